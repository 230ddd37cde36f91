/*
 * Looks up decision display category entities for a product, given either the Product itself or a
 * SimulatedDetermination that carries a product ID. Both overloads return a list, and Guice binds
 * the interface to its default implementation.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.ImplementedBy;

import norvora.creoleprogramrecommendation.impl.SimulatedDetermination;
import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.util.persistence.StandardDAO;

import java.util.List;

@ImplementedBy(CREOLEProgramRecommendationDecisionDisplayCategoryDAOImpl.class)
public interface CREOLEProgramRecommendationDecisionDisplayCategoryDAO
  extends StandardDAO<CREOLEProgramRecommendationDecisionDisplayCategory> {

  public List<? extends CREOLEProgramRecommendationDecisionDisplayCategory> searchBy(
    Product product);

  public List<? extends CREOLEProgramRecommendationDecisionDisplayCategory> searchBy(
    SimulatedDetermination simulatedDetermination);
}
