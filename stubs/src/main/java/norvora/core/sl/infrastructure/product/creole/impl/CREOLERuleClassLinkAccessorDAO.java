// Stand-in for the norvora product configuration's rule class link access
// (norvora.core.sl.infrastructure.product.creole.impl
// .CREOLERuleClassLinkAccessorDAO).
package norvora.core.sl.infrastructure.product.creole.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads rule class links.
 */
@ImplementedBy(CREOLERuleClassLinkAccessorDAOImpl.class)
public interface CREOLERuleClassLinkAccessorDAO
  extends StandardDAO<CREOLERuleClassLinkAccessor> {
}
