package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Representation of result of check for progress of program recommendations.
 */

public final class PingResult extends Struct<PingResult>  {

  // ___________________________________________________________________________
  /**
   * Does a program recommendation process exist.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROG_REC_IN_PROGRESS_IND", mandatory = false, base = "CPR_PROG_REC_IN_PROGRESS_IND"
  )
  public boolean progRecInProgressInd = false;

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1970960280L;
}
