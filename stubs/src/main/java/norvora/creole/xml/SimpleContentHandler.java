// Stand-in for the norvora rules engine's SAX writing helper
// (norvora.creole.xml.SimpleContentHandler).
package norvora.creole.xml;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Passes SAX events on to another content handler, and adds short forms for
 * writing elements and text.
 */
public final class SimpleContentHandler implements ContentHandler {

  private final ContentHandler delegate;

  /**
   * @param delegate The handler that gets the events.
   */
  public SimpleContentHandler(final ContentHandler delegate) {
    this.delegate = delegate;
  }

  /**
   * @param name The name of an element without attributes to start.
   * @throws SAXException From the delegate.
   */
  public void startElement(final String name) throws SAXException {
    startElement(name, new SimpleAttributes());
  }

  /**
   * @param name The name of an element to start.
   * @param attributes Its attributes.
   * @throws SAXException From the delegate.
   */
  public void startElement(final String name,
    final SimpleAttributes attributes) throws SAXException {
    delegate.startElement("", name, name, attributes);
  }

  /**
   * @param name The name of the element to end.
   * @throws SAXException From the delegate.
   */
  public void endElement(final String name) throws SAXException {
    delegate.endElement("", name, name);
  }

  /**
   * @param text Text to write.
   * @throws SAXException From the delegate.
   */
  public void chars(final String text) throws SAXException {
    delegate.characters(text.toCharArray(), 0, text.length());
  }

  @Override
  public void setDocumentLocator(final Locator locator) {
    delegate.setDocumentLocator(locator);
  }

  @Override
  public void startDocument() throws SAXException {
    delegate.startDocument();
  }

  @Override
  public void endDocument() throws SAXException {
    delegate.endDocument();
  }

  @Override
  public void startPrefixMapping(final String prefix, final String uri)
    throws SAXException {
    delegate.startPrefixMapping(prefix, uri);
  }

  @Override
  public void endPrefixMapping(final String prefix) throws SAXException {
    delegate.endPrefixMapping(prefix);
  }

  @Override
  public void startElement(final String uri, final String localName,
    final String qName, final Attributes attributes) throws SAXException {
    delegate.startElement(uri, localName, qName, attributes);
  }

  @Override
  public void endElement(final String uri, final String localName,
    final String qName) throws SAXException {
    delegate.endElement(uri, localName, qName);
  }

  @Override
  public void characters(final char[] characters, final int start,
    final int length) throws SAXException {
    delegate.characters(characters, start, length);
  }

  @Override
  public void ignorableWhitespace(final char[] characters, final int start,
    final int length) throws SAXException {
    delegate.ignorableWhitespace(characters, start, length);
  }

  @Override
  public void processingInstruction(final String target, final String data)
    throws SAXException {
    delegate.processingInstruction(target, data);
  }

  @Override
  public void skippedEntity(final String name) throws SAXException {
    delegate.skippedEntity(name);
  }
}
