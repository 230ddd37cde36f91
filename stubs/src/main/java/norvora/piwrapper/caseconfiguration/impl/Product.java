// Stand-in for the norvora case configuration's product entity
// (norvora.piwrapper.caseconfiguration.impl.Product).
package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRODUCTNAMEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * A product: a kind of benefit that product deliveries deliver.
 */
@ImplementedBy(ProductImpl.class)
public interface Product extends StandardEntity {

  /**
   * @return The product's name, as the code of its code-table entry.
   */
  PRODUCTNAMEEntry getName();
}
