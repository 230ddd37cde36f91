// Stand-in for the norvora case module's product delivery access
// (norvora.piwrapper.caseheader.impl.ProductDeliveryDAO).
package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads product deliveries.
 */
@ImplementedBy(ProductDeliveryDAOImpl.class)
public interface ProductDeliveryDAO extends StandardDAO<ProductDelivery> {
}
