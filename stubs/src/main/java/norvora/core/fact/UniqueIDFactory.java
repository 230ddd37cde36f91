// Stand-in for the norvora case module's unique ID process factory
// (norvora.core.fact.UniqueIDFactory): IDs from the platform's sequence.
package norvora.core.fact;

import norvora.core.intf.UniqueID;

/**
 * Gives the unique ID process.
 */
public final class UniqueIDFactory {

  private UniqueIDFactory() {
  }

  /**
   * @return The unique ID process, drawing from the database sequence of
   * norvora.util.type.UniqueID.
   */
  public static UniqueID newInstance() {
    return () -> norvora.util.type.UniqueID.nextUniqueID("");
  }
}
