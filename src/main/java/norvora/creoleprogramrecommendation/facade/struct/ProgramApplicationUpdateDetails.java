package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Structure that represents a set of program application details. 
 */

public final class ProgramApplicationUpdateDetails extends Struct<ProgramApplicationUpdateDetails>  {

  // ___________________________________________________________________________
  /**
   * Program application ID.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long programApplicationID = 0L;

  // ___________________________________________________________________________
  /**
   * Program application Version number.
   */
  @DomainDefinitionAnnotation(
    main = "VERSION_NO", mandatory = false, base = "VERSION_NO"
  )
  public int programApplicationVersionNumber = 0;

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 1127956821L;
}
