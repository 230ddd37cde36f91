/*
 * Stores a simulated determination as a CompactSimDeterminationDtls row plus a separate data
 * record that holds the full value as XML bytes. setSimulatedDeterminationValue keeps the value as
 * pending and copies summary fields (description, product, initial eligible period and amount,
 * emergency flag) into the row. insert then serialises the pending value, inserts the data record,
 * copies its ID into the row and inserts the row. getSimulatedDeterminationValue returns the
 * pending value if there is one; otherwise it parses the stored XML once and caches the result.
 * The description is kept the same two ways: as a parsed Message and as XML in a blob column.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.execution.typehandler.TypeHandlerRegistry;
import norvora.creole.execution.typehandler.ValueHandler;
import norvora.creole.execution.typehandler.XmlElementHandler;
import norvora.creole.parser.ParserFactory;
import norvora.creole.value.BoundedInterval;
import norvora.creole.value.Message;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleTreeCreator;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represent external case integrated case
 * simulated determination. In database it is represented as both DTO
 * (CompactSimDeterminationDtls) and XML (CREOLEProgramRecommendationData) data
 */
final class CompactSimulatedDeterminationImpl
  extends SingleTableEntityImpl<CompactSimDeterminationDtls>
  implements CompactSimulatedDetermination {

  /**
   * DAO for accessing {@link CREOLEProgramRecommendationData} entity
   */
  @Inject
  private CREOLEProgramRecommendationDataDAO creoleProgramRecommendationDataDAO;

  /**
   * DAO for accessing {@link CREOLEProgramRecommendationProduct} entity
   */
  @Inject
  private CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  /**
   * Injected TypeHandlerRegistry
   */
  @Inject
  private TypeHandlerRegistry typeHandlerRegistry;

  /**
   * {@link SimulatedDeterminationValue} value which was persisted to database
   */
  private SimulatedDeterminationValue databaseSimulatedDeterminationValue;

  /**
   * {@link SimulatedDeterminationValue} value which will be persisted to database
   * after insert method is called
   */
  private SimulatedDeterminationValue pendingSimulatedDeterminationValue;

  /**
   * Partial simulated determination description
   */
  private Message message;

  /**
   * Left empty, so no cross-entity rules are enforced for this entity.
   */
  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {
  }

  @Override
  public CREOLEProgramRecommendationProduct getCREOLEProgramRecommendationProduct() {
    // Looks up the product by the productID that setSimulatedDeterminationValue copied into the
    // row; before that call it holds whatever value the row was created or loaded with.
    return creoleProgramRecommendationProductDAO
      .get(getDtls().productID);
  }

  @Override
  public SimulatedDeterminationValue getSimulatedDeterminationValue() {
    // A value that has been set but not yet inserted takes precedence over stored data, so callers
    // see their own change before insert.
    if (pendingSimulatedDeterminationValue != null) {
      return pendingSimulatedDeterminationValue;
    }
    // Parses only on first access; later calls return the cached value until it is replaced by an
    // insert of a new pending value.
    if (databaseSimulatedDeterminationValue == null) {
      // retrieve CREOLEProgramRecommendationData DTO
      final CREOLEProgramRecommendationData creoleProgramRecommendationData =
        creoleProgramRecommendationDataDAO.
        get(getDtls().simulatedDeterminationDataID);
      // These are the XML bytes that insert wrote for the whole value.
      final byte[] xml =
        creoleProgramRecommendationData.getProgramRecommendationData();

      // parse creation data XML
      final SAXParser parser = XMLParserCache.getSAXParser();
      final ByteArrayInputStream inputStream = new ByteArrayInputStream(xml
        );
      final InputSource inputSource = new InputSource(inputStream);
      final SimpleTreeCreator simpleTreeCreator = new SimpleTreeCreator();
      try {
        parser.parse(inputSource, simpleTreeCreator);
      } catch (final Exception e) {
        // Any parse failure, checked or unchecked, is rethrown as a runtime exception, so callers
        // need not declare it.
        throw new norvora.util.exception.AppRuntimeException(e);
      }
      // The root of the parsed tree is the single element that insert wrote for the value.
      final LocatedElement simulatedDeterminationData = simpleTreeCreator.root();

      // read creation data XML
      final XmlElementHandler<? extends SimulatedDeterminationValue> simulatedDeterminationValueHandler =
        new SimulatedDeterminationValueImpl.SimulatedDeterminationTypeHandler()
          .getHandlerForXmlElement(null, simulatedDeterminationData);
      // The handler comes directly from SimulatedDeterminationTypeHandler rather than from the
      // registry, and no session is passed.
      databaseSimulatedDeterminationValue =
        simulatedDeterminationValueHandler.readFromXml();
    }

    // use cached simulated eligibility tuple
    return databaseSimulatedDeterminationValue;
  }

  /**
   * A data record is written only when a pending value exists; otherwise only the row is inserted
   * and simulatedDeterminationDataID keeps its current value, for example one copied by clone.
   */
  @Override
  public void insert() throws InformationalException {
    if (pendingSimulatedDeterminationValue != null) {
      final ByteArrayOutputStream byteArrayOutputStream =
        new ByteArrayOutputStream();

      try {
        final ContentHandler contentHandler =
          ParserFactory.getFactory().getTransformerHandler(
            new StreamResult(byteArrayOutputStream), false);
        contentHandler.startDocument();

        // write XML data
        final ValueHandler<SimulatedDeterminationValue> simulatedDeterminationValueValueHandler =
          new SimulatedDeterminationValueImpl.SimulatedDeterminationTypeHandler()
            .getHandlerForValue(pendingSimulatedDeterminationValue);
        // The value is written without a rule object resolver.
        simulatedDeterminationValueValueHandler.writeToXml(contentHandler, null);
        contentHandler.endDocument();
      } catch (final SAXException e) {
        throw new norvora.util.exception.AppRuntimeException(e);
      }

      // The bytes are complete only after endDocument. The data record must be inserted before its
      // ID can be copied into the row, and the row itself is inserted last by super.insert.
      final byte[] xml = byteArrayOutputStream.toByteArray();

      // create data dtls object
      final CREOLEProgramRecommendationData simulatedDeterminationData =
        creoleProgramRecommendationDataDAO.newInstance();

      // set created data
      simulatedDeterminationData.setProgramRecommendationData(xml);

      // insert data
      simulatedDeterminationData.insert();

      // set foreign key reference
      getDtls().simulatedDeterminationDataID =
        simulatedDeterminationData.getID();

      // cache created data
      databaseSimulatedDeterminationValue =
        pendingSimulatedDeterminationValue;
      // Moving the pending value into the cache means later reads return it without re-parsing,
      // and a second insert does not write another data record.
      pendingSimulatedDeterminationValue = null;
    }

    // persists the entity
    super.insert();
  }

  @Override
  public void mandatoryFieldValidation() {
  }

  @Override
  public void setCREOLEProgramRecommendation(
    final CREOLEProgramRecommendation value) {
    // Only the ID is stored, so value must not be null.
    getDtls().creoleProgramRecommendationID = value.getID();
  }

  @Override
  public void setNewInstanceDefaults() {

  }

  @Override
  public void setSimulatedDeterminationValue(
    final SimulatedDeterminationValue value) {
    pendingSimulatedDeterminationValue = value;

    // Runs first, so the description blob and the cached message both reflect the new value.
    setDescription(value.description());

    final CompactSimDeterminationDtls dtls = getDtls();

    // simulation program product
    dtls.productID = value.creoleProgRecProductID();

    // A null result means the eligibility timeline has no initial eligible period.
    final DateRange initialEligiblePeriodDateRange =
      Statics.findInitialEligiblePeriod(value.eligibilityTimeline());

    // initial eligible period
    final Date initialEligiblePeriodStart;
    final Date initialEligiblePeriodEnd;
    final Money initialEligiblePeriodAmount;
    // With no eligible period, zero dates and zero money are stored; getInitialEligiblePeriod
    // rebuilds a range from these dates.
    if (initialEligiblePeriodDateRange == null) {
      initialEligiblePeriodStart = Date.kZeroDate;
      initialEligiblePeriodEnd = Date.kZeroDate;
      initialEligiblePeriodAmount = Money.kZeroMoney;
    } else {
      initialEligiblePeriodStart = initialEligiblePeriodDateRange.start();
      initialEligiblePeriodEnd = initialEligiblePeriodDateRange.end();

      // Exactly one interval whose value is null means the monthly amount timeline carries no
      // amount at all. In that case zero is stored without summing, even though an eligible period
      // exists.
      if (pendingSimulatedDeterminationValue.
          monthlyAmountTimeline().intervals().size() == 1 &&
          ((BoundedInterval) pendingSimulatedDeterminationValue.monthlyAmountTimeline()
            .intervals().iterator().next()).value() == null) {
        // no payment due
        initialEligiblePeriodAmount = Money.kZeroMoney;
      } else {
        // Otherwise the amount is the monthly amounts accumulated over the initial eligible
        // period's range.
        initialEligiblePeriodAmount =
          Statics.calculatePeriodCumulativeAmount(
            pendingSimulatedDeterminationValue.monthlyAmountTimeline(),
            initialEligiblePeriodDateRange);
      }
    }

    // These columns are read back by getInitialEligiblePeriod and getInitialEligibleAmount.
    dtls.initialEligiblePeriodStart = initialEligiblePeriodStart;
    dtls.initialEligiblePeriodEnd = initialEligiblePeriodEnd;
    dtls.initialEligibleAmount = initialEligiblePeriodAmount;

    // is emergency case
    dtls.isEmergencyCase = value.isEmergencyCase();
  }

  @Override
  public CREOLEProgramRecommendationData getSimulatedDeterminationData() {
    // Reads the data record again on every call, unlike getSimulatedDeterminationValue, which
    // caches. Before a pending value is inserted, the ID does not refer to that value's record.
    return creoleProgramRecommendationDataDAO
      .get(getDtls().simulatedDeterminationDataID);
  }

  @Override
  public Message getDescription() {
    // parse the stored description on first access
    if (message == null) {

      // The blob holds the XML written by setDescription.
      final byte[] xml = getDtls().description.copyBytes();

      // parse data XML
      final SAXParser parser = XMLParserCache.getSAXParser();
      final ByteArrayInputStream inputStream = new ByteArrayInputStream(xml
        );
      final InputSource inputSource = new InputSource(inputStream);
      final SimpleTreeCreator simpleTreeCreator = new SimpleTreeCreator();
      try {
        parser.parse(inputSource, simpleTreeCreator);
      } catch (final Exception e) {
        throw new norvora.util.exception.AppRuntimeException(e);
      }
      final LocatedElement messageData = simpleTreeCreator.root();

      // read message XML
      final XmlElementHandler<? extends Message> messageHandler =
        typeHandlerRegistry.getHandlerForXmlElement(null, messageData);
      // Here the registry picks the handler from the element, unlike the simulated determination
      // path, which names its handler directly.
      message = messageHandler.readFromXml();
    }

    return message;
  }

  /**
   * Sets the description for this eligibility result based on the message
   * provided.
   *
   * @param value
   *      - Partial simulated determination description
   */
  private void setDescription(final Message value) {
    // Setting the cache first lets getDescription return this message without parsing the blob.
    message = value;

    final ByteArrayOutputStream descriptionSaxArray =
      new ByteArrayOutputStream();
    final ContentHandler contentHandler =
      ParserFactory.getFactory().getTransformerHandler(
        new StreamResult(descriptionSaxArray), false);

    try {
      contentHandler.startDocument();

      // A raw ValueHandler from the registry, chosen by the message's runtime type.
      final ValueHandler messageValueHandler =
        typeHandlerRegistry.getHandlerForValue(message);

      messageValueHandler.writeToXml(contentHandler, null);
      contentHandler.endDocument();
    } catch (final SAXException e) {
      throw new norvora.util.exception.AppRuntimeException(e);
    }

    final byte[] xml = descriptionSaxArray.toByteArray();
    final Blob blob = new Blob(xml);
    // Replaces the description column in the row; it is persisted by the next insert.
    getDtls().description = blob;
  }

  @Override
  public void clone(final CompactSimulatedDetermination source) {
    // source must be a CompactSimulatedDeterminationImpl, or the cast throws ClassCastException.
    // All row fields are copied, including simulatedDeterminationDataID, so the clone points at
    // the same data record. Pending and cached values and the message are not copied, so the
    // clone's getters load from the stored records.
    final CompactSimulatedDeterminationImpl sourceImpl =
      (CompactSimulatedDeterminationImpl) source;
    ((Struct) getDtls()).assign((Struct) sourceImpl.getDtls());
    // nullify for insert
    getDtls().compactSimDeterminationID = 0L;
  }

  @Override
  public DateRange getInitialEligiblePeriod() {
    final CompactSimDeterminationDtls dtls = getDtls();
    final DateRange initialEligiblePeriodDateRange =
      new DateRange(dtls.initialEligiblePeriodStart,
        dtls.initialEligiblePeriodEnd);

    // A range that is neither started nor ended is reported as no period (null) rather than as an
    // empty range.
    if (!initialEligiblePeriodDateRange.isStarted() &&
        !initialEligiblePeriodDateRange.isEnded()) {
      return null;
    }

    return initialEligiblePeriodDateRange;
  }

  @Override
  public Money getInitialEligibleAmount() {
    // Zero money when there was no eligible period or no payment was due.
    return getDtls().initialEligibleAmount;
  }

  @Override
  public boolean isEmergencyCase() {
    return getDtls().isEmergencyCase;
  }
}
