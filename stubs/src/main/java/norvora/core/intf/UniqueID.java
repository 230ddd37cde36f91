// Stand-in for the norvora case module's unique ID process interface
// (norvora.core.intf.UniqueID).
package norvora.core.intf;

/**
 * Gives unique IDs.
 */
public interface UniqueID {

  /**
   * @return A new unique ID, never 0.
   */
  long getNextID();
}
