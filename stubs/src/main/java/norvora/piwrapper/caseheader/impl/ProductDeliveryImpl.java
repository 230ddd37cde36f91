// Stand-in for the norvora case module's product delivery entity: a row of
// the stand-in table CaseHeader.
package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CASESTATUSEntry;
import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * A product delivery, as a row of table CaseHeader.
 */
final class ProductDeliveryImpl extends RecordEntityImpl
  implements ProductDelivery {

  @Inject
  private ProductDeliveryImpl() {
  }

  @Override
  public CASESTATUSEntry getStatus() {
    return CASESTATUSEntry.get(getDtls().getString("status"));
  }
}
