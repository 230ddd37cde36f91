// Stand-in for the norvora case module's product delivery entity
// (norvora.piwrapper.caseheader.impl.ProductDelivery).
package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CASESTATUSEntry;

/**
 * A product delivery: the case that delivers one product, under an
 * integrated case.
 */
@ImplementedBy(ProductDeliveryImpl.class)
public interface ProductDelivery extends CaseHeader {

  /**
   * @return The case's status.
   */
  CASESTATUSEntry getStatus();
}
