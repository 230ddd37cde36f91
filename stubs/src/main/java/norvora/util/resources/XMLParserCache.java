// Stand-in for the norvora platform's XML parser source
// (norvora.util.resources.XMLParserCache), on the JDK's SAX parser and
// xerces.
package norvora.util.resources;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xerces.parsers.DOMParser;

import norvora.util.exception.AppRuntimeException;

/**
 * Gives XML parsers.
 */
public final class XMLParserCache {

  private XMLParserCache() {
  }

  /**
   * @return A SAX parser.
   */
  public static SAXParser getSAXParser() {
    try {
      return SAXParserFactory.newInstance().newSAXParser();
    } catch (final Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * @return A DOM parser that refuses document type declarations.
   */
  public static DOMParser getSecureDomParser() {
    final DOMParser parser = new DOMParser();
    try {
      parser.setFeature(
        "http://apache.org/xml/features/disallow-doctype-decl", true);
    } catch (final Exception e) {
      throw new AppRuntimeException(e);
    }
    return parser;
  }
}
