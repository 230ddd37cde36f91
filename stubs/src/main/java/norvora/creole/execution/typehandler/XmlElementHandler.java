// Stand-in for the norvora rules engine's reader of one stored value
// (norvora.creole.execution.typehandler.XmlElementHandler).
package norvora.creole.execution.typehandler;

/**
 * Reads a value from the element it was written as.
 *
 * @param <T> The value's type.
 */
public interface XmlElementHandler<T> {

  /**
   * @return The value, equal to the one written.
   */
  T readFromXml();
}
