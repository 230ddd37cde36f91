// Stand-in for the norvora rules engine's messages: a fixed text that is the
// same in every locale.
package norvora.creole.value;

import java.util.Locale;
import java.util.Objects;

/**
 * A message with one text for every locale.
 */
public final class TextMessage implements Message {

  private final String text;

  /**
   * @param text The text; not null.
   */
  public TextMessage(final String text) {
    this.text = Objects.requireNonNull(text);
  }

  /**
   * @return The text, whatever the locale.
   */
  @Override
  public String toLocale(final Locale locale) {
    return text;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof TextMessage
      && text.equals(((TextMessage) other).text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  /**
   * @return The text.
   */
  @Override
  public String toString() {
    return text;
  }
}
