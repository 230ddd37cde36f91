// Stand-in for the norvora rules engine's SAX attribute list
// (norvora.creole.xml.SimpleAttributes).
package norvora.creole.xml;

import org.xml.sax.helpers.AttributesImpl;

/**
 * Attributes of an element to write.
 */
public final class SimpleAttributes extends AttributesImpl {

  /**
   * Adds an attribute, unless its value is null.
   *
   * @param qName The attribute's name.
   * @param value Its value; null leaves the attribute out.
   */
  public void addAttribute(final String qName, final String value) {
    if (value != null) {
      addAttribute("", qName, qName, "CDATA", value);
    }
  }
}
