/*
 * Runs a program recommendation for an integrated case inside a rule-engine session and records
 * the outcome. The session is suspended into the propagator session while a new recommendation
 * record is calculated and inserted, along with one summary per requested product. The propagator
 * session is resumed in a finally block, so it is resumed even when that work fails. Only after
 * that does the run replace an in-progress execution status with a COMPLETE one and dispatch the
 * post-recommendation event with the inserted record.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.application.impl.Application;
import norvora.core.sl.infrastructure.propagator.impl.InEditEvidenceManager;
import norvora.core.sl.infrastructure.propagator.impl.PropagatorSession;
import norvora.creole.execution.session.InterpretedRuleObjectFactory;
import norvora.creole.execution.session.RecalculationsProhibited;
import norvora.creole.execution.session.RuleObjectFactory;
import norvora.creole.execution.session.Session;
import norvora.creole.execution.session.SessionContext;
import norvora.creole.execution.session.Session_Factory;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.DataStorage;
import norvora.creole.storage.database.RuleSetManager;
import norvora.creole.storage.hybrid.DataStorageChooser;
import norvora.creole.storage.hybrid.DataStorageType;
import norvora.creole.storage.hybrid.HybridDataStorage;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Defines the interface for running program recommendation(s) for an integrated
 * case. Default implementation.
 *
 */
