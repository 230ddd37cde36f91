package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Representation of details on a case's program recommendation page.
 */

public final class ProgramRecommendationDetails extends Struct<ProgramRecommendationDetails>  {

  // ___________________________________________________________________________
  /**
   * The ID of the Case for which the ProgramRecommendation details are being retrieved.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long caseID = 0L;

  // ___________________________________________________________________________
  /**
   * A comma-deliminated list of selected programs.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PRODUCT_IDS", mandatory = false, base = "CPR_PRODUCT_IDS"
  )
  public String selectedPrograms = "";

  // ___________________________________________________________________________
  /**
   * Use all active evidence?
   */
  @DomainDefinitionAnnotation(
    main = "CPR_ACTIVE_EVIDENCE_IND", mandatory = false, base = "CPR_ACTIVE_EVIDENCE_IND"
  )
  public boolean useActiveEvidence = false;

  // ___________________________________________________________________________
  /**
   * Eligibility start date.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_ELIGIBILITY_DATE", mandatory = false, base = "NORVORA_DATE"
  )
  public Date startDate = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Number of months of eligibility.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_ELIGIBILITY_NUMBER_OF_MONTHS",
    mandatory = false,
    base = "CPR_ELIGIBILITY_NUMBER_OF_MONTHS"
  )
  public int numberOfMonths = 0;

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1237775941L;
}
