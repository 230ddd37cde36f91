package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Basic datastore access for compact simulated determinations.
 */
@Singleton
final class CompactSimulatedDeterminationDAOImpl
  extends
  StandardDAOImpl<CompactSimulatedDetermination, CompactSimDeterminationDtls>
  implements CompactSimulatedDeterminationDAO {

  /**
   * The CompactSimDeterminationAdapter enables the same queries to be used as
   * by the classic entity.
   */
  private static CompactSimDeterminationAdapter adapter = new CompactSimDeterminationAdapter();

  /**
   * Creates a new instance.
   */
  protected CompactSimulatedDeterminationDAOImpl() {

    // The adapter is static, so every instance and searchByCREOLEProgramRecommendation share the
    // one object.
    super(adapter, CompactSimulatedDetermination.class);
  }

  @Override
  public Set<CompactSimulatedDetermination> searchByCREOLEProgramRecommendation(
    final CREOLEProgramRecommendation creoleProgramRecommendation) {

    // Searches by the recommendation's ID through the shared adapter.
    return newUnmodifiableSet(adapter
      .searchByCREOLEProgramRecommendationID(creoleProgramRecommendation
        .getID()));
  }
}
