/*
 * Reads simulated determination authorizations for the DAO interface, finding a row either by its
 * recommendation and determination pair or by its case. Both reads go through one static adapter.
 * The adapter returns a row or null, and getEntity turns that result into an entity object.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Basic datastore access for simulated determination authorizations.
 */
@Singleton
final class SimulatedDeterminationAuthorizationDAOImpl
  extends
  StandardDAOImpl<SimulatedDeterminationAuthorization, SimDeterminationAuthorizationDtls>
  implements SimulatedDeterminationAuthorizationDAO {

  /**
   * The SimDeterminationAuthorizationAdapter enables the same queries to be
   * used as by the classic entity.
   */
  private static SimDeterminationAuthorizationAdapter adapter = new SimDeterminationAuthorizationAdapter();

  /**
   * Creates a new instance.
   */
  protected SimulatedDeterminationAuthorizationDAOImpl() {

    // Gives the base class the shared adapter and the entity interface type it builds instances
    // of.
    super(adapter, SimulatedDeterminationAuthorization.class);
  }

  @Override
  public SimulatedDeterminationAuthorization read(
    final CREOLEProgramRecommendation creoleProgramRecommendation,
    final SimulatedDetermination simulatedDetermination) {

    // The key struct only gathers the two IDs obtained through getID; its fields are then passed
    // one by one to the adapter.
    final CREOLEPRAndSimulatedDeterminationKey creolePRAndSimulatedDeterminationKey = new CREOLEPRAndSimulatedDeterminationKey();
    creolePRAndSimulatedDeterminationKey.creoleProgramRecommendationID = creoleProgramRecommendation
      .getID();
    creolePRAndSimulatedDeterminationKey.simulatedDeterminationID = simulatedDetermination
      .getID();

    // The adapter yields null when no authorization matches the pair, and this result goes to
    // getEntity unchanged.
    return getEntity(adapter
      .readByCREOLEPRIDAndSimulatedDeterminationID(
        creolePRAndSimulatedDeterminationKey.creoleProgramRecommendationID,
        creolePRAndSimulatedDeterminationKey.simulatedDeterminationID));
  }

  @Override
  public SimulatedDeterminationAuthorization readByCase(
    final CaseHeader caseHeader) {

    // Looks up by the case header's ID alone, through the adapter's case-based read.
    return getEntity(adapter
      .readByCaseID(caseHeader.getID()));

  }

}
