// Stand-in for the norvora platform's "not supported" error
// (norvora.util.exception.UnimplementedException).
package norvora.util.exception;

/**
 * An operation that is not supported.
 */
public class UnimplementedException extends AppRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the error.
   */
  public UnimplementedException() {
    super("The operation is not supported.");
  }
}
