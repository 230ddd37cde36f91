/*
 * Holds one simulated determination as an immutable set of fields and supplies the handlers that
 * turn it into storage hash codes, an HTML session table and XML, and rebuild it from XML. The
 * outer type handler creates a value handler for writing and an XML handler for reading. Both get
 * their TypeHandlerRegistry by Guice member injection in their constructors and hand each field to
 * the registry's handler for that field's type. writeToXml emits the fields as children of an SD
 * element in a fixed order, and readFromXml reads them back by child position, so the two must
 * change together. equals and hashCode cover the same fields, with hashCode computed through the
 * value handler's storage hash code.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.execution.session.Session;
import norvora.creole.execution.session.SessionDoc;
import norvora.creole.execution.typehandler.AbstractTypeHandler;
import norvora.creole.execution.typehandler.AbstractValueHandler;
import norvora.creole.execution.typehandler.AbstractXmlElementHandler;
import norvora.creole.execution.typehandler.RuleObjectResolver;
import norvora.creole.execution.typehandler.TypeHandlerRegistry;
import norvora.creole.execution.typehandler.ValueHandler;
import norvora.creole.execution.typehandler.XmlElementHandler;
import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleAttributes;
import norvora.creole.xml.SimpleContentHandler;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * A immutable value type class for storing the details of an object of type
 * Simulated Determination. This class acts as a default implementation
 * of the {@link SimulatedDeterminationValue} and contains all required
 * state.
 * 
 * This class also contains the nested {@link SimulatedDeterminationTypeHandler}
 * class that implements the type handler and value handler of this object.
 */

final class SimulatedDeterminationValueImpl implements SimulatedDeterminationValue {

  /**
   * Holds the Product ID of the Simulated Determination
   */
  private final long productID;

  /**
   * Holds the Description of the Simulated Determination
   */
  private final Message description;

  /**
   * Holds the Eligibility Timeline of the Simulated Determination
   */
  private final Timeline<? extends Boolean> eligibilityTimeline;

  /**
   * Holds the Monthly Amount Timeline of the Simulated Determination
   */
  private final Timeline<? extends Number> monthlyAmountTimeline;

  /**
   * True if the Simulated Determination is an Emergency Case, False otherwise
   */
  private final boolean isEmergencyCase;

  /**
   * Holds the Decision Details Timelines of the Simulated Determination
   */
  private final Map<Long, Timeline<String>> decisionDetailsTimelines;

  /**
   * Holds the Simulation Date Range of the Simulated Determination
   */
  private final DateRange simulationDateRange;

  /**
   * Holds the List of Simulated Determination Members
   */
  private final List<Member> membersList;

  /**
   * Holds the Creole Program Recommendation Product ID
   */
  private final Long creoleProgRecProductID;

  /**
   * Holds the Product Delivery ID
   */
  private final Long productDeliveryID;

  /**
   * Constructor to initialise a {@code SimulatedDeterminationValueImpl}
   * 
   * @param productID
   * @param description
   * @param simulationDateRange
   * @param eligibilityTimeline
   * @param monthlyAmountTimeline
   * @param isEmergencyCase
   * @param decisionDetailsTimelines
   * @param membersList
   * @param creoleProgRecProductID
   * @param productDeliveryID
   */
  SimulatedDeterminationValueImpl(final long productID,
      final Message description,
      final DateRange simulationDateRange,
      final Timeline<? extends Boolean> eligibilityTimeline,
      final Timeline<? extends Number> monthlyAmountTimeline,
      final boolean isEmergencyCase,
      final Map<Long, Timeline<String>> decisionDetailsTimelines,
      final List<Member> membersList,
      final Long creoleProgRecProductID,
      final Long productDeliveryID) {

    // Each argument is stored as given, with no copy, so the map and list stay shared with the
    // caller and the accessors below return those same references.
    this.productID = productID;
    this.description = description;
    this.simulationDateRange = simulationDateRange;
    this.eligibilityTimeline = eligibilityTimeline;
    this.monthlyAmountTimeline = monthlyAmountTimeline;
    this.isEmergencyCase = isEmergencyCase;
    this.decisionDetailsTimelines = decisionDetailsTimelines;
    this.membersList = membersList;
    this.creoleProgRecProductID = creoleProgRecProductID;
    this.productDeliveryID = productDeliveryID;
  }

  @Override
  public long productID() {

    return productID;
  }

  @Override
  public Message description() {

    return description;
  }

  @Override
  public Timeline<? extends Boolean> eligibilityTimeline() {

    return eligibilityTimeline;
  }

