/*
 * Implements the display category lookups on top of StandardDAOImpl, using one static adapter
 * shared by every instance. Both searchBy overloads reduce their argument to a product ID and run
 * the adapter's product search. They then turn the returned details into entity objects with
 * newList and hand back an unmodifiable list, so callers cannot add or remove entries.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.impl.SimulatedDetermination;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtls;
import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Collections;
import java.util.List;

@Singleton
final class CREOLEProgramRecommendationDecisionDisplayCategoryDAOImpl extends
  StandardDAOImpl<CREOLEProgramRecommendationDecisionDisplayCategory, CREOLEProgRecDecisionDispCatDtls>
  implements CREOLEProgramRecommendationDecisionDisplayCategoryDAO {

  /**
   * Must be static because it is passed to the superclass constructor, where instance fields are
   * not yet usable.
   */
  private final static CREOLEProgRecDecisionDispCatAdapter adapter =
    new CREOLEProgRecDecisionDispCatAdapter();

  @Inject
  private CREOLEProgramRecommendationDecisionDisplayCategoryDAOImpl() {

    super(adapter, CREOLEProgramRecommendationDecisionDisplayCategory.class);
  }

  @Override
  public List<? extends CREOLEProgramRecommendationDecisionDisplayCategory> searchBy(
    Product product) {
    final List<CREOLEProgramRecommendationDecisionDisplayCategory> result =
      newList(adapter.searchByProductID(product.getID()));
    return Collections.unmodifiableList(result);
  }

  @Override
  public List<? extends CREOLEProgramRecommendationDecisionDisplayCategory> searchBy(
    final SimulatedDetermination simulatedDetermination) {

    // Same lookup as the Product overload, keyed by the product ID that the simulated
    // determination reports.
    final List<CREOLEProgramRecommendationDecisionDisplayCategory> result =
      newList(adapter.searchByProductID(simulatedDetermination.productID()));
    return Collections.unmodifiableList(result);
  }

}
