// Stand-in for the norvora platform's XPath evaluator
// (norvora.security.xpath.SecureXPathFactory), on the JDK's XPath with
// secure processing and bound variables.
package norvora.security.xpath;

import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFactoryConfigurationException;

import org.w3c.dom.Document;

/**
 * Evaluates XPath expressions whose inputs are passed as variables, never
 * pasted into the expression.
 */
public final class SecureXPathFactory {

  private SecureXPathFactory() {
  }

  /**
   * @return An evaluator.
   */
  public static SecureXPathFactory getInstance() {
    return new SecureXPathFactory();
  }

  /**
   * @param expression The XPath expression.
   * @param document The document to search.
   * @param variables The values of the expression's variables.
   * @param returnType The result type, one of XPathConstants.
   * @return The result.
   * @throws XPathExpressionException When the expression is not valid.
   * @throws XPathFactoryConfigurationException When secure processing is not
   * available.
   */
  public Object compileXPathExpressionEvaluateSearchXMLDocument(
    final String expression, final Document document,
    final Map<QName, Object> variables, final QName returnType)
    throws XPathExpressionException, XPathFactoryConfigurationException {
    final XPathFactory factory = XPathFactory.newInstance();
    factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
    factory.setXPathVariableResolver(variables::get);
    final XPath xpath = factory.newXPath();
    return xpath.compile(expression).evaluate(document, returnType);
  }
}
