// Stand-in for the norvora platform's list-filling read-multiple callback
// (norvora.util.dataaccess.StandardReadmultiOperation).
package norvora.util.dataaccess;

import norvora.util.type.ValueList;

/**
 * Adds each record read to a list, up to a maximum.
 *
 * @param <T> The record struct.
 */
public final class StandardReadmultiOperation<T>
  implements ReadmultiOperation<T> {

  private final int readMultiMax;

  private final ValueList<T> result;

  private int count;

  /**
   * @param readMultiMax The most records to add.
   * @param result The list to add to.
   * @param forUpdate Unused.
   */
  public StandardReadmultiOperation(final int readMultiMax,
    final ValueList<T> result, final boolean forUpdate) {
    this.readMultiMax = readMultiMax;
    this.result = result;
  }

  @Override
  public boolean operation(final T dtls) {
    result.addRef(dtls);
    return ++count < readMultiMax;
  }
}
