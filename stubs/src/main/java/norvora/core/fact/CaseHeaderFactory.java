// Stand-in for the norvora case module's case process factory
// (norvora.core.fact.CaseHeaderFactory): searches the stand-in table
// CaseHeader.
package norvora.core.fact;

import norvora.core.intf.CaseHeader;
import norvora.core.struct.CaseAndConcernSummaryDetails;
import norvora.core.struct.CaseAndConcernSummaryDetailsList;
import norvora.piwrapper.impl.Record;

/**
 * Gives the case processes.
 */
public final class CaseHeaderFactory {

  private CaseHeaderFactory() {
  }

  /**
   * @return The case processes, on table CaseHeader.
   */
  public static CaseHeader newInstance() {
    return key -> {
      final CaseAndConcernSummaryDetailsList list =
        new CaseAndConcernSummaryDetailsList();
      for (final Record record : Record.select("SELECT caseID FROM CaseHeader"
        + " WHERE parentCaseID = ? AND caseTypeCode = ? ORDER BY caseID",
        key.caseID, key.caseTypeCode)) {
        final CaseAndConcernSummaryDetails details =
          new CaseAndConcernSummaryDetails();
        details.caseID = record.getLong("caseID");
        list.dtls.addRef(details);
      }
      return list;
    };
  }
}
