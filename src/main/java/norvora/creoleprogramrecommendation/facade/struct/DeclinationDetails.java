package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Structure that represents a set of declination details. 
 */

public final class DeclinationDetails extends Struct<DeclinationDetails>  {

  // ___________________________________________________________________________
  /**
   * The declination datetime.
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATETIME", mandatory = false, base = "NORVORA_DATETIME"
  )
  public DateTime dateTime = DateTime.kZeroDateTime;

  // ___________________________________________________________________________
  /**
   * Eligible/Ineligible.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_SIMULATED_DETERMINATION_STATE",
    mandatory = false,
    base = "CODETABLE_CODE"
  )
  public String status = "";

  // ___________________________________________________________________________
  /**
   * Declined Reason.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_SIMULATED_DETERMINATION_DECLINED_REASON",
    mandatory = false,
    base = "CODETABLE_CODE"
  )
  public String declinedReason = "";

  // ___________________________________________________________________________
  /**
   * Comments.
   */
  @DomainDefinitionAnnotation(
    main = "COMMENTS", mandatory = false, base = "COMMENTS"
  )
  public String comments = "";

  // ___________________________________________________________________________
  /**
   * The user name.
   */
  @DomainDefinitionAnnotation(
    main = "USER_NAME", mandatory = false, base = "SEC_USERNAME"
  )
  public String userName = "";

  // ___________________________________________________________________________
  /**
   * The user's full name.
   */
  @DomainDefinitionAnnotation(
    main = "USER_FULL_NAME", mandatory = false, base = "USER_FULL_NAME"
  )
  public String userFullName = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 129446582L;
}
