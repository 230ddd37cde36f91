// Stand-in for the norvora platform's string helper
// (norvora.util.type.StringHelper).
package norvora.util.type;

/**
 * String helpers.
 */
public final class StringHelper {

  private StringHelper() {
  }

  /**
   * @param text A string, or null.
   * @return Whether the string is null or empty.
   */
  public static boolean isEmpty(final String text) {
    return text == null || text.isEmpty();
  }
}
