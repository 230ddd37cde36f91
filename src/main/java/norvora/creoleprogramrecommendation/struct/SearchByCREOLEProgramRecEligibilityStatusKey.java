/*
 * Pairs an eligibility status code with a recommendation ID; the string starts empty rather than
 * null and the ID starts at zero.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class SearchByCREOLEProgramRecEligibilityStatusKey extends Struct<SearchByCREOLEProgramRecEligibilityStatusKey> {

  /**
   * Same domain and field name as the status in CREOLEProgramRecSummaryDtls, which also holds a
   * creoleProgramRecommendationID field.
   */
  @DomainDefinitionAnnotation(main = "CPR_ELIGIBILITY_STATUS",
  mandatory = false, base = "CODETABLE_CODE")
  public String eligibilityStatus;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  private final static long serialVersionUID = -276632772L;

  public SearchByCREOLEProgramRecEligibilityStatusKey() {
     this.eligibilityStatus = "";
     this.creoleProgramRecommendationID = 0L;

  }
}
