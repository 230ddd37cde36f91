/*
 * Runs a program recommendation for one case in its own rules session and records which returned
 * programs are eligible. Callers first set the case and the requested programs, and may switch to
 * in-edit evidence, then call run. Only after run do getPrograms, areAllIneligible and
 * getSnapshotData reflect results. The run method builds a storage that keeps the recommender rule
 * class family in memory and all other classes in the database. It suspends the propagator session
 * around the work, writes an XML snapshot of the result, and sorts each program ID into the
 * eligible or ineligible set. Those sets are never cleared, so a second run adds to the first
 * run's results.
 */
package norvora.creoleprogramrecommendation.deferred.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.propagator.impl.InEditEvidenceManager;
import norvora.core.sl.infrastructure.propagator.impl.PropagatorSession;
import norvora.creole.execution.session.InterpretedRuleObjectFactory;
import norvora.creole.execution.session.RecalculationsProhibited;
import norvora.creole.execution.session.Session;
import norvora.creole.execution.session.Session_Factory;
import norvora.creole.parser.ParserFactory;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.DataStorage;
import norvora.creole.storage.database.RuleSetManager;
import norvora.creole.storage.hybrid.DataStorageChooser;
import norvora.creole.storage.hybrid.DataStorageType;
import norvora.creole.storage.hybrid.HybridDataStorage;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationResult;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationResultImpl;
import norvora.creoleprogramrecommendation.impl.RequestedProduct;
import norvora.creoleprogramrecommendation.impl.SimulatedDetermination;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.GuiceWrapper;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.stream.StreamResult;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Executes program recommendation in an asynchronous manner.
 */
@Deprecated
public class ProgramRecommendationExecutor implements Runnable {

  @Inject
  CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  @Inject
  private PropagatorSession propagatorSession;

  /**
   * Defaults to active evidence; setUseInEditEvidence is the only way to turn it off.
   */
  private boolean useActiveEvidence = true;

  /**
   * Zero until setCaseID is called; run looks up the case with this value as given.
   */
  private long caseID = 0;

  @Inject
  private InEditEvidenceManager inEditEvidenceManager;

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  private Collection<RequestedProduct> programRequests;

  @Inject
  private RuleSetManager ruleSetManager;

  /**
   * IDs of programs with at least one simulated determination that is not false forever; filled by
   * run.
   */
  private final HashSet<Long> eligibilePrograms = new HashSet<>();

  /**
   * IDs of programs whose every simulated determination is false forever; within one run, each
   * program lands in exactly one of the two sets.
   */
  private final HashSet<Long> ineligiblePrograms = new HashSet<>();

  /**
   * Null until run gets past the snapshot step.
   */
  private byte[] snapshotData;

