package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.RuleObjectsSnapshot;
import norvora.creole.execution.session.Session;
import norvora.creole.storage.database.RuleSetManager;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a program recommendation in a session and gives its result in compact
 * form, the snapshot of the rule objects that computed it, and the
 * eligibility of each requested product.
 */
final class CompactProgramRecommendationResultProcessor {

  @Inject
  private RuleSetManager ruleSetManager;

  /**
   * The compact result computed by the rules.
   */
  private final ProgramRecommendationResult compactProgramRecommendationResult;

  /**
   * The snapshot of the rule objects of the program recommendation.
   */
  private final RuleObjectsSnapshot.SnapshotWriter ruleObjectSnapshotWriter =
    new RuleObjectsSnapshot.SnapshotWriter(
      new RuleObjectsSnapshot.SnapshotStoreMaximum());

  /**
   * The eligibility timelines of the simulated determinations, by requested
   * product.
   */
  private final Map<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>> simulatedDeterminations =
    new HashMap<>();

  /**
   * Creates the program recommenders of the requests and the integrated case
   * rule object in the session, and computes the result.
   *
   * @param integratedCase the integrated case
   * @param programRequests the products requested, with their periods
   * @param session the session that runs the rules
   * @param evidenceUsed the evidence that the session's rules see; the
   *     snapshot records the rule objects whichever it is
   */
  CompactProgramRecommendationResultProcessor(
    final IntegratedCase integratedCase,
    final Collection<RequestedProduct> programRequests, final Session session,
    final PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry evidenceUsed) {

    // The object is made with new, not by Guice, so its fields are injected here; ruleSetManager
    // is needed below when the integrated case rule object is created.
    GuiceWrapper.getInjector().injectMembers(this);

    final List<RuleObject> programRecommenderRuleObjects =
      new ArrayList<>(programRequests.size());
    // One program recommender rule object per request, in request order, each holding the case ID,
    // the product ID and that request's period.
    for (final RequestedProduct programRequest : programRequests) {
      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
        programRequest.getProgramRecommendationProduct();
      programRecommenderRuleObjects.add(
        new AbstractProgramRecommenderRuleObjectWrapper(session,
          creoleProgramRecommendationProduct
            .getProgramRecommenderRuleClassLink().getRuleClass(),
          (Number) integratedCase.getID(),
          creoleProgramRecommendationProduct.getID(),
          programRequest.getRecommendationPeriod()).ruleObject());
    }

    // Made with no arguments; the case ID and the program recommenders are set on it afterwards.
    final RuleObject integratedCaseRuleObject = session.createRuleObject(
      ruleSetManager.readRuleSet("ProgramRecommendationRuleSet")
        .findClass("IntegratedCase"), new Object[] {});
    final IntegratedCaseRuleObjectWrapper integratedCaseRuleObjectWrapper =
      new IntegratedCaseRuleObjectWrapper(integratedCaseRuleObject);
    integratedCaseRuleObjectWrapper.setCaseID((Number) integratedCase.getID());
    integratedCaseRuleObjectWrapper
      .setProgramRecommenders(programRecommenderRuleObjects);

    // Read only after both setters, so the rule object has its case and recommenders when the
    // result is asked for.
    compactProgramRecommendationResult =
      integratedCaseRuleObjectWrapper.compactProgramRecommendationResult();
    // Only the integrated case rule object is added directly.
    ruleObjectSnapshotWriter.add(integratedCaseRuleObject);

    for (final RequestedProduct programRequest : programRequests) {
      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
        programRequest.getProgramRecommendationProduct();
      final List<Timeline<? extends Boolean>> eligibilityTimelines =
        new ArrayList<>();
      // All requested programs are scanned for each request, so a product with no matching program
      // still gets an entry, with an empty list.
      for (final Program program : compactProgramRecommendationResult
        .requestedPrograms()) {
        if (program.programID() == creoleProgramRecommendationProduct
          .getID()) {
          for (final SimulatedDeterminationValue simulatedDeterminationValue : program
            .simulatedDeterminationValues()) {
            eligibilityTimelines
              .add(simulatedDeterminationValue.eligibilityTimeline());
          }
        }
      }
      // A product requested twice keeps one entry; the later put replaces the earlier with a list
      // built from the same programs.
      simulatedDeterminations.put(creoleProgramRecommendationProduct,
        eligibilityTimelines);
    }
  }

  /**
   * @return the compact result computed by the rules
   */
  ProgramRecommendationResult compactProgramRecommendationResult() {
    return compactProgramRecommendationResult;
  }

  /**
   * @return the snapshot of the rule objects of the program recommendation
   */
  RuleObjectsSnapshot.SnapshotWriter ruleObjectSnapshotWriter() {
    return ruleObjectSnapshotWriter;
  }

  /**
   * @return the eligibility timelines of the simulated determinations, with
   *     an entry for every requested product
   */
  Map<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>> simulatedDeterminations() {
    return simulatedDeterminations;
  }
}
