/*
 * Holds a list of display category detail records, the form in which the display category entity's
 * searchByProductID returns its matches.
 */
package norvora.creoleprogramrecommendation.product.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecDecisionDispCatDtlsList extends
  Struct<CREOLEProgRecDecisionDispCatDtlsList> {

  /**
   * The field is final, so it always refers to the same list after construction.
   */
  public final ValueList<CREOLEProgRecDecisionDispCatDtls> dtls =
    new ValueList<CREOLEProgRecDecisionDispCatDtls>(
      CREOLEProgRecDecisionDispCatDtls.class);

  private static final long serialVersionUID = 1375236827L;
}
