// Stand-in for the norvora platform's unchecked application error
// (norvora.util.exception.AppRuntimeException).
package norvora.util.exception;

/**
 * An unchecked application error.
 */
public class AppRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * @param cause The error that this one wraps.
   */
  public AppRuntimeException(final Throwable cause) {
    super(cause.getMessage(), cause);
  }

  /**
   * @param message The message text.
   */
  protected AppRuntimeException(final String message) {
    super(message);
  }
}
