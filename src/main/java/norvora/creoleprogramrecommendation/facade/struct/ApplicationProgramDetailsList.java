package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of ApplicationProgramDetails structures.
 */

public final class ApplicationProgramDetailsList extends Struct<ApplicationProgramDetailsList>  {

  // ___________________________________________________________________________
  /**
   * List of ApplicationProgramDetails structures.
   */
  public final ValueList<ApplicationProgramDetails> list = new ValueList<ApplicationProgramDetails>(ApplicationProgramDetails.class);

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -2099935925L;
}
