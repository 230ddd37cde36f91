// Stand-in for the norvora case module's integrated case access: reads the
// stand-in table CaseHeader.
package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads integrated cases from table CaseHeader.
 */
final class IntegratedCaseDAOImpl
  extends StandardDAOImpl<IntegratedCase, Record>
  implements IntegratedCaseDAO {

  @Inject
  private IntegratedCaseDAOImpl() {
    super(CaseHeaderDAOImpl.kCaseHeaderTable, IntegratedCase.class);
  }
}
