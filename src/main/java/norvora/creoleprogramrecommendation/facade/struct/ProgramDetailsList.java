package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List representation of program's details on a pending program application page.
 */

public final class ProgramDetailsList extends Struct<ProgramDetailsList>  {

  // ___________________________________________________________________________
  /**
   * List of program details.
   */
  public final ValueList<ProgramDetails> list = new ValueList<ProgramDetails>(ProgramDetails.class);

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1556120047L;
}
