// Stand-in for the norvora platform's message gatherer
// (norvora.util.exception.InformationalManager): one per transaction.
package norvora.util.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the errors and warnings of an operation.
 */
public final class InformationalManager {

  private final List<InformationalElement> elements = new ArrayList<>();

  /**
   * @param message The message.
   * @param fieldReference The field that the message is about, or "".
   * @param type Error or warning.
   */
  public void addInformationalMsg(final LocalisableString message,
    final String fieldReference,
    final InformationalElement.InformationalType type) {
    elements.add(
      new InformationalElement(message.toClientFormattedText(), type));
  }

  /**
   * @param message The message.
   * @param fieldReference The field that the message is about, or "".
   * @param type Error or warning.
   */
  public void addInformationalMsg(final AppException message,
    final String fieldReference,
    final InformationalElement.InformationalType type) {
    elements.add(new InformationalElement(message.getMessage(), type));
  }

  /**
   * Fails the operation if any error has been gathered.
   *
   * @throws InformationalException Carrying the errors gathered.
   */
  public void failOperation() throws InformationalException {
    final List<String> errors = new ArrayList<>();
    for (final InformationalElement element : elements) {
      if (element.type == InformationalElement.InformationalType.kError) {
        errors.add(element.message);
      }
    }
    if (!errors.isEmpty()) {
      throw new InformationalException(errors.toArray(new String[0]));
    }
  }

  /**
   * @return The text of every message gathered, in order.
   */
  public String[] obtainInformationalAsString() {
    final String[] messages = new String[elements.size()];
    for (int i = 0; i < messages.length; i++) {
      messages[i] = elements.get(i).message;
    }
    return messages;
  }
}