public class CREOLEProgramRecommendationProcessImpl
  implements CREOLEProgramRecommendationProcess {

  @Inject
  private CREOLEProgramRecommendationDAO creoleProgramRecommendationDAO;

  @Inject
  private CREOLEProgramRecSummaryDAO creoleProgramRecSummaryDAO;

  @Inject
  private InEditEvidenceManager inEditEvidenceManager;

  @Inject
  private EventDispatcherFactory<CREOLEProgramRecommendationEvent> creoleProgramRecommendationEventsDispatcher;

  @Inject
  private CREOLEProgRecExecutionStatusDAO creoleProgRecExecutionStatusDAO;

  @Inject
  private RuleSetManager ruleSetManager;

  @Inject
  private PropagatorSession propagatorSession;

  public CREOLEProgramRecommendationProcessImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This subclass adds nothing to HybridDataStorage. It passes both of its arguments straight to
   * the hybrid storage constructor.
   */
  public static class ProgramRecommendationDataStorage
    extends HybridDataStorage {
    ProgramRecommendationDataStorage(
      final RuleObjectFactory ruleObjectFactory,
      final DataStorageChooser dataStorageChooser) {
      super(ruleObjectFactory, dataStorageChooser);
    }
  }

  @Override
  public void runProgramRecommendation(
    final boolean useActiveEvidence,
    final IntegratedCase integratedCase,
    final Application application,
    final Collection<RequestedProduct> requestedProducts)
      throws InformationalException, AppException {

    // Both rule classes are read before the storage is built, because the anonymous chooser below
    // refers to them.
    final RuleClass programRecommenderAbstractClass =
      getProgramRecommenderAbstractBaseClass();
    final RuleClass integratedCaseRuleClass =
      ruleSetManager.readRuleSet("ProgramRecommendationRuleSet")
        .findClass("IntegratedCase");
    final DataStorage storage =
      new ProgramRecommendationDataStorage(new InterpretedRuleObjectFactory(),
        new DataStorageChooser() {

          @Override
          public DataStorageType
            chooseDataStorage(final RuleClass ruleClass) {

            // Rule classes derived from ProgramRecommender or IntegratedCase are held in memory;
            // every other rule class is read from the database.
            if (programRecommenderAbstractClass
              .isAssignableFrom(ruleClass)
              || integratedCaseRuleClass.isAssignableFrom(ruleClass)) {
              return DataStorageType.IN_MEMORY;
            }

            return DataStorageType.DATABASE;
          }

        });
    final SessionContext sessionContext = new SessionContext(
      integratedCase.getID(), SessionContext.Purpose.CHECK_ELIGIBILITY,
      getClass().getName());
    // The session is created with recalculations prohibited and uses the hybrid storage built
    // above.
    final Session session =
      Session_Factory.getFactory().newInstance(new RecalculationsProhibited(),
        storage, sessionContext);

    // Set the session on the PropagatorSession service. This will enable SL
    // evidence modification methods from the creole functions.
    propagatorSession.suspendSession(session);

    // Pending changes for in-edit evidence are considered by the CREOLE
    // session when evaluating integrated case data.
    final boolean usePendingEvidenceChanges = !useActiveEvidence;
    // A call with useActiveEvidence false makes the session read pending in-edit changes, and the
    // same flag picks the evidence-used code stored on the record.
    inEditEvidenceManager.setUsePendingEvidenceChanges(session,
      usePendingEvidenceChanges);

    final PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry evidenceUsed;

    if (usePendingEvidenceChanges) {
      evidenceUsed = PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry.INEDITEVIDENCE;
    } else {
      evidenceUsed = PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry.ACTIVEEVIDENCE;
    }
    // The record is declared outside the try block because it is still needed after the finally
    // block, for the post-recommendation event.
    CREOLEProgramRecommendation creoleProgramRecommendation = null;
    CREOLEProgramRecSummary creoleProgramRecSummary = null;
    try {
      creoleProgramRecommendation = creoleProgramRecommendationDAO.newInstance();

      creoleProgramRecommendation.setEvidenceUsed(evidenceUsed);
      // The returned map gives each program its eligibility timelines, and those timelines decide
      // the summary status set below.
      final Map<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>> eligibilityTimelinesMap =
        creoleProgramRecommendation.calculateProgramRecommendation(
          integratedCase, requestedProducts, session);

      // Link to Application, if this is Application submission.
      if (application != null) {
        creoleProgramRecommendation.setApplication(application);
      }

      // The record is inserted only after the calculation and the optional application link, so it
      // is saved with both.
      creoleProgramRecommendation.insert();

      // One summary record is inserted for each requested product, and each one is linked to the
      // recommendation inserted above.
      for (final RequestedProduct programRequest : requestedProducts) {
        // Populate summary pages.
        final CREOLEProgramRecommendationProduct program =
          programRequest.getProgramRecommendationProduct();
        creoleProgramRecSummary = creoleProgramRecSummaryDAO.newInstance();
        creoleProgramRecSummary
          .setCreoleProgramRecommendation(creoleProgramRecommendation);
        creoleProgramRecSummary.setProduct(program);

        // If all eligibility timelines are false, set Program as 'Not Eligible' else
        // as 'Eligible'
        if (!allIneligible(eligibilityTimelinesMap.get(program))) {
          // A program counts as eligible as soon as any one of its timelines is not FALSE_FOREVER.
          creoleProgramRecSummary.setEligibleStatus();
        } else {
          creoleProgramRecSummary.setInEligibleStatus();
        }
        creoleProgramRecSummary.insert();
      }

    }finally {
      // Resume the session.
      propagatorSession.resumeSession();
    }

    // The status work runs after the propagator session has been resumed. A latest status of
    // IN_PROGRESS is removed, and a new COMPLETE status is always inserted for the case.
    CREOLEProgRecExecutionStatus creoleProgRecExecutionStatus =
      creoleProgRecExecutionStatusDAO.getLatestStatusForCase(integratedCase);
    if (creoleProgRecExecutionStatus.getExecutionStatus()
      .equals(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS)) {
      // Remove old status of CREOLE run
      creoleProgRecExecutionStatus.remove();
    }
    // Create new execution status entry and set it to complete
    creoleProgRecExecutionStatus =
      creoleProgRecExecutionStatusDAO.newInstance();
    creoleProgRecExecutionStatus
      .setStatus(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.COMPLETE);
    creoleProgRecExecutionStatus.setCaseID(integratedCase);
    creoleProgRecExecutionStatus.insert();

    // Event listeners receive the recommendation only after its summaries and the COMPLETE status
    // have been inserted.
    creoleProgramRecommendationEventsDispatcher
      .get(CREOLEProgramRecommendationEvent.class)
      .postCREOLEProgramRecommendation(creoleProgramRecommendation);
  }

  /**
   * Provides the program recommender rule class from the base rule set.
   */
  private RuleClass getProgramRecommenderAbstractBaseClass() {
    // The rule set is read here by the same name used for the IntegratedCase lookup.
    final RuleSet ruleSet =
      ruleSetManager.readRuleSet("ProgramRecommendationRuleSet");

    return ruleSet.findClass("ProgramRecommender");
  }

  /**
   * Check if all Eligibility Timelines are false and returns the status
   * @param eligibilityTimelines list of timelines
   * @return boolean whether all are ineligible
   */
  private boolean allIneligible(
    final Collection<Timeline<? extends Boolean>> eligibilityTimelines) {
    // The method returns false at the first timeline that is not FALSE_FOREVER. For example,
    // [FALSE_FOREVER, a timeline true from some date] gives false, so that program is marked
    // eligible. An empty collection gives true, so the program is marked ineligible.
    for (final Timeline<? extends Boolean> eligibilityTimeline : eligibilityTimelines) {
      if (!eligibilityTimeline.equals(Timeline.FALSE_FOREVER)) {
        return false;
      }
    }
    return true;
  }

}
