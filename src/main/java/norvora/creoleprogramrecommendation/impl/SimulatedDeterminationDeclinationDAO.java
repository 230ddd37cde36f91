package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Basic datastore access for simulated determination declinations.
 */
@ImplementedBy(SimulatedDeterminationDeclinationDAOImpl.class)
public interface SimulatedDeterminationDeclinationDAO
  extends
    StandardDAO<SimulatedDeterminationDeclination> {

  /**
   * Returns the {@link SimulatedDeterminationDeclination} of the passed in
   * {@link CREOLEProgramRecommendation} and {@link SimulatedDetermination}
   * objects, or null if no such declination exists.
   *
   * @param creoleProgramRecommendation
   *          the creole program recommendation
   * @param simulatedDetermination
   *          the simulated determination declined
   *
   * @return the instance of {@link SimulatedDeterminationDeclination}, or
   *         null.
   */
  SimulatedDeterminationDeclination read(
    CREOLEProgramRecommendation creoleProgramRecommendation,
    SimulatedDetermination simulatedDetermination);
}
