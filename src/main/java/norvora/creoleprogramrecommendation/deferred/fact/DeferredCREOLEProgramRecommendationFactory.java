package norvora.creoleprogramrecommendation.deferred.fact;

import norvora.creoleprogramrecommendation.deferred.impl.DeferredCREOLEProgramRecommendation;
import norvora.util.internal.ProcessFactory;

/**
 * Deferred process logic used for performing the program recommendation in an
 * asynchronous manner.
 */
public final class DeferredCREOLEProgramRecommendationFactory extends
  DeferredCREOLEProgramRecommendation {

  // ___________________________________________________________________________
  private DeferredCREOLEProgramRecommendationFactory() {

  }

  // ___________________________________________________________________________
  /**
   * Factory method that returns an instance of a sub-class of this interface.
   *
   * @return New instance of a sub-class of this interface.
   */
  public static norvora.creoleprogramrecommendation.deferred.intf.DeferredCREOLEProgramRecommendation newInstance() {
    // An instance already known to ProcessFactory takes precedence. A new one is built only when
    // getInstance yields null.
    norvora.creoleprogramrecommendation.deferred.intf.DeferredCREOLEProgramRecommendation result = (norvora.creoleprogramrecommendation.deferred.intf.DeferredCREOLEProgramRecommendation) ProcessFactory.getInstance(norvora.creoleprogramrecommendation.deferred.intf.DeferredCREOLEProgramRecommendation.class);
    if (result == null) {
      // Only this method can call the private constructor. The inherited impl constructor injects
      // the Guice members.
      result = (norvora.creoleprogramrecommendation.deferred.intf.DeferredCREOLEProgramRecommendation) ProcessFactory.useInstance(new DeferredCREOLEProgramRecommendationFactory());
    }

    return result;
  }
}
