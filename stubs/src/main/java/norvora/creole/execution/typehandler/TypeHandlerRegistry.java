// Stand-in for the norvora rules engine's registry of type handlers
// (norvora.creole.execution.typehandler.TypeHandlerRegistry).
package norvora.creole.execution.typehandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.creole.execution.session.Session;
import norvora.creole.xml.LocatedElement;

/**
 * Finds the type handler for a value, or for an element by its name: the
 * built-in handlers (null, numbers, Boolean, String, Date, Message, Timeline,
 * List and rule-object references) and those bound in Guice's
 * {@code MapBinder<String, TypeHandler>}.
 */
@Singleton
public class TypeHandlerRegistry {

  @SuppressWarnings("rawtypes")
  private final List<TypeHandler> handlers = new ArrayList<>();

  @SuppressWarnings("rawtypes")
  private final Map<String, TypeHandler> handlersByElementName =
    new HashMap<>();

  /**
   * @param boundHandlers The handlers bound in Guice's
   * {@code MapBinder<String, TypeHandler>}.
   */
  @Inject
  @SuppressWarnings("rawtypes")
  public TypeHandlerRegistry(final Map<String, TypeHandler> boundHandlers) {
    handlers.addAll(BuiltInTypeHandlers.create(this));
    handlers.addAll(boundHandlers.values());
    for (final TypeHandler handler : handlers) {
      if (handlersByElementName.put(handler.getXmlElementName(),
        handler) != null) {
        throw new IllegalStateException("Two type handlers write <"
          + handler.getXmlElementName() + ">");
      }
    }
  }

  /**
   * @param <T> The value's type.
   * @param value A value; may be null.
   * @return A handler that writes it.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> ValueHandler<T> getHandlerForValue(final T value) {
    for (final TypeHandler handler : handlers) {
      if (handler.canHandleValue(value)) {
        return handler.getHandlerForValue(value);
      }
    }
    throw new IllegalArgumentException(
      "No type handler for a " + value.getClass().getName());
  }

  /**
   * @param <T> The type of the value the element holds.
   * @param session The session that rule-object references are read from;
   * may be null when the element holds none.
   * @param element An element that a value handler wrote.
   * @return A handler that reads it.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> XmlElementHandler<T> getHandlerForXmlElement(
    final Session session, final LocatedElement element) {
    final TypeHandler handler = handlersByElementName.get(element.getName());
    if (handler == null) {
      throw new IllegalArgumentException(
        "No type handler reads <" + element.getName() + ">");
    }
    return handler.getHandlerForXmlElement(session, element);
  }
}
