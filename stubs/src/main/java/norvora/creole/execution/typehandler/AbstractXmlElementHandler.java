// Stand-in for the norvora rules engine's base of readers of stored values
// (norvora.creole.execution.typehandler.AbstractXmlElementHandler).
package norvora.creole.execution.typehandler;

import norvora.creole.xml.LocatedElement;

/**
 * Base of element handlers: holds the element.
 *
 * @param <T> The value's type.
 */
public abstract class AbstractXmlElementHandler<T>
  implements XmlElementHandler<T> {

  private final LocatedElement xmlElement;

  /**
   * @param xmlElement The element to read.
   */
  protected AbstractXmlElementHandler(final LocatedElement xmlElement) {
    this.xmlElement = xmlElement;
  }

  /**
   * @return The element to read.
   */
  protected LocatedElement xmlElement() {
    return xmlElement;
  }
}
