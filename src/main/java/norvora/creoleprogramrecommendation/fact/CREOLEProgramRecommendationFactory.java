/*
 * Obtains the CREOLEProgramRecommendation interface from ProcessFactory, or builds this base
 * subclass when none comes back.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class CREOLEProgramRecommendationFactory extends
  norvora.creoleprogramrecommendation.base.CREOLEProgramRecommendation {

  /**
   * Private constructor; only newInstance builds this class.
   */
  private CREOLEProgramRecommendationFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation newInstance()
    {
    norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation result = (norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation.class);

    // Fallback path taken only on null. The fresh object goes through useInstance, and the value
    // returned is what useInstance returns, cast to the interface.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation) ProcessFactory.useInstance(new CREOLEProgramRecommendationFactory());
    }

    return result;
  }
}
