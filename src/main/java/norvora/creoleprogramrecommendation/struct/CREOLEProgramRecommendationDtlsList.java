/*
 * Wraps a list of program recommendation records so several can be passed as a single struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CREOLEProgramRecommendationDtlsList extends Struct<CREOLEProgramRecommendationDtlsList> {

  public final ValueList<CREOLEProgramRecommendationDtls> dtls;

  private final static long serialVersionUID = 853567742L;

  public CREOLEProgramRecommendationDtlsList() {
      // The element class passed here types the list.
      this.dtls = new ValueList(CREOLEProgramRecommendationDtls.class);

  }
}