  @Override
  public Timeline<? extends Number> monthlyAmountTimeline() {

    return monthlyAmountTimeline;
  }

  @Override
  public boolean isEmergencyCase() {

    return isEmergencyCase;
  }

  @Override
  public Map<Long, Timeline<String>> decisionDetailsTimelines() {

    return decisionDetailsTimelines;
  }

  @Override
  public List<Member> members() {

    return membersList;
  }

  /**
   * The field is a Long but this accessor returns a primitive long, so the stored value is unboxed
   * on each call.
   */
  @Override
  public long creoleProgRecProductID() {

    return this.creoleProgRecProductID;
  }

  @Override
  public long productDeliveryID() {

    return productDeliveryID;
  }

  /**
   * Type Handler for Simulated Determination class.
   * 
   */

  static final class SimulatedDeterminationTypeHandler
      extends
        AbstractTypeHandler<SimulatedDeterminationValue> {

    /**
     * Handler of object of type Simulated Determination
     * 
     */

    static final class SimulatedDeterminationValueHandler
        extends
          AbstractValueHandler<SimulatedDeterminationValue> {

      /**
       * Injected Reference of Type {@link TypeHandlerRegistry}
       */
      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      /**
       * Constructs an instance of SimulatedDeterminationValueHandler
       * 
       * @param value
       */
      SimulatedDeterminationValueHandler(final SimulatedDeterminationValue value) {

        // typeHandlerRegistry stays null until the member injection below runs, so the hash and
        // write methods, which look up every nested handler through it, rely on the constructor
        // having finished.
        super(value);

        // Performs the injection for the objects Simulated
        // Determination Value Handler indicated by the "this"
        // argument.
        GuiceWrapper.getInjector().injectMembers(this);
      }

      /**
       * {@inheritDoc}
       */
      @Override
      protected long getNonNullStorageHashCode() {

        // Weights each part's storage hash by a distinct odd factor from 3 to 13 and adds the
        // product ID; multiplication binds before addition, and long arithmetic wraps silently on
        // overflow. For example, product ID 100 with every nested hash equal to 1 gives
        // 100+3+5+7+9+11+13 = 148. The date range is hashed as its start and end separately, and
        // the fields used match those compared by equals.
        long hashCode =
            this.value().productID() + 3
                * typeHandlerRegistry.getHandlerForValue(
                    this.value().simulationDateRange().start())
                    .getStorageHashCode()
                + 5
                * typeHandlerRegistry.getHandlerForValue(
                    this.value().simulationDateRange().end())
                    .getStorageHashCode()
                + 7
                * typeHandlerRegistry.getHandlerForValue(
                    this.value().eligibilityTimeline()).getStorageHashCode()
                + 9
                * typeHandlerRegistry.getHandlerForValue(this.value().members())
                    .getStorageHashCode()
                + 11
                * typeHandlerRegistry.getHandlerForValue(
                    this.value().creoleProgRecProductID()).getStorageHashCode()
                + 13
                * typeHandlerRegistry.getHandlerForValue(
                    this.value().productDeliveryID()).getStorageHashCode();

        // Each decision-details entry adds its key and its timeline's hash without a weight;
        // because addition is order-free, the HashMap's iteration order cannot change the result.
        // Continuing the example, one entry with key 2 and timeline hash 4 raises 148 to 154.
        for (final Map.Entry<Long, Timeline<String>> entry : this.value()
            .decisionDetailsTimelines().entrySet()) {

          hashCode += entry.getKey();
          final Timeline<String> decisionDetailsTimeline = entry.getValue();

          hashCode +=
              typeHandlerRegistry.getHandlerForValue(decisionDetailsTimeline)
                  .getStorageHashCode();
        }

        return hashCode;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void writeSessionDoc(final SessionDoc sessionDoc,
          final ContentHandler contentHandler) throws SAXException {

        // Renders the value as an HTML table for the session document: a header row, then one
        // two-cell row per field with a plain-text label and the field's own rendering.
        final SimpleContentHandler simpleContentHandler =
            new SimpleContentHandler(contentHandler);

        final SimpleAttributes tableAttributes = new SimpleAttributes();

        tableAttributes.addAttribute("border", "1");
        simpleContentHandler.startElement("TABLE", tableAttributes);
        simpleContentHandler.startElement("TR");

        final SimpleAttributes headerAttributes = new SimpleAttributes();

        headerAttributes.addAttribute("colspan", String.valueOf(3));
        simpleContentHandler.startElement("TH", headerAttributes);
        simpleContentHandler.chars("Simulated Determination");
        simpleContentHandler.endElement("TH");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("Description");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        // The nested handler writes through the raw contentHandler while this TD is open, so its
        // output lands inside the cell; the start and end tags here must stay balanced around each
        // such call.
        typeHandlerRegistry.getHandlerForValue(this.value().description())
            .writeSessionDoc(sessionDoc, contentHandler);
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("From");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        // The date range is shown as two rows, From and To, each rendered by the handler for its
        // Date.
        typeHandlerRegistry.getHandlerForValue(
            this.value().simulationDateRange().start()).writeSessionDoc(
            sessionDoc, contentHandler);
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("To");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        typeHandlerRegistry.getHandlerForValue(
            this.value().simulationDateRange().end()).writeSessionDoc(
            sessionDoc, contentHandler);
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("Is emergency case?");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        typeHandlerRegistry.getHandlerForValue(this.value().isEmergencyCase())
            .writeSessionDoc(sessionDoc, contentHandler);
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("Eligibility");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        typeHandlerRegistry.getHandlerForValue(this.value().eligibilityTimeline())
            .writeSessionDoc(sessionDoc, contentHandler);
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("Monthly amount");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        typeHandlerRegistry.getHandlerForValue(this.value()
            .monthlyAmountTimeline()).writeSessionDoc(sessionDoc,
            contentHandler);
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("Decision details");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        // Decision details are written as the map's toString text rather than through nested
        // handlers, so each timeline appears in whatever form its own toString gives.
        simpleContentHandler.chars(this.value().decisionDetailsTimelines()
            .toString());
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("Simulated Determination Members");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");

        // All members are rendered one after another into this single cell, in list order; an
        // empty list leaves the cell empty.
        for (int i = 0; i < this.value().members().size(); i++) {

          typeHandlerRegistry.getHandlerForValue(this.value().members().get(i))
              .writeSessionDoc(sessionDoc, contentHandler);
        }

        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        simpleContentHandler.startElement("TR");
        simpleContentHandler.startElement("TD");
        simpleContentHandler.chars("productID");
        simpleContentHandler.endElement("TD");
        simpleContentHandler.startElement("TD");
        // The product ID row comes last and is written as plain decimal text.
        simpleContentHandler.chars(Long.toString(this.value().productID()));
        simpleContentHandler.endElement("TD");
        simpleContentHandler.endElement("TR");

        // Closes the table opened at the start; every TR and TD above is closed before this point.
        simpleContentHandler.endElement("TABLE");
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver) throws SAXException {

        final SimpleContentHandler simpleContentHandler =
            new SimpleContentHandler(contentHandler);

        // The SD root matches getXmlElementName, and the child order written here (product ID,
        // description, start, end, eligibility, monthly amount, emergency flag, M, SM, program
        // recommendation product ID, delivery ID) is the positional order readFromXml expects at
        // indexes 0 to 10.
        simpleContentHandler.startElement("SD");
        typeHandlerRegistry.getHandlerForValue(this.value().productID())
            .writeToXml(contentHandler, ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(this.value().description())
            .writeToXml(contentHandler, ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(
            this.value().simulationDateRange().start()).writeToXml(
            contentHandler, ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(
            this.value().simulationDateRange().end()).writeToXml(
            contentHandler, ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(this.value().eligibilityTimeline())
            .writeToXml(contentHandler, ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(
            this.value().monthlyAmountTimeline()).writeToXml(contentHandler,
            ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(this.value().isEmergencyCase())
            .writeToXml(contentHandler, ruleObjectResolver);

        // M wraps one E element per map entry; each E carries the key as decimal text in attribute
        // k and the timeline as its only child. An empty map still writes an empty M, keeping the
        // positions after it fixed.
        simpleContentHandler.startElement("M");

        for (final Map.Entry<Long, Timeline<String>> entry : this.value()
            .decisionDetailsTimelines().entrySet()) {

          final long itemKey = entry.getKey();
          final SimpleAttributes attributes = new SimpleAttributes();

          attributes.addAttribute("k", String.valueOf(itemKey));
          simpleContentHandler.startElement("E", attributes);
          final Timeline<? extends String> itemValue = entry.getValue();

          typeHandlerRegistry.getHandlerForValue(itemValue).writeToXml(
              contentHandler, ruleObjectResolver);

          simpleContentHandler.endElement("E");
        }

        simpleContentHandler.endElement("M");

        final SimpleContentHandler simpleContentHandlerMember =
            new SimpleContentHandler(contentHandler);

        // SM holds one element per member in list order and sits at index 8; an empty list still
        // writes SM so the trailing elements keep indexes 9 and 10.
        simpleContentHandlerMember.startElement("SM");

        for (int i = 0; i < this.value().members().size(); i++) {

          typeHandlerRegistry.getHandlerForValue(this.value().members().get(i))
              .writeToXml(contentHandler, ruleObjectResolver);
        }

        simpleContentHandler.endElement("SM");

        // These two trailing elements are the ones readFromXml treats as optional, so XML written
        // without them still reads back.
        typeHandlerRegistry.getHandlerForValue(
            this.value().creoleProgRecProductID()).writeToXml(contentHandler,
            ruleObjectResolver);

        typeHandlerRegistry.getHandlerForValue(this.value().productDeliveryID())
            .writeToXml(contentHandler, ruleObjectResolver);

        simpleContentHandler.endElement("SD");
      }
    }

    /**
     * XML handler of Simulated Determination
     * 
     */
    static final class SimulatedDeterminationXmlHandler
        extends
          AbstractXmlElementHandler<SimulatedDeterminationValue> {

      /**
       * Session passed to the handlers of the child elements
       */
      private final Session session;

      /**
       * Injected Reference of Type {@link TypeHandlerRegistry}
       */
      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      /**
       * Constructs an instance of SimulatedDeterminationXmlHandler
       * 
       * @param session
       * @param xmlElement
       */
      SimulatedDeterminationXmlHandler(final Session session,
          final LocatedElement xmlElement) {

        super(xmlElement);

        // Performs the injection for the objects Simulated
        // Determination XML Handler indicated by the "this"
        // argument.
        GuiceWrapper.getInjector().injectMembers(this);
        // The session is kept so readFromXml can pass it to the handler of each child element it
        // resolves.
        this.session = session;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public SimulatedDeterminationValue readFromXml() {

        // Children are read by position, not by name: indexes 0 to 8 must all be present, or get
        // throws IndexOutOfBoundsException, while indexes 9 and 10 are optional.
        final List<LocatedElement> childElements = this.xmlElement().childElements();
        final XmlElementHandler<Number> productIDHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(0));
        // The product ID handler yields a Number, which is narrowed to a primitive long here.
        final long productID =
            productIDHandler.readFromXml().longValue();

        final XmlElementHandler<Message> descriptionHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(1));
        final Message description = descriptionHandler.readFromXml();

        final XmlElementHandler<Date> simulationStartDateHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(2));
        final Date simulationStartDate =
            simulationStartDateHandler.readFromXml();

        final XmlElementHandler<Date> simulationEndDateHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(3));
        final Date simulationEndDate = simulationEndDateHandler.readFromXml();

        final XmlElementHandler<Timeline<? extends Boolean>> eligibilityTimelineHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(4));
        final Timeline<? extends Boolean> eligibilityTimeline =
            eligibilityTimelineHandler.readFromXml();

        final XmlElementHandler<Timeline<? extends Number>> monthlyAmountTimelineHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(5));
        final Timeline<? extends Number> monthlyAmountTimeline =
            monthlyAmountTimelineHandler.readFromXml();

        final XmlElementHandler<? extends Boolean> isEmergencyCaseHandler =
            typeHandlerRegistry.getHandlerForXmlElement(session,
                childElements.get(6));
        // Kept as a Boolean until it is unboxed with booleanValue when the value is built.
        final Boolean isEmergencyCase = isEmergencyCaseHandler.readFromXml();

        // read decisionDetails map
        final LocatedElement decisionDetailsElement = childElements.get(7);
        final List<LocatedElement> mapElements =
            decisionDetailsElement.childElements();
        // The HashMap is presized to the number of E elements; if a key repeats, put keeps the
        // later entry's timeline.
        final Map<Long, Timeline<String>> decisionDetailsTimelines =
            new HashMap<Long, Timeline<String>>(
                mapElements.size());

        for (final LocatedElement mapElement : mapElements) {

          // Long.valueOf parses the k attribute as a decimal number; a non-numeric value throws
          // NumberFormatException.
          final long itemKey =
              Long.valueOf(mapElement.getAttributeValue("k")).longValue();

          // Only the first child of each E is read as the timeline, mirroring the single child
          // writeToXml puts there.
          final XmlElementHandler<Timeline<String>> decisionDetailsTimelineTypeHandler =
              typeHandlerRegistry.getHandlerForXmlElement(null,
                  mapElement.firstChildElement());
          final Timeline<String> itemValue =
              decisionDetailsTimelineTypeHandler.readFromXml();

          decisionDetailsTimelines.put(itemKey, itemValue);
        }

        // read members list
        final LocatedElement membersElement = childElements.get(8);
        final List<LocatedElement> memberListElements =
            membersElement.childElements();
        final List<Member> memberList =
            new ArrayList<Member>(memberListElements.size());

        for (final LocatedElement memberElement : memberListElements) {

          // Each SM child is resolved to a Member through its own handler and added in document
          // order, so the list order written by writeToXml is kept.
          final XmlElementHandler<Member> memberHandler =
              typeHandlerRegistry.getHandlerForXmlElement(session,
                  memberElement);
          final Member itemValue =
              memberHandler.readFromXml();

          memberList.add(itemValue);
        }

        long creoleProgRecProductID = 0;

        // XML without this element falls back to the product ID
        if (childElements.size() >= 10) {
          final XmlElementHandler<Number> creoleProgRecProductIDHandler =
              typeHandlerRegistry.getHandlerForXmlElement(session,
                  childElements.get(9));

          creoleProgRecProductID =
              creoleProgRecProductIDHandler.readFromXml().longValue();
        } else {

          // For example, with exactly 9 children and product ID 42, the program recommendation
          // product ID also becomes 42.
          creoleProgRecProductID = productID;
        }

        long productDeliveryID = 0;

        // The delivery ID is read only when there are exactly 11 children; with 9 or 10 children
        // it stays 0, and with 11 the element at index 10 is read.
        if (childElements.size() == 11) {

          final XmlElementHandler<Number> productDeliveryIDHandler =
              typeHandlerRegistry.getHandlerForXmlElement(session,
                  childElements.get(10));

          productDeliveryID = productDeliveryIDHandler.readFromXml().longValue();

        } else {

          productDeliveryID = 0;
        }

        // The start and end, which are written as separate elements, are joined back into one
        // DateRange here.
        final DateRange simulationDateRange =
            new DateRange(simulationStartDate, simulationEndDate);

        // The argument order must follow the constructor, which differs from the XML order: the
        // date range comes third here but is read from indexes 2 and 3.
        return new SimulatedDeterminationValueImpl(productID, description,
            simulationDateRange, eligibilityTimeline, monthlyAmountTimeline,
            isEmergencyCase.booleanValue(), decisionDetailsTimelines,
            memberList, creoleProgRecProductID, productDeliveryID);
      }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canHandleValue(final Object value) {

      // Accepts any SimulatedDeterminationValue implementation, not only this class, because the
      // check is against the interface.
      return value instanceof SimulatedDeterminationValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueHandler<SimulatedDeterminationValue> getHandlerForValue(final SimulatedDeterminationValue value) {

      // A new value handler, with its own member injection, is built on every call; nothing is
      // cached.
      return new SimulatedDeterminationValueHandler(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XmlElementHandler<SimulatedDeterminationValue> getHandlerForXmlElement(final Session session,
        final LocatedElement xmlElement) {

      return new SimulatedDeterminationXmlHandler(session, xmlElement);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getXmlElementName() {

      // Matches the root element that writeToXml opens for each value.
      return "SD";
    }
  }

  @Override
  public DateRange simulationDateRange() {

    return simulationDateRange;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(final Object obj) {

    if (obj == this)
      return true;

    // The check is against this concrete class, so another implementation of the interface with
    // the same data is never equal to this one.
    if (obj instanceof SimulatedDeterminationValueImpl) {

      final SimulatedDeterminationValueImpl simulatedDeterminationValue =
          (SimulatedDeterminationValueImpl) obj;

      // Compares product IDs, date range, eligibility timeline, decision details, members and both
      // trailing IDs; description, monthly amount and emergency flag do not affect equality.
      return this.productID == simulatedDeterminationValue.productID
          && this.simulationDateRange.equals(simulatedDeterminationValue.simulationDateRange)
          && this.eligibilityTimeline.equals(simulatedDeterminationValue.eligibilityTimeline)
          && this.decisionDetailsTimelines.equals(simulatedDeterminationValue.decisionDetailsTimelines)
          && this.membersList.equals(simulatedDeterminationValue.membersList)
          && this.creoleProgRecProductID.equals(simulatedDeterminationValue.creoleProgRecProductID)
          && this.productDeliveryID.equals(simulatedDeterminationValue.productDeliveryID);
    }

    return false;
  }

  @Override
  public int hashCode() {

    // Builds a fresh type handler and value handler on every call and reuses the storage hash, so
    // hashCode depends on the same fields as equals.
    final long hashCode =
        new SimulatedDeterminationTypeHandler().getHandlerForValue(this)
            .getStorageHashCode();

    // Long.hashCode folds the 64-bit value to 32 bits by XOR of its high and low halves; for 154
    // the high half is 0, so the result stays 154.
    return Long.valueOf(hashCode).hashCode();
  }
}
