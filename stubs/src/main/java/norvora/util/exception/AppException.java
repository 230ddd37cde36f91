// Stand-in for the norvora platform's checked application error
// (norvora.util.exception.AppException).
package norvora.util.exception;

/**
 * An application error, with its message text.
 */
public class AppException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * @param message The message catalog entry, or its text with the arguments
   * filled in.
   */
  public AppException(final String message) {
    super(message);
  }
}
