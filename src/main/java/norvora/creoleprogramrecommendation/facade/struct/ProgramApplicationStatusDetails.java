package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Structure that represents a set of program application status details. 
 */

public final class ProgramApplicationStatusDetails extends Struct<ProgramApplicationStatusDetails>  {

  // ___________________________________________________________________________
  /**
   * Program Application status.
   */
  @DomainDefinitionAnnotation(
    main = "PROGRAM_STATUS", mandatory = false, base = "CODETABLE_CODE"
  )
  public String status = "";

  // ___________________________________________________________________________
  /**
   * date when program application status was set.
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATETIME", mandatory = false, base = "NORVORA_DATETIME"
  )
  public DateTime dateTime = DateTime.kZeroDateTime;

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
  private static final long serialVersionUID = -453401707L;
}
