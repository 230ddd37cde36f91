// Stand-in for the norvora platform's localizable text helper
// (norvora.core.sl.impl.LocalizableXMLStringHelper).
package norvora.core.sl.impl;

/**
 * Turns localizable texts into plain text.
 */
public final class LocalizableXMLStringHelper {

  private LocalizableXMLStringHelper() {
  }

  /**
   * @param localizableXmlText A text, with or without XML markup.
   * @return The text with its XML markup (tags) removed.
   */
  public static String toPlainText(final String localizableXmlText) {
    return localizableXmlText.replaceAll("<[^>]*>", "");
  }
}
