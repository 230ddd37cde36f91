package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Basic datastore access for compact simulated determinations.
 */
@ImplementedBy(CompactSimulatedDeterminationDAOImpl.class)
public interface CompactSimulatedDeterminationDAO
  extends
    StandardDAO<CompactSimulatedDetermination> {

  /**
   * Returns the compact simulated determinations of a creole program
   * recommendation.
   *
   * @param creoleProgramRecommendation
   *          the creole program recommendation
   * @return the compact simulated determinations of the creole program
   *         recommendation.
   */
  Set<CompactSimulatedDetermination> searchByCREOLEProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation);
}
