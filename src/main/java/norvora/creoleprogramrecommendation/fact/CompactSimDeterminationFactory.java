/*
 * Returns the CompactSimDetermination interface, preferring ProcessFactory's instance and
 * otherwise supplying this subclass.
 */
package norvora.creoleprogramrecommendation.fact;

import norvora.util.internal.ProcessFactory;

public final class CompactSimDeterminationFactory extends
  norvora.creoleprogramrecommendation.base.CompactSimDetermination {

  /**
   * Private, so construction is confined to newInstance.
   */
  private CompactSimDeterminationFactory() {
  }

  public static norvora.creoleprogramrecommendation.intf.CompactSimDetermination newInstance()
    {
    norvora.creoleprogramrecommendation.intf.CompactSimDetermination result = (norvora.creoleprogramrecommendation.intf.CompactSimDetermination) ProcessFactory
      .getInstance(norvora.creoleprogramrecommendation.intf.CompactSimDetermination.class);

    // Reached only when getInstance returns null. The new instance is passed to useInstance, and
    // its return value, cast to the interface, is what the caller receives.
    if (result == null) {
      result = (norvora.creoleprogramrecommendation.intf.CompactSimDetermination) ProcessFactory.useInstance(new CompactSimDeterminationFactory());
    }

    return result;
  }
}
