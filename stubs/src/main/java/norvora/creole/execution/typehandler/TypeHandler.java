// Stand-in for the norvora rules engine's type handler
// (norvora.creole.execution.typehandler.TypeHandler).
package norvora.creole.execution.typehandler;

import norvora.creole.execution.session.Session;
import norvora.creole.xml.LocatedElement;

/**
 * Stores the values of one type as XML, and reads them back.
 *
 * @param <T> The type.
 */
public interface TypeHandler<T> {

  /**
   * @param value A value; may be null.
   * @return Whether this handler handles it.
   */
  boolean canHandleValue(Object value);

  /**
   * @param value A value this handler handles.
   * @return A handler that writes it.
   */
  ValueHandler<T> getHandlerForValue(T value);

  /**
   * @param session The session that rule-object references are read from;
   * may be null when the element holds none.
   * @param xmlElement An element named {@link #getXmlElementName()}.
   * @return A handler that reads it.
   */
  XmlElementHandler<T> getHandlerForXmlElement(Session session,
    LocatedElement xmlElement);

  /**
   * @return The name of the one element that a value is written as.
   */
  String getXmlElementName();
}
