/*
 * Carries a single long product ID, set to zero on construction.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class ProductIDIdx extends Struct<ProductIDIdx> {

  /**
   * Annotated with INTERNAL_ID here, while CompactSimDeterminationDtls uses the PRODUCT_ID domain
   * for its productID.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long productID;

  private final static long serialVersionUID = 999795048L;

  public ProductIDIdx() {
     this.productID = 0L;

  }
}
