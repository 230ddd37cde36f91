/*
 * DAO for CREOLEProgramRecommendationData that adds no queries of its own. All reads and writes
 * come from StandardDAOImpl through one static adapter.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Implementation of {@link CREOLEProgramRecommendationDataDAO}.
 *
 */
@Singleton
final class CREOLEProgramRecommendationDataDAOImpl
  extends StandardDAOImpl<CREOLEProgramRecommendationData, CREOLEProgRecommendationDataDtls>
  implements CREOLEProgramRecommendationDataDAO {

  // A single adapter instance is shared.
  private static CREOLEProgRecommendationDataAdapter adapter = new
    CREOLEProgRecommendationDataAdapter();

  protected CREOLEProgramRecommendationDataDAOImpl() {

    // Passes the shared adapter and the entity interface that the base class builds entities for.
    super(adapter, CREOLEProgramRecommendationData.class);
  }

}
