package norvora.creoleprogramrecommendation.facade.fact;

import norvora.creoleprogramrecommendation.facade.impl.CREOLEProgramRecommendation;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * <code>CREOLEProgramRecommendationFactory</code> is a concrete factory class for
 *  the facade bizInterface <code>CREOLEProgramRecommendation</code>.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class CREOLEProgramRecommendationFactory extends CREOLEProgramRecommendation {

  /**
   * Private default constructor to stop the class be instantiated.
   */
  private CREOLEProgramRecommendationFactory() {
    // stops the class be instantiated
  }

  /**
   * Creates a new instance of <code>CREOLEProgramRecommendation</code>.
   *
   * @return A new instance of <code>CREOLEProgramRecommendation</code>.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation newInstance() {

    // Reuses the instance already registered with ProcessFactory, if there is one.
    norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation result = (norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation) ProcessFactory.getInstance(norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation.class);
    if (result == null) {
      // Only when none is registered is a new factory created and handed to useInstance. The value
      // useInstance returns is used, not the new object. The private constructor is called only
      // from here.
      result = (norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation) ProcessFactory.useInstance(new CREOLEProgramRecommendationFactory());
    }
    return result;

  }

}
