// Stand-in for the norvora case configuration's product access: reads the
// stand-in table Product.
package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads products from table Product.
 */
final class ProductDAOImpl extends StandardDAOImpl<Product, Record>
  implements ProductDAO {

  @Inject
  private ProductDAOImpl() {
    super(new RecordAdapter("Product", "productID"), Product.class);
  }
}
