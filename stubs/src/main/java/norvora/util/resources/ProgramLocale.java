// Stand-in for the norvora platform's locale settings
// (norvora.util.resources.ProgramLocale).
package norvora.util.resources;

/**
 * Locale settings.
 */
public final class ProgramLocale {

  private ProgramLocale() {
  }

  /**
   * @return The server's default locale: the setting norvora.locale, or
   * English.
   */
  public static String getDefaultServerLocale() {
    return System.getProperty("norvora.locale", "en");
  }
}
