/*
 * Adds to the standard DAO a readAll that returns every program recommendation product as a set.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(CREOLEProgramRecommendationProductDAOImpl.class)
public interface CREOLEProgramRecommendationProductDAO 
  extends StandardDAO<CREOLEProgramRecommendationProduct>{

  public Set<CREOLEProgramRecommendationProduct> readAll();

}
