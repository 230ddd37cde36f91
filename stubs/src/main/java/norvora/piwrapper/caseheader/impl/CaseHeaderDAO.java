// Stand-in for the norvora case module's case access
// (norvora.piwrapper.caseheader.impl.CaseHeaderDAO).
package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

/**
 * Reads cases of any kind.
 */
@ImplementedBy(CaseHeaderDAOImpl.class)
public interface CaseHeaderDAO {

  /**
   * @param id A case ID.
   * @return The case: an IntegratedCase or a ProductDelivery, by its type.
   */
  CaseHeader get(Long id);
}
