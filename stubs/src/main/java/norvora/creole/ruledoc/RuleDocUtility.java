// Stand-in for the norvora rules engine's rule documentation helpers
// (norvora.creole.ruledoc.RuleDocUtility).
package norvora.creole.ruledoc;

import org.xml.sax.SAXException;

import norvora.creole.xml.SimpleContentHandler;

/**
 * Writes lists in rule documentation, as HTML UL and LI elements.
 */
public final class RuleDocUtility {

  private RuleDocUtility() {
  }

  /**
   * @param handler Where to write.
   * @throws SAXException From the handler.
   */
  public static void startList(final SimpleContentHandler handler)
    throws SAXException {
    handler.startElement("UL");
  }

  /**
   * @param handler Where to write.
   * @throws SAXException From the handler.
   */
  public static void startListItem(final SimpleContentHandler handler)
    throws SAXException {
    handler.startElement("LI");
  }

  /**
   * @param handler Where to write.
   * @throws SAXException From the handler.
   */
  public static void endListItem(final SimpleContentHandler handler)
    throws SAXException {
    handler.endElement("LI");
  }

  /**
   * @param handler Where to write.
   * @throws SAXException From the handler.
   */
  public static void endList(final SimpleContentHandler handler)
    throws SAXException {
    handler.endElement("UL");
  }
}
