package norvora.creoleprogramrecommendation.impl;

import java.util.Set;

/**
 * Represents the result of a run of the {@code ProgramRecommendation} rule
 * operation
 */
public interface ProgramRecommendationResult {

  /**
   * The programs requested
   *
   * @return The programs requested
   */
  public Set<Program> requestedPrograms();

  /**
   * The case ID
   *
   * @return the case ID
   */
  public long caseID();

}
