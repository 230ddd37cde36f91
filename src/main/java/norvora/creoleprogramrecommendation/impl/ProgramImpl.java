/*
 * Models one program within a program recommendation, as a program ID plus a set of simulated
 * determination values, and carries the nested type handler the rule engine uses to hash, document
 * and round-trip such values through XML. ProgramTypeHandler hands out a ProgramValueHandler for
 * writing and a ProgramXmlHandler for reading, and both get the handlers for the ID and the
 * determinations from the injected TypeHandlerRegistry. Writing emits the ID first and then the
 * determinations sorted by description, and reading expects the child elements in that same order.
 * hashCode reuses the value handler's storage hash, and toString looks the program up through the
 * injected product DAO.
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
import norvora.creole.ruledoc.RuleDocUtility;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleContentHandler;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.ProgramLocale;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Implementation of the {@code Program} interface
 * <p>
 * Storage hashcode: an instance's storage hashcode is defined as the sum of its
 * {@code programID} and the storage hashcode of each of its
 * {@code simulatedDeterminations}
 * <p>
 * Rule doc formatting: an instance formats each of its
 * {@code simulatedDeterminations} as a list item. Simulated determinations are
 * sorted by description
 * <p>
 * XML formatting: "<P" then formattted {@code programID}, then a formatted
 * list of {@code simulatedDeterminations}, then "</P>"
 * <p>
 * XML parsing: constructs an instance from the XML inputs in the XML returned
 * by the above producer
 * <p>
 * toString: The string returned includes the program type.
 */
final class ProgramImpl implements Program {

  /**
   * Helper hander
   */
  final static class ProgramTypeHandler
    extends AbstractTypeHandler<Program> {

    /**
     * Adapts one Program for the rule engine: it computes the storage hash, writes the rule doc
     * and writes the XML that ProgramXmlHandler reads back.
     */
    final static class ProgramValueHandler
      extends AbstractValueHandler<Program> {

      /**
       * Registry of type handlers
       */
      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      ProgramValueHandler(Program program) {

        super(program);

        // Instances are built with new rather than by Guice, so members are injected here;
        // typeHandlerRegistry is null until this runs, and every method below uses it.
        GuiceWrapper.getInjector().injectMembers(this);
      }

      @SuppressWarnings("unchecked")
      @Override
      protected long getNonNullStorageHashCode() {

        // Starts from the ID and adds each determination's own storage hash. Addition ignores
        // order, so iterating the set in any order gives the same total: ID 7 with determinations
        // hashing to 10 and 20 yields 37. Long addition wraps on overflow instead of throwing.
        long hashCode = value().programID();

        for (SimulatedDeterminationValue simulatedDeterminationValue : value()
          .simulatedDeterminationValues()) {

          hashCode +=
            typeHandlerRegistry
              .getHandlerForValue(simulatedDeterminationValue)
              .getStorageHashCode();
        }

        return hashCode;
      }

      @SuppressWarnings("unchecked")
      @Override
      public void writeSessionDoc(SessionDoc sessionDoc,
        ContentHandler contentHandler) throws SAXException {

        SimpleContentHandler simpleContentHandler =
          new SimpleContentHandler(contentHandler);

        // The heading is this program's toString, which reads the program type through the product
        // DAO.
        simpleContentHandler.chars(value().toString());

        // Sorting by description gives the list items a fixed order, because the set's iteration
        // order is not fixed.
        List<SimulatedDeterminationValue> sortedSimulatedDeterminationValues =
          sortSimulatedDeterminationValues(value()
            .simulatedDeterminationValues());

        RuleDocUtility.startList(simpleContentHandler);

        for (SimulatedDeterminationValue simulatedDeterminationValue : sortedSimulatedDeterminationValues) {

          RuleDocUtility.startListItem(simpleContentHandler);

          ValueHandler simulatedDeterminationValueHandler =
            typeHandlerRegistry.getHandlerForValue(simulatedDeterminationValue);

          simulatedDeterminationValueHandler.writeSessionDoc(sessionDoc,
            simpleContentHandler);

          RuleDocUtility.endListItem(simpleContentHandler);
        }

        RuleDocUtility.endList(simpleContentHandler);
      }

      @SuppressWarnings("unchecked")
      @Override
      public void writeToXml(ContentHandler contentHandler,
        RuleObjectResolver ruleObjectResolver) throws SAXException {

        SimpleContentHandler simpleContentHandler =
          new SimpleContentHandler(contentHandler);

        // Children must be written ID first and determinations second, because readFromXml takes
        // child 0 as the ID and child 1 as the list.
        simpleContentHandler.startElement("P");

        typeHandlerRegistry.getHandlerForValue(value().programID()).writeToXml(
          contentHandler, ruleObjectResolver);

        // Written as a sorted List, which readFromXml reads back with a List handler and turns
        // into a set again.
        List<SimulatedDeterminationValue> simulatedDeterminationsList =
          sortSimulatedDeterminationValues(value()
            .simulatedDeterminationValues());

        typeHandlerRegistry.getHandlerForValue(simulatedDeterminationsList)
          .writeToXml(contentHandler, ruleObjectResolver);

        simpleContentHandler.endElement("P");
      }
    }

    final static class ProgramXmlHandler
      extends AbstractXmlElementHandler<Program> {

      /**
       * Registry of type handlers
       */
      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      /**
       * Session this object is associated with
       */
      private final Session session;

      /**
       * Injection runs in the constructor because instances are created with new; the session is
       * kept to resolve the child element handlers.
       */
      ProgramXmlHandler(Session session, LocatedElement xmlElement) {

        super(xmlElement);

        GuiceWrapper.getInjector().injectMembers(this);

        this.session = session;
      }

      @SuppressWarnings("unchecked")
      @Override
      public Program readFromXml() {

        // Expects at least two children in the order writeToXml produces; with fewer, get throws
        // IndexOutOfBoundsException.
        List<LocatedElement> childElements = super.xmlElement().childElements();

        XmlElementHandler<Number> programIDHandler =
          typeHandlerRegistry.getHandlerForXmlElement(this.session,
            childElements.get(0));

        Number programIDAsNumber = programIDHandler.readFromXml();

        // The ID may come back as any Number type and is narrowed to long.
        long programID = programIDAsNumber.longValue();

        XmlElementHandler<List<SimulatedDeterminationValue>> simulatedDeterminationsHandler =
          typeHandlerRegistry.getHandlerForXmlElement(this.session,
            childElements.get(1));

        List<SimulatedDeterminationValue> simulatedDeterminationsList =
          simulatedDeterminationsHandler.readFromXml();

        // Copying into a HashSet drops entries that are equal to one another, so a list with
        // duplicates comes back as a smaller set.
        Set<SimulatedDeterminationValue> simulatedDeterminations =
          new HashSet<>(simulatedDeterminationsList);

        return new ProgramImpl(programID, simulatedDeterminations);
      }
    }

    @Override
    public boolean canHandleValue(Object value) {
      return value instanceof Program;
    }

    @Override
    public ValueHandler<Program> getHandlerForValue(Program value) {
      return new ProgramValueHandler(value);
    }

    @Override
    public XmlElementHandler<Program> getHandlerForXmlElement(
      Session session, LocatedElement xmlElement) {
      return new ProgramXmlHandler(session, xmlElement);
    }

    @Override
    public String getXmlElementName() {
      // Must match the element name that writeToXml opens and closes.
      return "P";
    }
  }

