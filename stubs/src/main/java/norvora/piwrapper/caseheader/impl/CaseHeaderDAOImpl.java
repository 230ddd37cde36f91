// Stand-in for the norvora case module's case access: reads the stand-in
// table CaseHeader.
package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import norvora.codetable.CASETYPECODE;
import norvora.piwrapper.impl.RecordAdapter;

/**
 * Reads a case row and gives the entity of its type.
 */
final class CaseHeaderDAOImpl implements CaseHeaderDAO {

  /** The case table, shared by the case DAOs. */
  static final RecordAdapter kCaseHeaderTable =
    new RecordAdapter("CaseHeader", "caseID");

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private ProductDeliveryDAO productDeliveryDAO;

  @Inject
  private CaseHeaderDAOImpl() {
  }

  @Override
  public CaseHeader get(final Long id) {
    if (CASETYPECODE.INTEGRATEDCASE.equals(
      kCaseHeaderTable.read(id, false).getString("caseTypeCode"))) {
      return integratedCaseDAO.get(id);
    }
    return productDeliveryDAO.get(id);
  }
}
