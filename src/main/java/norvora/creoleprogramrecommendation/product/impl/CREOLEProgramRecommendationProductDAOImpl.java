/*
 * Implements product lookups on StandardDAOImpl with one static, read-only adapter. readAll loads
 * every product row into an array through the adapter and converts the details into an
 * unmodifiable set of entities, so callers cannot change the returned set.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
final class CREOLEProgramRecommendationProductDAOImpl extends
    StandardDAOImpl<CREOLEProgramRecommendationProduct, CREOLEProgRecProductDtls>
    implements CREOLEProgramRecommendationProductDAO {

  private static CREOLEProgRecProductAdapter adapter =
      new CREOLEProgRecProductAdapter();

  @Inject
  private CREOLEProgramRecommendationProductDAOImpl() {

    super(adapter, CREOLEProgramRecommendationProduct.class);
  }

  @Override
  public Set<CREOLEProgramRecommendationProduct> readAll() {
    final CREOLEProgRecProductDtls[] dtlsArray = adapter.readAll();
    return newUnmodifiableSet(dtlsArray);
  }
  
}
