/*
 * Holds the product detail records that the product entity's readAll returns.
 */
package norvora.creoleprogramrecommendation.product.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecProductDtlsList extends
  Struct<CREOLEProgRecProductDtlsList> {

  /**
   * The field is final, so it always refers to the same list.
   */
  public final ValueList<CREOLEProgRecProductDtls> dtls =
    new ValueList<CREOLEProgRecProductDtls>(CREOLEProgRecProductDtls.class);

  private static final long serialVersionUID = -1683249336L;
}
