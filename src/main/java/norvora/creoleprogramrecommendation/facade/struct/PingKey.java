package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Representation of parameters for determining the progress of any 
 * recommendations pertaining to the specified case.
 */

public final class PingKey extends Struct<PingKey>  {

  // ___________________________________________________________________________
  /**
   * Case ID.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROG_REC_CASE_ID", mandatory = false, base = "CPR_PROG_REC_CASE_ID"
  )
  public long caseID = 0L;

  // ___________________________________________________________________________
  /**
   * Application ID.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long applicationID = 0L;

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1666718318L;
}
