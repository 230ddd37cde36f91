package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Program ineligibility details
 */

public final class ProgramIneligibilityDetails extends Struct<ProgramIneligibilityDetails>  {

  // ___________________________________________________________________________
  /**
   * Date
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATE", mandatory = false, base = "NORVORA_DATE"
  )
  public Date date = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Product name
   */
  @DomainDefinitionAnnotation(
    main = "PROGRAM_TYPE", mandatory = false, base = "CODETABLE_CODE"
  )
  public String productName = "";

  // ___________________________________________________________________________
  /**
   * ineligibility reason
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROGRAM_INELIGIBILITY_REASON",
    mandatory = false,
    base = "CODETABLE_CODE"
  )
  public String reason = "";

  // ___________________________________________________________________________
  /**
   * ineligibility product ID
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long creoleProgramRecommendationProductID = 0L;

  // ___________________________________________________________________________
  /**
   * program application status
   */
  @DomainDefinitionAnnotation(
    main = "PROGRAM_STATUS", mandatory = false, base = "CODETABLE_CODE"
  )
  public String status = "";

  // ___________________________________________________________________________
  /**
   * Program application ID
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long programApplicationID = 0L;

  // ___________________________________________________________________________
  /**
   * program application pending indicator
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR"
  )
  public boolean isPending = false;

  // ___________________________________________________________________________
  /**
   * program application denied indicator
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR"
  )
  public boolean isDenied = false;

  // ___________________________________________________________________________
  /**
   * Progran application versionNumber
   */
  @DomainDefinitionAnnotation(
    main = "VERSION_NO", mandatory = false, base = "VERSION_NO"
  )
  public int programApplicationVersionNumber = 0;

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1107274513L;
}
