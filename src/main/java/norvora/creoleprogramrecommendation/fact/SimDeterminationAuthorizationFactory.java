/*
 * Supplies the SimDeterminationAuthorization interface, taking ProcessFactory's instance when
 * getInstance returns a non-null one.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class SimDeterminationAuthorizationFactory extends
  norvora.creoleprogramrecommendation.base.SimDeterminationAuthorization {

  /**
   * Private constructor, so the only construction in this class is the call inside newInstance.
   */
  private SimDeterminationAuthorizationFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization newInstance()
    {
    norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization result = (norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization.class);

    // On a null lookup the method builds this subclass of the base class and passes it to
    // useInstance. The caller gets useInstance's result cast to the interface.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization) ProcessFactory.useInstance(new SimDeterminationAuthorizationFactory());
    }

    return result;
  }
}
