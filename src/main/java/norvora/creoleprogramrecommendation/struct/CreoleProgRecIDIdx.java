/*
 * Carries a single long recommendation ID, set to zero on construction.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CreoleProgRecIDIdx extends Struct<CreoleProgRecIDIdx> {

  /**
   * Same field name and domain as in CREOLEProgramRecommendationIDIdx.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  private final static long serialVersionUID = 999795048L;

  public CreoleProgRecIDIdx() {
     this.creoleProgramRecommendationID = 0L;

  }
}
