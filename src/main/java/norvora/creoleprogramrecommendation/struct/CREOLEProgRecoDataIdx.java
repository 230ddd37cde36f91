/*
 * Carries the single long recommendation data ID, set to zero on construction.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecoDataIdx extends Struct<CREOLEProgRecoDataIdx> {

  /**
   * Same field name and domain as the ID in CREOLEProgRecommendationDataDtls.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecommendationDataID;

  private final static long serialVersionUID = 999795048L;

  public CREOLEProgRecoDataIdx() {
     this.creoleProgRecommendationDataID = 0L;

  }
}
