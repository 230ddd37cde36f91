/*
 * Wraps a list of recommendation summary records so several can be passed as one struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CREOLEProgramRecSummaryDtlsList extends Struct<CREOLEProgramRecSummaryDtlsList> {

  /**
   * Final, so the list reference set in the constructor never changes.
   */
  public final ValueList<CREOLEProgramRecSummaryDtls> dtls;

  private final static long serialVersionUID = -694137553L;

  public CREOLEProgramRecSummaryDtlsList() {
      this.dtls = new ValueList(CREOLEProgramRecSummaryDtls.class);

  }
}
