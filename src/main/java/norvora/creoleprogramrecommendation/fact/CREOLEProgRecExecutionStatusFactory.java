/*
 * Hands out the CREOLEProgRecExecutionStatus interface, using an instance from ProcessFactory when
 * getInstance returns one.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class CREOLEProgRecExecutionStatusFactory extends
  norvora.creoleprogramrecommendation.base.CREOLEProgRecExecutionStatus {

  /**
   * Private, so the only construction in this class happens inside newInstance.
   */
  private CREOLEProgRecExecutionStatusFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus newInstance()
    {
    norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus result = (norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus.class);

    // A null from getInstance triggers the fallback: this subclass is built and passed to
    // useInstance, and whatever useInstance returns is cast to the interface and returned.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus) ProcessFactory.useInstance(new CREOLEProgRecExecutionStatusFactory());
    }

    return result;
  }
}
