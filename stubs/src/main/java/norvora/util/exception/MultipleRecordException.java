// Stand-in for the norvora platform's "more than one record" error
// (norvora.util.exception.MultipleRecordException).
package norvora.util.exception;

/**
 * A single-record read found more than one record.
 */
public class MultipleRecordException extends AppRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * @param message What was read.
   */
  public MultipleRecordException(final String message) {
    super(message);
  }
}
