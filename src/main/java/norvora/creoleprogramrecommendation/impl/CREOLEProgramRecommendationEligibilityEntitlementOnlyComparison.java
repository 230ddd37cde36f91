/*
 * Decides whether two recommendation results match by looking only at the case, the program set
 * and the eligibility timelines. Decision details are ignored. The timelines from every simulated
 * determination are gathered into one flat list per result, and the two lists are compared in
 * order.
 */
package norvora.creoleprogramrecommendation.impl;

import norvora.creole.value.Timeline;

import java.util.ArrayList;
import java.util.List;

final class CREOLEProgramRecommendationEligibilityEntitlementOnlyComparison implements CREOLEProgramRecommendationComparisonStrategy {

  @Override
  public boolean areEqual(
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult1,
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult2) {
    // The checks short-circuit from cheapest to costliest: case ID first, then the program sets,
    // and the timelines are gathered only if both of those match.
    return creoleProgramRecommendationResult1.getIntegratedCase().getID().equals(creoleProgramRecommendationResult2.getIntegratedCase().getID()) &&
      creoleProgramRecommendationResult1.getPrograms().equals(creoleProgramRecommendationResult2.getPrograms()) &&
      eligibilityTimelinesAreEqual(creoleProgramRecommendationResult1, creoleProgramRecommendationResult2);
  }

  private boolean eligibilityTimelinesAreEqual(
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult1,
      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult2) {
    final List<Timeline<? extends Boolean>> eligibilityTimelines1 = new ArrayList<>();
    final List<Timeline<? extends Boolean>> eligibilityTimelines2 = new ArrayList<>();
    // Timelines are appended in the order the map's values are iterated, and in list order within
    // each product. This flattening drops the grouping by product.
    for (final List<SimulatedDetermination> simulatedDeterminations : creoleProgramRecommendationResult1.simulatedDeterminations().values()) {
      for (final SimulatedDetermination simulatedDetermination : simulatedDeterminations) {
        eligibilityTimelines1.add(simulatedDetermination.eligibilityTimeline());
      }
    }
    for (final List<SimulatedDetermination> simulatedDeterminations : creoleProgramRecommendationResult2.simulatedDeterminations().values()) {
      for (final SimulatedDetermination simulatedDetermination : simulatedDeterminations) {
        eligibilityTimelines2.add(simulatedDetermination.eligibilityTimeline());
      }
    }
    // List equality compares the timelines pairwise by position. The same timelines in a different
    // order count as unequal, while a split such as [a],[b] against [a,b] counts as equal.
    return eligibilityTimelines1.equals(eligibilityTimelines2);
  }

}
