/*
 * Both tests write a value to XML and read it back. The first sends a one-element list of
 * requested products through the handler's toXML and fromXML inside one inTransaction call, which
 * also loads the product through its DAO. The second writes a compact result through the handler
 * the registry picks for it into an in-memory byte buffer. It then parses those bytes with a SAX
 * parser into a tree and asks the registry for a handler for the root element. That handler reads
 * the result back for comparison with the original.
 */
package norvora.creoleprogramrecommendation.impl;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;

import norvora.creole.execution.typehandler.TypeHandlerRegistry;
import norvora.creole.execution.typehandler.ValueHandler;
import norvora.creole.parser.ParserFactory;
import norvora.creole.value.TextMessage;
import norvora.creole.value.Timeline;
import norvora.creole.xml.SimpleTreeCreator;
import norvora.creoleprogramrecommendation.HostedTestCase;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * The module's XML forms read back equal to what was written: the requested
 * products of a queued check, and the compact result with its programs,
 * simulated determinations and members.
 */
public class ValueHandlersTest extends HostedTestCase {

  /** The requested products, with their periods, survive the queue. */
  @Test
  public void readsBackRequestedProducts() throws Exception {
    final RequestedProductHandler handler = GuiceWrapper.getInjector()
      .getInstance(RequestedProductHandler.class);
    final DateRange period = new DateRange(Date.fromISO8601("20260210"),
      Date.fromISO8601("20260531"));

    // toXML takes a list and fromXML gives back a collection, so the test reads only its first
    // element and expects the one product it wrote.
    final RequestedProduct read = inTransaction(() -> handler.fromXML(
      handler.toXML(List.of(new RequestedProduct(GuiceWrapper.getInjector()
        .getInstance(CREOLEProgramRecommendationProductDAO.class)
        .get(kCashProgramID), period)))).iterator().next());

    assertEquals(Long.valueOf(kCashProgramID),
      read.getProgramRecommendationProduct().getID());
    assertEquals(period, read.getRecommendationPeriod());
  }

  /**
   * A compact result written through the registry ("PRR" holding "P",
   * "SD" and "M" elements) reads back equal, with the same storage hash.
   */
  @Test
  public void readsBackACompactResult() throws Exception {
    final TypeHandlerRegistry registry =
      GuiceWrapper.getInjector().getInstance(TypeHandlerRegistry.class);
    final Date start = Date.fromISO8601("20260101");
    // The two members use both flag values, and one has no end date while the other has no start
    // date, so null dates must survive the round trip.
    final List<Member> members = List.of(new MemberImpl(2001, true, start,
      null), new MemberImpl(2002, false, null, Date.fromISO8601("20261231")));
    // The description holds <, > and &, so the writer has to escape them; the check at the end
    // expects them back as literal text.
    final SimulatedDeterminationValue value = new SimulatedDeterminationValueImpl(
      kFoodProgramID, new TextMessage("Food <Assistance> & more"),
      new DateRange(start, Date.fromISO8601("20260630")),
      new Timeline<>(true), new Timeline<>(new BigDecimal("500.00")), false,
      Map.of(301L, new Timeline<>("<DecisionDetails/>")), members,
      kFoodProgramID, 0L);
    final ProgramRecommendationResult result =
      new ProgramRecommendationResultImpl(kCaseID, Set.of(new ProgramImpl(
        kFoodProgramID, Set.of(value))));

    // The registry chooses the handler by the value it is given.
    final ValueHandler<ProgramRecommendationResult> handler =
      registry.getHandlerForValue(result);
    final ByteArrayOutputStream xml = new ByteArrayOutputStream();
    final ContentHandler contentHandler = ParserFactory.getFactory()
      .getTransformerHandler(new StreamResult(xml), false);
    // The handler writes only between startDocument and endDocument; a transformer handler
    // finishes its output at endDocument, so the buffer is only complete after that call.
    contentHandler.startDocument();
    handler.writeToXml(contentHandler, null);
    contentHandler.endDocument();
    final SimpleTreeCreator tree = new SimpleTreeCreator();
    XMLParserCache.getSAXParser().parse(new InputSource(
      new ByteArrayInputStream(xml.toByteArray())), tree);
    // On reading, the handler is chosen by the parsed root element instead of by a value.
    final ProgramRecommendationResult read = registry
      .<ProgramRecommendationResult>getHandlerForXmlElement(null, tree.root())
      .readFromXml();

    assertEquals(result, read);
    // Besides equality, the read value must give the same storage hash as the original.
    assertEquals(handler.getStorageHashCode(),
      registry.getHandlerForValue(read).getStorageHashCode());
    // The result holds one program with one determination, so the first of each is the one
    // written.
    final SimulatedDeterminationValue readValue = read.requestedPrograms()
      .iterator().next().simulatedDeterminationValues().iterator().next();
    assertEquals(members, readValue.members());
    assertEquals(value.monthlyAmountTimeline(),
      readValue.monthlyAmountTimeline());
    assertEquals("Food <Assistance> & more",
      readValue.description().toLocale(null));
  }
}