  // ___________________________________________________________________________
  /**
   * Default constructor
   */
  public ProgramRecommendationExecutor() {

    super();

    // Fills the @Inject fields, which the constructor call alone leaves null.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  // ___________________________________________________________________________
  /**
   * Executes the program recommendation
   *
   */
  @Override
  public void run() {

    // Loaded before the storage is built, because the chooser below closes over this class.
    final RuleClass programRecommenderAbstractClass = getProgramRecommenderAbstractBaseClass();

    // Create a data storage and session that prohibits recalculations...
    final DataStorage storage = new HybridDataStorage(
      new InterpretedRuleObjectFactory(), new DataStorageChooser() {

        @Override
        public DataStorageType chooseDataStorage(final RuleClass ruleClass) {

          // Rule objects of the recommender class or any of its subclasses are kept in memory;
          // every other rule class uses database storage.
          if (programRecommenderAbstractClass.isAssignableFrom(ruleClass)) {
            return DataStorageType.IN_MEMORY;
          } else {
            return DataStorageType.DATABASE;
          }
        }

      });

    final Session session = Session_Factory.getFactory().newInstance(
      new RecalculationsProhibited(), storage);

    // The new session replaces the current propagator session, and the finally block resumes the
    // old one even if the work throws.
    propagatorSession.suspendSession(session);

    try {
      if (useActiveEvidence == false) {

        // Any failure is wrapped in AppRuntimeException because run cannot declare checked
        // exceptions; the SAX handling below follows the same pattern.
        try {
          inEditEvidenceManager.setUsePendingEvidenceChanges(session, true);
        } catch (final Exception e) {
          throw new AppRuntimeException(e);
        }
      }

      // Builds the recommendation result for the case and the requested programs within the
      // session created above.
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult = new CREOLEProgramRecommendationResultImpl(
        integratedCaseDAO.get(caseID), programRequests, session);

      // A place to write the snapshot
      final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

      // Get the content handler
      final ContentHandler contentHandler = ParserFactory.getFactory().getTransformerHandler(
        new StreamResult(byteArrayOutputStream), false);

      try {
        // startDocument and endDocument must bracket writeSnapshot, so that the buffer holds one
        // complete XML document.
        contentHandler.startDocument();

        creoleProgramRecommendationResult.writeSnapshot(contentHandler);

        contentHandler.endDocument();
      } catch (final SAXException e) {
        throw new AppRuntimeException(e);
      }

      // Taken only after endDocument, so the bytes hold the whole document.
      snapshotData = byteArrayOutputStream.toByteArray();

      final Set<CREOLEProgramRecommendationProduct> programs = creoleProgramRecommendationResult.getPrograms();

      for (final CREOLEProgramRecommendationProduct program : programs) {

        // Example: a program whose determinations are [FALSE_FOREVER, FALSE_FOREVER] goes to the
        // ineligible set; [FALSE_FOREVER, any other timeline] goes to the eligible set.
        if (allIneligible(creoleProgramRecommendationResult.simulatedDeterminations().get(
          program)) == false) {
          eligibilePrograms.add(program.getID());
        } else {
          ineligiblePrograms.add(program.getID());
        }
      }
    } finally {
      propagatorSession.resumeSession();
    }

  }

  /**
   * Checks whether every simulated determination in the list is ineligible
   * forever.
   *
   * @param list The simulated determinations to check.
   * @return True if all of the simulated determinations are ineligible.
   */
  private boolean allIneligible(final List<SimulatedDetermination> list) {

    // Returns false at the first timeline that is not false forever. An empty list skips the loop
    // and returns true, so a program with no determinations counts as ineligible.
    for (final SimulatedDetermination simulatedDetermination : list) {

      if (simulatedDetermination.eligibilityTimeline().equals(
        Timeline.FALSE_FOREVER) == false) {
        return false;
      }
    }

    return true;
  }

  // ___________________________________________________________________________
  /**
   * Makes the recommendation use in-edit evidence instead of active evidence.
   */
  public void setUseInEditEvidence() {

    useActiveEvidence = false;

  }

  // ___________________________________________________________________________
  /**
   * Sets the case to run the recommendation for.
   *
   * @param caseID The integrated case ID.
   */
  public void setCaseID(final long caseID) {

    this.caseID = caseID;

  }

  // ___________________________________________________________________________
  /**
   * Sets the programs requested.
   *
   * @param programRequests The requested programs.
   */
  public void setProgramsRequested(
    final Collection<RequestedProduct> programRequests) {

    this.programRequests = programRequests;

  }

  // ___________________________________________________________________________
  /**
   * Get all of the programs collected so far.
   *
   * @return All of the programs that have been collected so far.
   */
  public Set<CREOLEProgramRecommendationProduct> getPrograms() {

    final HashSet<CREOLEProgramRecommendationProduct> result = new HashSet<>();

    // Each stored ID is turned back into a product through the DAO, and both sets are merged, so
    // the result is empty before run.
    for (final Long productID : eligibilePrograms) {
      result.add(creoleProgramRecommendationProductDAO.get(productID));
    }

    for (final Long productID : ineligiblePrograms) {
      result.add(creoleProgramRecommendationProductDAO.get(productID));
    }

    return result;
  }

  // ___________________________________________________________________________
  /**
   *
   * @param program
   *
   * @return True if all of the simulated determinations for the given program,
   * are ineligible. False otherwise
   */
  public boolean areAllIneligible(
    final CREOLEProgramRecommendationProduct program) {

    // Answers from the set filled by run, matched by product ID; before run it returns false for
    // every program.
    return ineligiblePrograms.contains(program.getID());

  }

  // ___________________________________________________________________________
  /**
   *
   * @return The program recommender abstract base class.
   */
  private RuleClass getProgramRecommenderAbstractBaseClass() {

    // The storage chooser in run depends on the ProgramRecommender class found in this rule set.
    final RuleSet ruleSet = ruleSetManager.readRuleSet("ProgramRecommendationRuleSet");

    return ruleSet.findClass("ProgramRecommender");

  }

  // __________________________________________________________________________

  /**
   *
   * @return a XML snapshot of the results from the program recommendation.
   *
   */
  public byte[] getSnapshotData() {

    // Returns the stored array itself rather than a copy; null if run has not produced a snapshot.
    return snapshotData;
  }
}
