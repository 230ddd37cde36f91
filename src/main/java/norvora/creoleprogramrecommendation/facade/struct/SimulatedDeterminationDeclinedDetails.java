package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Simulated Determination Declined Details.
 */

public final class SimulatedDeterminationDeclinedDetails extends Struct<SimulatedDeterminationDeclinedDetails>  {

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
  /** Serial version UID. */
  private static final long serialVersionUID = -552084634L;
}
