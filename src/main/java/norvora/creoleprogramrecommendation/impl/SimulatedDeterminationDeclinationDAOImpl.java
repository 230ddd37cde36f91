package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Basic datastore access for simulated determination declinations.
 */
@Singleton
final class SimulatedDeterminationDeclinationDAOImpl
  extends
  StandardDAOImpl<SimulatedDeterminationDeclination, SimDeterminationDeclinationDtls>
  implements SimulatedDeterminationDeclinationDAO {

  /**
   * The SimDeterminationDeclinationAdapter enables the same queries to be
   * used as by the classic entity.
   */
  private static SimDeterminationDeclinationAdapter adapter = new SimDeterminationDeclinationAdapter();

  /**
   * Creates a new instance.
   */
  protected SimulatedDeterminationDeclinationDAOImpl() {

    super(adapter, SimulatedDeterminationDeclination.class);
  }

  @Override
  public SimulatedDeterminationDeclination read(
    final CREOLEProgramRecommendation creoleProgramRecommendation,
    final SimulatedDetermination simulatedDetermination) {

    return getEntity(adapter.readByCREOLEPRIDAndSimulatedDeterminationID(
      creoleProgramRecommendation.getID(), simulatedDetermination.getID()));
  }
}
