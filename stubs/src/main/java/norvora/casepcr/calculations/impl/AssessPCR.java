// Stand-in for the norvora case PCR module's assessment
// (norvora.casepcr.calculations.impl.AssessPCR): records each assessment in
// the stand-in table CasePCRAssessment.
package norvora.casepcr.calculations.impl;

import norvora.casepcr.codetable.impl.CASEPCRRUNPOINTSEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.type.DateTime;

/**
 * The case PCR assessment, run at the run points of a case.
 */
public final class AssessPCR {

  private static final RecordAdapter kCasePCRAssessmentTable =
    new RecordAdapter("CasePCRAssessment", "casePCRAssessmentID");

  /**
   * Records that the case was assessed at the run point, now.
   *
   * @param caseHeader The case.
   * @param runPoint What just ran on the case.
   */
  public void assess(final CaseHeader caseHeader,
    final CASEPCRRUNPOINTSEntry runPoint) {
    final Record assessment = new Record();
    assessment.set("caseID", caseHeader.getID());
    assessment.set("runPoint", runPoint.getCode());
    assessment.set("dateTime", DateTime.getCurrentDateTime());
    kCasePCRAssessmentTable.insert(assessment);
  }
}
