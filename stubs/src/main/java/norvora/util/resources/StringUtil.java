// Stand-in for the norvora platform's string utilities
// (norvora.util.resources.StringUtil).
package norvora.util.resources;

import java.util.ArrayList;
import java.util.List;

import norvora.util.type.StringList;

/**
 * String utilities.
 */
public final class StringUtil {

  private StringUtil() {
  }

  /**
   * @param text Delimited text.
   * @param delimiter The delimiter.
   * @return The non-empty parts of the text, in order.
   */
  public static StringList delimitedText2StringList(final String text,
    final char delimiter) {
    final List<String> parts = new ArrayList<>();
    for (final String part : text.split(String.valueOf(delimiter))) {
      if (!part.isEmpty()) {
        parts.add(part);
      }
    }
    return new StringList(parts);
  }
}
