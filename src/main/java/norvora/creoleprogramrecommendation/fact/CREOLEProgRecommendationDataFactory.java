/*
 * Provides the CREOLEProgRecommendationData interface, preferring an instance that ProcessFactory
 * already returns for it.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class CREOLEProgRecommendationDataFactory extends
  norvora.creoleprogramrecommendation.base.CREOLEProgRecommendationData {

  /**
   * Private constructor; newInstance is the only caller.
   */
  private CREOLEProgRecommendationDataFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData newInstance()
    {
    norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData result = (norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData.class);

    // Only when getInstance yields null is a new object of this subclass created. The value
    // returned is useInstance's result, cast to the interface, not the constructor's result
    // directly.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData) ProcessFactory.useInstance(new CREOLEProgRecommendationDataFactory());
    }

    return result;
  }
}
