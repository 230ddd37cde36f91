// Stand-in for the norvora rules engine's handler of one value
// (norvora.creole.execution.typehandler.ValueHandler).
package norvora.creole.execution.typehandler;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

import norvora.creole.execution.session.SessionDoc;

/**
 * Hashes, describes and writes one value.
 *
 * @param <T> The value's type.
 */
public interface ValueHandler<T> {

  /**
   * @return A hash of the value, the same in every run and for equal values.
   */
  long getStorageHashCode();

  /**
   * Describes the value for people.
   *
   * @param sessionDoc The session documentation being written.
   * @param contentHandler Where to write.
   * @throws SAXException From the content handler.
   */
  void writeSessionDoc(SessionDoc sessionDoc, ContentHandler contentHandler)
    throws SAXException;

  /**
   * Writes the value as exactly one element.
   *
   * @param contentHandler Where to write.
   * @param ruleObjectResolver Told of each rule object the value refers to;
   * may be null.
   * @throws SAXException From the content handler.
   */
  void writeToXml(ContentHandler contentHandler,
    RuleObjectResolver ruleObjectResolver) throws SAXException;
}
