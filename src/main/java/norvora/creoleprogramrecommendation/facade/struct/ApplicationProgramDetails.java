package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Structure that represents a set of details about a program application. 
 */

public final class ApplicationProgramDetails extends Struct<ApplicationProgramDetails>  {

  // ___________________________________________________________________________
  /**
   * The program that was checked.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROGRAM_NAME", mandatory = false, base = "CPR_PROGRAM_NAME"
  )
  public String programName = "";

  // ___________________________________________________________________________
  /**
   * The product ID of program that was checked.
   */
  @DomainDefinitionAnnotation(
    main = "PRODUCT_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long productID = 0L;

  // ___________________________________________________________________________
  /**
   * Eligibility start date.
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATE", mandatory = false, base = "NORVORA_DATE"
  )
  public Date eligibilityStartDate = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Program Requested.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROGRAM_REQUESTED",
    mandatory = false,
    base = "CODETABLE_CODE"
  )
  public String programRequested = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1361226658L;
}
