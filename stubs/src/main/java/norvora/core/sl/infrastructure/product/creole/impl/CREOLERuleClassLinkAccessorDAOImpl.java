// Stand-in for the norvora product configuration's rule class link access:
// reads the stand-in table CREOLERuleClassLink.
package norvora.core.sl.infrastructure.product.creole.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads rule class links from table CREOLERuleClassLink.
 */
final class CREOLERuleClassLinkAccessorDAOImpl
  extends StandardDAOImpl<CREOLERuleClassLinkAccessor, Record>
  implements CREOLERuleClassLinkAccessorDAO {

  @Inject
  private CREOLERuleClassLinkAccessorDAOImpl() {
    super(new RecordAdapter("CREOLERuleClassLink", "creoleRuleClassLinkID"),
      CREOLERuleClassLinkAccessor.class);
  }
}
