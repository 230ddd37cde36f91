// Stand-in for the norvora rules engine's builder of element trees from SAX
// events (norvora.creole.xml.SimpleTreeCreator).
package norvora.creole.xml;

import java.util.ArrayDeque;
import java.util.Deque;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds a tree of {@link LocatedElement}s while a document is parsed.
 */
public final class SimpleTreeCreator extends DefaultHandler {

  private final Deque<LocatedElement> open = new ArrayDeque<>();

  private LocatedElement root;

  @Override
  public void startElement(final String uri, final String localName,
    final String qName, final Attributes attributes) {
    final LocatedElement element =
      new LocatedElement(qName.isEmpty() ? localName : qName);
    for (int i = 0; i < attributes.getLength(); i++) {
      element.addAttribute(attributes.getQName(i), attributes.getValue(i));
    }
    if (open.isEmpty()) {
      root = element;
    } else {
      open.peek().addChild(element);
    }
    open.push(element);
  }

  @Override
  public void endElement(final String uri, final String localName,
    final String qName) {
    open.pop();
  }

  @Override
  public void characters(final char[] characters, final int start,
    final int length) {
    if (!open.isEmpty()) {
      open.peek().addText(characters, start, length);
    }
  }

  /**
   * @return The document element of the document parsed.
   */
  public LocatedElement root() {
    return root;
  }
}
