package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of program ineligibility details
 */

public final class ProgramIneligibilityDetailsList extends Struct<ProgramIneligibilityDetailsList>  {

  // ___________________________________________________________________________
  /**
   * List of program details.
   */
  public final ValueList<ProgramIneligibilityDetails> list = new ValueList<ProgramIneligibilityDetails>(ProgramIneligibilityDetails.class);

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1707143167L;
}
