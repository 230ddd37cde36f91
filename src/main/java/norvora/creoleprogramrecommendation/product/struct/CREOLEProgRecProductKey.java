/*
 * Carries the one identifier passed to the product entity's read methods.
 */
package norvora.creoleprogramrecommendation.product.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecProductKey extends
  Struct<CREOLEProgRecProductKey> {

  /**
   * UNIQUE IDENTIFIER
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecProductID = 0L;

  private static final long serialVersionUID = 999795048L;
}
