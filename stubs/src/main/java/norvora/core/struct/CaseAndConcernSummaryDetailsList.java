// Stand-in for the norvora case module's case summary list struct norvora.core.struct.CaseAndConcernSummaryDetailsList.
package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CaseAndConcernSummaryDetailsList extends Struct<CaseAndConcernSummaryDetailsList> {

  public final ValueList<CaseAndConcernSummaryDetails> dtls =
    new ValueList<CaseAndConcernSummaryDetails>(
      CaseAndConcernSummaryDetails.class);

  private static final long serialVersionUID = 1L;
}
