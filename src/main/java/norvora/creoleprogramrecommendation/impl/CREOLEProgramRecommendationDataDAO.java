package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * DAO for {@link CREOLEProgramRecommendationData} entities.
 */
@ImplementedBy(CREOLEProgramRecommendationDataDAOImpl.class)
public interface CREOLEProgramRecommendationDataDAO
  extends StandardDAO<CREOLEProgramRecommendationData> {
}
