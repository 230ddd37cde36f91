// Stand-in for the norvora rules engine's parsed XML element
// (norvora.creole.xml.LocatedElement); the stand-in keeps no location.
package norvora.creole.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a parsed document: its name, attributes, child elements and
 * text.
 */
public final class LocatedElement {

  private final String name;

  private final Map<String, String> attributes = new HashMap<>();

  private final List<LocatedElement> children = new ArrayList<>();

  private final StringBuilder text = new StringBuilder();

  LocatedElement(final String name) {
    this.name = name;
  }

  void addAttribute(final String attributeName, final String value) {
    attributes.put(attributeName, value);
  }

  void addChild(final LocatedElement child) {
    children.add(child);
  }

  void addText(final char[] characters, final int start, final int length) {
    text.append(characters, start, length);
  }

  /**
   * @return The element's name.
   */
  public String getName() {
    return name;
  }

  /**
   * @param attributeName An attribute name.
   * @return The attribute's value, or null when the element has none.
   */
  public String getAttributeValue(final String attributeName) {
    return attributes.get(attributeName);
  }

  /**
   * @return The child elements, in document order.
   */
  public List<LocatedElement> childElements() {
    return children;
  }

  /**
   * @return The first child element, or null.
   */
  public LocatedElement firstChildElement() {
    return children.isEmpty() ? null : children.get(0);
  }

  /**
   * @param childName An element name.
   * @return The first child element of that name, or null.
   */
  public LocatedElement getChild(final String childName) {
    for (final LocatedElement child : children) {
      if (child.name.equals(childName)) {
        return child;
      }
    }
    return null;
  }

  /**
   * @param childName An element name.
   * @return The child elements of that name, in document order.
   */
  public List<LocatedElement> getChildren(final String childName) {
    final List<LocatedElement> named = new ArrayList<>();
    for (final LocatedElement child : children) {
      if (child.name.equals(childName)) {
        named.add(child);
      }
    }
    return named;
  }

  /**
   * @return The text directly inside the element.
   */
  public String getText() {
    return text.toString();
  }
}
