/*
 * Decides whether two recommendation results match, including their decision details. It first
 * applies the eligibility-only comparison, covering the case, the program set and the eligibility
 * timelines. If that passes, it also requires the decision-detail timelines of all simulated
 * determinations to match in the same order.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.value.Timeline;

import java.util.ArrayList;
import java.util.List;

final class CREOLEProgramRecommendationUserDataComparison implements CREOLEProgramRecommendationComparisonStrategy {

  /**
   * This is the injected eligibility-only comparison, which this class reuses as its first check.
   */
  @Inject
  private CREOLEProgramRecommendationEligibilityEntitlementOnlyComparison creoleProgramRecommendationEligibilityEntitlementOnlyComparison;

  @Override
  public boolean areEqual(
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult1,
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult2) {
    // The decision-detail timelines are gathered only when the eligibility-only check already
    // passes.
    return creoleProgramRecommendationEligibilityEntitlementOnlyComparison.areEqual(creoleProgramRecommendationResult1, creoleProgramRecommendationResult2) &&
      decisionDetailsTimelinesAreEqual(creoleProgramRecommendationResult1, creoleProgramRecommendationResult2);
  }

  private boolean decisionDetailsTimelinesAreEqual(
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult1,
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult2) {
    final List<Timeline<String>> decisionDetailsTimelines1 = new ArrayList<>();
    final List<Timeline<String>> decisionDetailsTimelines2 = new ArrayList<>();
    for (final List<SimulatedDetermination> simulatedDeterminations : creoleProgramRecommendationResult1.simulatedDeterminations().values()) {
      for (final SimulatedDetermination simulatedDetermination : simulatedDeterminations) {
        // Only the values of each determination's decision-details map are collected, so the map's
        // keys play no part in the comparison. The order follows map iteration, both over products
        // and within each determination.
        decisionDetailsTimelines1.addAll(simulatedDetermination.decisionDetailsTimelines().values());
      }
    }
    for (final List<SimulatedDetermination> simulatedDeterminations : creoleProgramRecommendationResult2.simulatedDeterminations().values()) {
      for (final SimulatedDetermination simulatedDetermination : simulatedDeterminations) {
        decisionDetailsTimelines2.addAll(simulatedDetermination.decisionDetailsTimelines().values());
      }
    }
    // Lists are compared pairwise by position, so the same timelines gathered in a different order
    // count as unequal.
    return decisionDetailsTimelines1.equals(decisionDetailsTimelines2);
  }

}
