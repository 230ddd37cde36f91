// Stand-in for the norvora case module's case process interface
// (norvora.core.intf.CaseHeader).
package norvora.core.intf;

import norvora.core.struct.CaseAndConcernSummaryDetailsList;
import norvora.core.struct.SearchByCaseIDAndTypeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The case processes.
 */
public interface CaseHeader {

  /**
   * @param key A parent case ID and a case type code.
   * @return Every case of that type under that parent case, in ID order;
   * empty when there is none.
   * @throws AppException When the search fails.
   * @throws InformationalException When the search fails.
   */
  CaseAndConcernSummaryDetailsList searchCasesByParentCaseIDAndType(
    SearchByCaseIDAndTypeKey key) throws AppException, InformationalException;
}
