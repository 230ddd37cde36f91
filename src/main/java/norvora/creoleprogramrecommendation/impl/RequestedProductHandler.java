/*
 * Converts a collection of requested products to and from a small XML form: a root R holding one P
 * element per product, with attribute p for the product ID and attributes s and e for the start
 * and end of the recommendation period. fromXML runs a SAX parser with an inner handler that turns
 * each P element into a RequestedProduct, fetching the product through the injected DAO. toXML
 * emits the same elements in collection order. Failures while parsing or writing are rethrown as
 * AppRuntimeException.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.creole.execution.typehandler.DateUtil;
import norvora.creole.parser.ParserFactory;
import norvora.creole.xml.SimpleAttributes;
import norvora.creole.xml.SimpleContentHandler;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.util.exception.AppRuntimeException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.LinkedList;

import javax.xml.parsers.SAXParser;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@Singleton
public final class RequestedProductHandler {

  /**
   * SAX event processor listing the requested prodducts
   */
  private final class RequestedProductSAXHandler
    extends DefaultHandler {

    /**
     * Collects products in document order; fromXML returns this very list once parsing ends.
     */
    final Collection<RequestedProduct> requestedProducts =
      new LinkedList<>();

    RequestedProductSAXHandler() {
    }

    /**
     * External entities are never loaded; each resolves to empty content.
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
      return new InputSource(new StringReader(""));
    }

    @Override
    public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {

      // Only P elements are read; the R root and any other element are skipped, so an empty R
      // gives an empty collection.
      if (qName.equals("P")) {

        String productID = attributes
          .getValue("p");
        String startDate =
          attributes.getValue("s");
        String endDate = attributes.getValue("e");

        // A missing or non-numeric p attribute makes Long.valueOf throw, and fromXML wraps that as
        // AppRuntimeException. The DAO lookup happens during parsing, once per P element.
        CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
          creoleProgramRecommendationProductDAO.get(Long.valueOf(productID));

        Date recommendationPeriodStartDate = Date.fromISO8601(startDate);
        Date recommendationPeriodEndDate = Date.fromISO8601(endDate);

        DateRange recommendationPeriod = new DateRange(
          recommendationPeriodStartDate, recommendationPeriodEndDate);

        RequestedProduct requestedProduct = new RequestedProduct(
          creoleProgramRecommendationProduct, recommendationPeriod);

        requestedProducts.add(requestedProduct);
      }
    }
  }

  /**
   * DAO of CREOLEProgramRecommendationProduct
   */
  @Inject
  private CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  /**
   * The private constructor leaves creation to Guice, which injects the DAO field that the SAX
   * handler reads.
   */
  @Inject
  private RequestedProductHandler() {
  }

  /**
   * Parses the requested products from an XML string
   *
   * @param xml
   *          will not be null
   * @return the requested products specified by the xml
   */
  public final Collection<RequestedProduct> fromXML(String xml) {

    SAXParser parser = XMLParserCache.getSAXParser();

    RequestedProductSAXHandler requestedProductSAXHandler =
      new RequestedProductSAXHandler();

    // Every exception from parsing, including those thrown inside startElement, is wrapped in
    // AppRuntimeException, so callers never handle a checked exception.
    try {

      parser.parse(new InputSource(new StringReader(xml)),
        requestedProductSAXHandler);

    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }

    return requestedProductSAXHandler.requestedProducts;

  }

  /**
   * Generates the XML representation of a requested product
   *
   * @param requestedProducts
   *          Collection of requested products, assumed not-null
   * @return the XML representation of <code>requestedProducts</code>
   */
  public String toXML(Collection<RequestedProduct> requestedProducts) {

    // Output builds up in memory and is returned as a string after endDocument closes the
    // document.
    StringWriter writer = new StringWriter();

    ContentHandler contentHandler = ParserFactory.getFactory()
      .getTransformerHandler(new StreamResult(writer), true);

    SimpleContentHandler simpleContentHandler =
      new SimpleContentHandler(contentHandler);

    try {

      simpleContentHandler.startDocument();
      // Each product becomes an empty P element under R, in the collection's iteration order.
      simpleContentHandler.startElement("R");

      for (RequestedProduct requestedProduct : requestedProducts) {

        CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
          requestedProduct.getProgramRecommendationProduct();

        DateRange recommendationPeriod =
          requestedProduct.getRecommendationPeriod();

        SimpleAttributes attributes = new SimpleAttributes();
        // The ID attribute is the product ID's toString, which fromXML reads back with
        // Long.valueOf.
        attributes.addAttribute("p",
          creoleProgramRecommendationProduct.getID().toString());
        // Dates are written with DateUtil.toYYYYMMDD and read back in fromXML with
        // Date.fromISO8601.
        attributes.addAttribute("s",
          DateUtil.toYYYYMMDD(recommendationPeriod.start()));
        attributes.addAttribute("e",
          DateUtil.toYYYYMMDD(recommendationPeriod.end()));

        simpleContentHandler.startElement("P",
          attributes);
        simpleContentHandler.endElement("P");
      }

      simpleContentHandler.endElement("R");

      simpleContentHandler.endDocument();

    } catch (SAXException e) {
      throw new AppRuntimeException(e);
    }

    return writer.toString();
  }
}
