// Stand-in for the norvora platform's read-multiple callback
// (norvora.util.dataaccess.ReadmultiOperation).
package norvora.util.dataaccess;

/**
 * Receives the records that a read-multiple operation finds, one by one.
 *
 * @param <T> The record struct.
 */
public interface ReadmultiOperation<T> {

  /**
   * @param dtls One record.
   * @return Whether to go on reading.
   */
  boolean operation(T dtls);
}
