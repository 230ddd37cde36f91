// Stand-in for the norvora case configuration's product entity: a row of the
// stand-in table Product.
package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PRODUCTNAMEEntry;
import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * A product, as a row of table Product.
 */
final class ProductImpl extends RecordEntityImpl implements Product {

  @Inject
  private ProductImpl() {
  }

  @Override
  public PRODUCTNAMEEntry getName() {
    return PRODUCTNAMEEntry.get(getDtls().getString("name"));
  }
}
