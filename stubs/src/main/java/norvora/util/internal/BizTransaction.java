// Stand-in for the norvora platform's transaction description
// (norvora.util.internal.BizTransaction).
package norvora.util.internal;

/**
 * Describes a transaction that the server starts.
 */
public interface BizTransaction {

  /**
   * @return The transaction's name.
   */
  String getName();

  /**
   * @return Whether the work is transactional.
   */
  boolean transactional();
}
