// Stand-in for the norvora rules engine's base of value handlers
// (norvora.creole.execution.typehandler.AbstractValueHandler).
package norvora.creole.execution.typehandler;

/**
 * Base of value handlers: holds the value, and hashes null as 0.
 *
 * @param <T> The value's type.
 */
public abstract class AbstractValueHandler<T> implements ValueHandler<T> {

  private final T value;

  /**
   * @param value The value to handle; may be null.
   */
  protected AbstractValueHandler(final T value) {
    this.value = value;
  }

  /**
   * @return The value handled.
   */
  protected T value() {
    return value;
  }

  /**
   * @return 0 for null, else {@link #getNonNullStorageHashCode()}.
   */
  @Override
  public long getStorageHashCode() {
    return value == null ? 0 : getNonNullStorageHashCode();
  }

  /**
   * @return The storage hash of the value, which is not null.
   */
  protected abstract long getNonNullStorageHashCode();
}
