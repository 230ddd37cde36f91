// Stand-in for the norvora case module's case summary struct norvora.core.struct.CaseAndConcernSummaryDetails.
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class CaseAndConcernSummaryDetails extends Struct<CaseAndConcernSummaryDetails> {

  public long caseID;

  private static final long serialVersionUID = 1L;
}
