/*
 * Carries the single long ID of a program recommendation record, set to zero by the constructor.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEProgramRecommendationKey extends Struct<CREOLEProgramRecommendationKey> {

  /**
   * Same field name and domain as the ID in CREOLEProgramRecommendationDtls.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  private final static long serialVersionUID = 999795048L;

  public CREOLEProgramRecommendationKey() {
     this.creoleProgramRecommendationID = 0L;

  }
}
