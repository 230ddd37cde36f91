// Stand-in for the norvora case module's product delivery access: reads the
// stand-in table CaseHeader.
package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads product deliveries from table CaseHeader.
 */
final class ProductDeliveryDAOImpl
  extends StandardDAOImpl<ProductDelivery, Record>
  implements ProductDeliveryDAO {

  @Inject
  private ProductDeliveryDAOImpl() {
    super(CaseHeaderDAOImpl.kCaseHeaderTable, ProductDelivery.class);
  }
}
