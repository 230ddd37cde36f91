// Stand-in for the norvora rules engine's localisable message
// (norvora.creole.value.Message).
package norvora.creole.value;

import java.util.Locale;

/**
 * A text that rules produce, in a language of the reader's choice.
 */
public interface Message {

  /**
   * @param locale The reader's locale.
   * @return The text in that locale.
   */
  String toLocale(Locale locale);
}
