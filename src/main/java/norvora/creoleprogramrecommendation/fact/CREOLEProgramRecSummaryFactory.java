/*
 * Returns the CREOLEProgramRecSummary interface, first asking ProcessFactory for an instance of
 * it.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class CREOLEProgramRecSummaryFactory extends
  norvora.creoleprogramrecommendation.base.CREOLEProgramRecSummary {

  /**
   * Private, so callers must go through newInstance.
   */
  private CREOLEProgramRecSummaryFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary newInstance()
    {
    norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary result = (norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary.class);

    // A null from getInstance makes the method construct this subclass of the base class and
    // register it through useInstance. useInstance's return value becomes the result.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary) ProcessFactory.useInstance(new CREOLEProgramRecSummaryFactory());
    }

    return result;
  }
}
