// Stand-in for the norvora platform's "no such record" error
// (norvora.util.exception.RecordNotFoundException).
package norvora.util.exception;

/**
 * A read found no record, or a code is not in its code table.
 */
public class RecordNotFoundException extends AppRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * @param message What was not found.
   */
  public RecordNotFoundException(final String message) {
    super(message);
  }
}
