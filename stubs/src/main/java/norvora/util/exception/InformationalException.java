// Stand-in for the norvora platform's checked validation failure
// (norvora.util.exception.InformationalException).
package norvora.util.exception;

/**
 * A failed operation, carrying the error messages gathered for it.
 */
public class InformationalException extends Exception {

  private static final long serialVersionUID = 1L;

  private final String[] messages;

  /**
   * @param messages The error messages.
   */
  public InformationalException(final String[] messages) {
    super(String.join("\n", messages));
    this.messages = messages.clone();
  }

  /**
   * @return The error messages.
   */
  public String[] getMessages() {
    return messages.clone();
  }
}
