// Stand-in for the norvora platform's message text with arguments
// (norvora.util.exception.LocalisableString).
package norvora.util.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * A message catalog entry with its arguments. The entry's text marks the
 * arguments as %1s, %2s and so on.
 */
public final class LocalisableString {

  private final String message;

  private final List<Object> arguments = new ArrayList<>();

  /**
   * @param message The message catalog entry.
   */
  public LocalisableString(final String message) {
    this.message = message;
  }

  /**
   * @param argument The next argument.
   * @return This message.
   */
  public LocalisableString arg(final Object argument) {
    arguments.add(argument);
    return this;
  }

  /**
   * @return The text with the arguments filled in.
   */
  public String toClientFormattedText() {
    String text = message;
    for (int i = arguments.size(); i > 0; i--) {
      text = text.replace("%" + i + "s", String.valueOf(arguments.get(i - 1)));
    }
    return text;
  }
}
