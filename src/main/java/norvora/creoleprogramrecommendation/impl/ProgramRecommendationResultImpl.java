/*
 * Holds the outcome of one program recommendation run for a case, the case ID and the set of
 * programs requested, with a nested type handler that hashes, documents and serializes it for the
 * rule engine. The value handler writes the case ID and then the programs sorted by programID, and
 * the XML handler reads child 0 as the ID and child 1 as the program list. Each Program is
 * rendered by whatever handler the registry returns for it. equals compares the ID and the program
 * set, and hashCode reuses the storage hash.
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
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Implementation of the {@code ProgramRecommendationResult} interface
 * <p>
 * This data type's storage hash code is calulated from the sum of the {@code
 * caseID} and the storage hashcode of the sorted collection of {@code
 * requestedPrograms}
 * <p>
 * This data type's rule doc formatting is a introductary line followed by a
 * list of {@code requested programs}
 * <p>
 * This data type's XML formatting is of the form: "<PRR" + formatted {@code
 * caseID} + formatted {@code requestedPrograms} + "</PRR>"
 * </p>
 */
final class ProgramRecommendationResultImpl
  implements ProgramRecommendationResult {

  /**
   * Helper class
   */
  final static class ProgramRecommendationResultTypeHandler
    extends AbstractTypeHandler<ProgramRecommendationResult> {

    /**
     * Value hander
     */
    final static class ProgramRecommendationResultValueHandler
      extends AbstractValueHandler<ProgramRecommendationResult> {

      /**
       * Repository of type handlers
       */
      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      ProgramRecommendationResultValueHandler(
        ProgramRecommendationResult programRecommendationResult) {

        super(programRecommendationResult);

        // Injection happens here because the handler is created with new; the registry must be set
        // before any hash or write call.
        GuiceWrapper.getInjector().injectMembers(this);
      }

      @SuppressWarnings("unchecked")
      @Override
      protected long getNonNullStorageHashCode() {

        // Adds the case ID to the storage hash of the programs as a list sorted by programID, so
        // equal sets reach the list handler in the same order. For case 100 and a list hash of 55
        // the result is 155.
        return value().caseID() + typeHandlerRegistry.getHandlerForValue(
          sortPrograms(value().requestedPrograms())).getStorageHashCode();
      }

      @SuppressWarnings("unchecked")
      @Override
      public void writeSessionDoc(SessionDoc sessionDoc,
        ContentHandler contentHandler) throws SAXException {

        SimpleContentHandler simpleContentHandler =
          new SimpleContentHandler(contentHandler);

        // This introductory line is followed by one list item per program, each rendered by that
        // program's own value handler.
        simpleContentHandler.chars(
          "Program Recommendation Result for case " + value().caseID() + ":");

        RuleDocUtility.startList(simpleContentHandler);

        // Sorted by programID so the rule doc lists programs in the same order on every run.
        List<Program> requestedProgramList =
          sortPrograms(value().requestedPrograms());

        for (Program requestedProgram : requestedProgramList) {

          RuleDocUtility.startListItem(simpleContentHandler);

          ValueHandler requestedProgramValueHandler =
            this.typeHandlerRegistry.getHandlerForValue(requestedProgram);

          requestedProgramValueHandler.writeSessionDoc(sessionDoc,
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

        // Order matters: the case ID is the first child and the program list the second, matching
        // readFromXml.
        simpleContentHandler.startElement("PRR");

        typeHandlerRegistry.getHandlerForValue(this.value().caseID())
          .writeToXml(contentHandler, ruleObjectResolver);

        List<Program> requestedProgramsList =
          sortPrograms(value().requestedPrograms());

        // The programs go out as a sorted List, which readFromXml reads back with a List handler
        // and turns into a set.
        typeHandlerRegistry.getHandlerForValue(requestedProgramsList)
          .writeToXml(contentHandler, ruleObjectResolver);

        simpleContentHandler.endElement("PRR");
      }
    }

    /**
     * XML element hander
     */
    final static class ProgramRecommendationResultXmlHandler
      extends AbstractXmlElementHandler<ProgramRecommendationResult> {

      /**
       * Repository of type handlers
       */
      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      /**
       * Session
       */
      private final Session session;

      ProgramRecommendationResultXmlHandler(Session session,
        LocatedElement xmlElement) {

        super(xmlElement);

        GuiceWrapper.getInjector().injectMembers(this);

        this.session = session;
      }

      @SuppressWarnings("unchecked")
      @Override
      public ProgramRecommendationResult readFromXml() {

        // Needs at least two children: the first is read as a Number and the second as a list of
        // programs.
        List<LocatedElement> childElements =
          super.xmlElement().childElements();

        XmlElementHandler<Number> caseIDHandler =
          typeHandlerRegistry.getHandlerForXmlElement(session,
            childElements.get(0));

        Number id = caseIDHandler.readFromXml();

        // Whatever Number type the handler returns is narrowed to long.
        long caseID = id.longValue();

        XmlElementHandler<List<Program>> requestedProgramsHandler =
          typeHandlerRegistry.getHandlerForXmlElement(session,
            childElements.get(1));

        List<Program> requestedProgramList = requestedProgramsHandler.readFromXml();

        // Programs that are equal to one another collapse into one entry, so the set can be
        // smaller than the list.
        Set<Program> requestedPrograms =
          new HashSet<>(requestedProgramList);

        return new ProgramRecommendationResultImpl(caseID,
          requestedPrograms);
      }

    }

    @Override
    public boolean canHandleValue(Object value) {
      return value instanceof ProgramRecommendationResult;
    }

    @Override
    public ValueHandler<ProgramRecommendationResult> getHandlerForValue(
      ProgramRecommendationResult value) {

      return new ProgramRecommendationResultValueHandler(value);
    }

    @Override
    public XmlElementHandler<ProgramRecommendationResult> getHandlerForXmlElement(
      Session session, LocatedElement xmlElement) {

      return new ProgramRecommendationResultXmlHandler(session, xmlElement);
    }

    @Override
    public String getXmlElementName() {
      // Element name shared by writeToXml's start and end tags.
      return "PRR";
    }
  }

  /**
   * The caseID
   */
  private final long caseID;

  /**
   * Registry of type handlers
   */
  @Inject
  protected TypeHandlerRegistry typeHandlerRegistry;

  /**
   * The requested programs
   */
  private final Set<Program> requestedPrograms;

  /**
   * Constructor
   *
   * @param requestedPrograms
   *          the requested programs. Assumed to be non-null
   *
   * @param caseID
   *          ID of the case.
   *
   */
  public ProgramRecommendationResultImpl(long caseID,
    Set<Program> requestedPrograms) {

    // Members are injected here because instances are created with new.
    GuiceWrapper.getInjector().injectMembers(this);

    this.caseID = caseID;
    this.requestedPrograms = requestedPrograms;
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (obj instanceof ProgramRecommendationResultImpl) {

      ProgramRecommendationResultImpl programRecommendationResult =
        (ProgramRecommendationResultImpl) obj;

      // Both the case ID and the whole program set must match; the set comparison in turn uses
      // each Program's equals.
      return (this.caseID == programRecommendationResult.caseID)
        && requestedPrograms
          .equals(programRecommendationResult.requestedPrograms);

    } else {
      return false;
    }
  }

  @Override
  public long caseID() {
    return this.caseID;
  }

  @Override
  public int hashCode() {

    // Builds a fresh type handler on each call and folds the long storage hash to an int with
    // Long.hashCode, which XORs the high and low 32 bits.
    ProgramRecommendationResultTypeHandler programRecommendationResultTypeHandler =
      new ProgramRecommendationResultTypeHandler();

    @SuppressWarnings("unchecked")
    ValueHandler<ProgramRecommendationResult> valueHandler =
      programRecommendationResultTypeHandler.getHandlerForValue(this);

    long storageHashCode = valueHandler.getStorageHashCode();

    return Long.valueOf(storageHashCode).hashCode();
  }

  @Override
  public String toString() {

    // The sorted list prints in the form [a, b] using each element's toString, which for
    // ProgramImpl reads the product DAO.
    return "Program recommendation for programs: "
      + sortPrograms(requestedPrograms).toString();
  }

  static List<Program> sortPrograms(Collection<Program> programs) {

    // Sorts a copy and leaves the caller's set untouched.
    List<Program> sortedPrograms = new ArrayList<>(programs);

    Collections.sort(sortedPrograms, new Comparator<Program>() {

      @Override
      public int compare(Program program1, Program program2) {

        // Ascending programID: IDs 5, 2, 9 come out as 2, 5, 9. Programs sharing an ID keep their
        // copy order because Collections.sort is stable, and that copy order comes from the source
        // collection's iteration.
        return Long.valueOf(program1.programID())
          .compareTo(program2.programID());
      }

    });

    return sortedPrograms;
  }

  @Override
  public Set<Program> requestedPrograms() {
    return this.requestedPrograms;
  }
}
