package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * CREOLE Program Recommendation page details.
 */

public final class CREOLEProgramRecommendationDetails extends Struct<CREOLEProgramRecommendationDetails>  {

  // ___________________________________________________________________________
  /**
   * The ID of the CREOLEProgramRecommendation.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long creoleProgramRecommendationID = 0L;

  // ___________________________________________________________________________
  /**
   * User creating the program recommendation.
   */
  @DomainDefinitionAnnotation(
    main = "USER_FULL_NAME", mandatory = false, base = "USER_FULL_NAME"
  )
  public String createdByUser = "";

  // ___________________________________________________________________________
  /**
   * Date Time when the recommendation was created
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATETIME", mandatory = false, base = "NORVORA_DATETIME"
  )
  public DateTime dateTime = DateTime.kZeroDateTime;

  // ___________________________________________________________________________
  /**
   * Programs that were checked.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROGRAMS_CHECKED_TEXT", mandatory = false, base = "CPR_PROGRAMS_CHECKED_TEXT"
  )
  public String programsChecked = "";

  // ___________________________________________________________________________
  /**
   * Programs that were eligible.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_ELIGIBLE_PROGRAMS_TEXT", mandatory = false, base = "CPR_ELIGIBLE_PROGRAMS_TEXT"
  )
  public String eligiblePrograms = "";

  // ___________________________________________________________________________
  /**
   * User who created the Recommendation.
   */
  @DomainDefinitionAnnotation(
    main = "USER_NAME", mandatory = false, base = "SEC_USERNAME"
  )
  public String userName = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 1050275666L;
}