  /**
   * DAO of CREOLEProgramRecommendationProduct
   */
  @Inject
  private CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  /**
   * Identifies the program
   */
  private final long programID;

  /**
   * The simulated deteminatiomns associated with the participant for this
   * program
   *
   */
  private final Set<SimulatedDeterminationValue> simulatedDeterminationValues;

  /**
   * Constructor
   *
   * @param programID
   *          identifies the program
   * @param simulatedDeterminations
   *          non-null collection of simulated determinations
   */
  ProgramImpl(long programID,
    Set<SimulatedDeterminationValue> simulatedDeterminations) {

    // Injects the product DAO that toString needs, since instances are created with new.
    GuiceWrapper.getInjector().injectMembers(this);

    this.programID = programID;
    this.simulatedDeterminationValues = simulatedDeterminations;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object obj) {

    if (obj == this) {

      return true;

    } else if (obj instanceof ProgramImpl) {

      ProgramImpl program = (ProgramImpl) obj;

      // Equality needs the same ID and equal determination sets; only another ProgramImpl can be
      // equal, not some other Program implementation.
      return (this.programID == program.programID)
        && this.simulatedDeterminationValues
          .equals(program.simulatedDeterminationValues);

    } else {

      return false;
    }

  }

  @Override
  public int hashCode() {

    // The hash is the storage hash from a fresh type handler, so equal objects get equal hashes as
    // long as equal determinations hash alike. A storage hash of 37 folds to 37 under
    // Long.hashCode, because its high 32 bits are zero.
    ProgramTypeHandler programTypeHandler = new ProgramTypeHandler();

    @SuppressWarnings("unchecked")
    ValueHandler<Program> valueHandler =
      programTypeHandler.getHandlerForValue(this);

    long storageHashCode = valueHandler.getStorageHashCode();

    return Long.valueOf(storageHashCode).hashCode();
  }

  @Override
  public long programID() {
    return this.programID;
  }

  @Override
  public Set<SimulatedDeterminationValue> simulatedDeterminationValues() {
    return this.simulatedDeterminationValues;
  }

  @Override
  public String toString() {

    // Looks the product up by ID on every call, so the string depends on the stored product and on
    // the user's locale.
    CREOLEProgramRecommendationProduct product =
      this.creoleProgramRecommendationProductDAO.get(this.programID);

    return "Program: " + product.getProgramType().toUserLocaleString();

  }

  static List<SimulatedDeterminationValue> sortSimulatedDeterminationValues(
    Collection<SimulatedDeterminationValue> simulatedDeterminationValues) {

    // Works on a copy, so the caller's collection is neither reordered nor modified.
    List<SimulatedDeterminationValue> sortedSimulatedDeterminationValues =
      new ArrayList<>(simulatedDeterminationValues);

    Collections.sort(sortedSimulatedDeterminationValues,
      new Comparator<SimulatedDeterminationValue>() {

        @Override
        public int compare(SimulatedDeterminationValue o1,
          SimulatedDeterminationValue o2) {

          // The locale is rebuilt from the default server locale on each comparison, so
          // descriptions are compared as rendered in that locale, not the user's.
          Locale defaultServerLocale =
            new Locale(ProgramLocale.getDefaultServerLocale());

          // Equal descriptions keep the order they had in the copy, because Collections.sort is
          // stable.
          return o1.description().toLocale(defaultServerLocale).compareTo(
            o2.description().toLocale(defaultServerLocale));
        }

      });

    return sortedSimulatedDeterminationValues;
  }
}
