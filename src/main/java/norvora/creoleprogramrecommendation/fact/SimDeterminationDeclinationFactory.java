/*
 * Provides the SimDeterminationDeclination interface, looking it up through ProcessFactory before
 * building one itself.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class SimDeterminationDeclinationFactory extends
  norvora.creoleprogramrecommendation.base.SimDeterminationDeclination {

  /**
   * Private; newInstance is the only place this class is constructed.
   */
  private SimDeterminationDeclinationFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination newInstance()
    {
    norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination result = (norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination.class);

    // Taken only when getInstance returns null. This subclass is created and handed to
    // useInstance, and useInstance's return value, cast to the interface, is returned.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination) ProcessFactory.useInstance(new SimDeterminationDeclinationFactory());
    }

    return result;
  }
}
