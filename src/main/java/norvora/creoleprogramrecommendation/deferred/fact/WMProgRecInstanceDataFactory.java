package norvora.creoleprogramrecommendation.deferred.fact;

import norvora.creoleprogramrecommendation.deferred.base.WMProgRecInstanceData;
import norvora.util.internal.ProcessFactory;

/**
 * Entity representing an individual execution of program recommendation for a
 * {@code Case } that is executed in an asynchronous manner.
 */
public final class WMProgRecInstanceDataFactory extends
  WMProgRecInstanceData {

  // ___________________________________________________________________________
  private WMProgRecInstanceDataFactory() {

  }

  // ___________________________________________________________________________
  /**
   * Factory method that returns an instance of a sub-class of this interface.
   *
   * @return New instance of a sub-class of this interface.
   */
  public static norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData newInstance() {
    // An instance already known to ProcessFactory takes precedence. A new one is built only when
    // getInstance yields null.
    norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData result = (norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData) ProcessFactory.getInstance(norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData.class);
    if (result == null) {
      // Only this method can call the private constructor. Whatever useInstance returns is the
      // instance used.
      result = (norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData) ProcessFactory.useInstance(new WMProgRecInstanceDataFactory());
    }

    return result;
  }
}
