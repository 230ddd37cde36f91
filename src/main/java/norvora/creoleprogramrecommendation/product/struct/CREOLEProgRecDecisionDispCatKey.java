/*
 * Carries the one identifier passed to the display category entity's read, modify and remove
 * methods.
 */
package norvora.creoleprogramrecommendation.product.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecDecisionDispCatKey extends
  Struct<CREOLEProgRecDecisionDispCatKey> {

  /**
   * UNIQUE IDENTIFIER
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecDecisionDispCatID = 0L;

  /**
   * Same value as in the product key struct; each class has its own serial ID, so the two do not
   * clash.
   */
  private static final long serialVersionUID = 999795048L;
}
