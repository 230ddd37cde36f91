// Stand-in for the norvora case configuration's product access
// (norvora.piwrapper.caseconfiguration.impl.ProductDAO).
package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads products.
 */
@ImplementedBy(ProductDAOImpl.class)
public interface ProductDAO extends StandardDAO<Product> {
}
