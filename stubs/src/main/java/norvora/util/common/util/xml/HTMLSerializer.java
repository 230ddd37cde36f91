// Stand-in for the norvora platform's markup serializer
// (norvora.util.common.util.xml.HTMLSerializer), on the JDK's transformer.
package norvora.util.common.util.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Writes DOM nodes as markup text.
 */
public final class HTMLSerializer {

  /**
   * The markup forms.
   */
  public enum Method {
    XHTML
  }

  private HTMLSerializer() {
  }

  /**
   * @param node The node to write.
   * @param method The markup form.
   * @return The node as markup, without an XML declaration.
   * @throws TransformerException When the node cannot be written.
   */
  public static String toString(final Node node, final Method method)
    throws TransformerException {
    final Transformer transformer =
      TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.METHOD, "xml");
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    final StringWriter writer = new StringWriter();
    transformer.transform(new DOMSource(node), new StreamResult(writer));
    return writer.toString();
  }
}
