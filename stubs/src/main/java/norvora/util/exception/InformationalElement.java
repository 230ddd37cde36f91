// Stand-in for the norvora platform's informational message
// (norvora.util.exception.InformationalElement).
package norvora.util.exception;

/**
 * One message gathered by an {@link InformationalManager}.
 */
public final class InformationalElement {

  /**
   * The kinds of informational message.
   */
  public enum InformationalType {
    kError, kWarning
  }

  final String message;

  final InformationalType type;

  InformationalElement(final String message, final InformationalType type) {
    this.message = message;
    this.type = type;
  }
}
