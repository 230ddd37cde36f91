package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.StandardDAO;

/**
 * Basic datastore access for simulated determination authorizations.
 */
@ImplementedBy(SimulatedDeterminationAuthorizationDAOImpl.class)
public interface SimulatedDeterminationAuthorizationDAO
  extends
    StandardDAO<SimulatedDeterminationAuthorization> {


  /**
   * Returns an instance of {@link SimulatedDeterminationAuthorization} destined
   * for the passed in {@link CREOLEProgramRecommendation} and
   * {@link SimulatedDetermination} objects, or null if no such authorization
   * exists.
   *
   * @param creoleProgramRecommendation
   *          the creole program recommendation which has received delivery
   * @param simulatedDetermination
   *          the simulated determination being delivered
   *
   * @return the instance of {@link SimulatedDeterminationAuthorization}, or
   *         null.
   */
  SimulatedDeterminationAuthorization read(
    CREOLEProgramRecommendation creoleProgramRecommendation,
    SimulatedDetermination simulatedDetermination);

  /**
   * Returns an instance of {@link SimulatedDeterminationAuthorization} destined
   * for the passed in {@link CaseHeader} objects, or null if no such
   * authorization exists.
   *
   * @param caseHeader
   *          the case header being authorized against
   * @return the instance of {@link SimulatedDeterminationAuthorization}, or
   *         null.
   */
  SimulatedDeterminationAuthorization readByCase(CaseHeader caseHeader);
}
