package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

/**
 * This strategy defines how to compare a newly generated
 * {@link CREOLEProgramRecommendationResult} with the previously calculated
 * value. It determines whether a new {@link CREOLEProgramRecommendation} row
 * will be created, if the latest value has changed.
 *
 */
@ImplementedBy(CREOLEProgramRecommendationUserDataComparison.class)
public interface CREOLEProgramRecommendationComparisonStrategy {

  /**
   * Compares the supplied results for equality, based on the configured
   * implementation.
   *
   * @param latestCREOLEProgramRecommendationResult The latest result
   *
   * @param newCREOLEProgramRecommendationResult The new result
   *
   * @return <code>true</code> if results are equal, according to the
   *         provided logic, <code>false</code> otherwise
   */
  public abstract boolean areEqual(CREOLEProgramRecommendationResult latestCREOLEProgramRecommendationResult,
    CREOLEProgramRecommendationResult newCREOLEProgramRecommendationResult);

}
