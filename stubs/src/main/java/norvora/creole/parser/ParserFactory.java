// Stand-in for the norvora rules engine's XML writer source
// (norvora.creole.parser.ParserFactory), on the JDK's transformer API.
package norvora.creole.parser;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import norvora.util.exception.AppRuntimeException;

/**
 * Gives SAX handlers that write XML.
 */
public final class ParserFactory {

  private static final ParserFactory FACTORY = new ParserFactory();

  private ParserFactory() {
  }

  /**
   * @return The factory.
   */
  public static ParserFactory getFactory() {
    return FACTORY;
  }

  /**
   * @param result Where the XML goes.
   * @param indent Whether to indent it.
   * @return A handler that writes the SAX events it gets as XML.
   */
  public TransformerHandler getTransformerHandler(final Result result,
    final boolean indent) {
    try {
      final TransformerHandler handler = ((SAXTransformerFactory)
        TransformerFactory.newInstance()).newTransformerHandler();
      handler.getTransformer()
        .setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
      handler.setResult(result);
      return handler;
    } catch (final TransformerConfigurationException e) {
      throw new AppRuntimeException(e);
    }
  }
}
