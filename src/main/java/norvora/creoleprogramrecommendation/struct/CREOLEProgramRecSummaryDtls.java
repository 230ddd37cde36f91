/*
 * Holds one recommendation summary row: its own ID, a recommendation ID, a product ID and an
 * eligibility status code. After construction all IDs are zero and the status is an empty string
 * rather than null.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEProgramRecSummaryDtls extends Struct<CREOLEProgramRecSummaryDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecSummaryID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long productID;

  /**
   * Code table value in the CPR_ELIGIBILITY_STATUS domain;
   * SearchByCREOLEProgramRecEligibilityStatusKey carries a field with the same domain and name.
   */
  @DomainDefinitionAnnotation(main = "CPR_ELIGIBILITY_STATUS",
  mandatory = false, base = "CODETABLE_CODE")
  public String eligibilityStatus;

  private final static long serialVersionUID = 892631694L;

  public CREOLEProgramRecSummaryDtls() {
     this.creoleProgramRecSummaryID = 0L;
     this.creoleProgramRecommendationID = 0L;
     this.productID = 0L;
     this.eligibilityStatus = "";

  }
}
