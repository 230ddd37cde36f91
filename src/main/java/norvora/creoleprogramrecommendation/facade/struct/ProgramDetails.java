package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Representation of program's details on a pending program application page.
 */

public final class ProgramDetails extends Struct<ProgramDetails>  {

  // ___________________________________________________________________________
  /**
   * The program in question.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROGRAM_NAME", mandatory = false, base = "CPR_PROGRAM_NAME"
  )
  public String programName = "";

  // ___________________________________________________________________________
  /**
   * Program ID.
   */
  @DomainDefinitionAnnotation(
    main = "PRODUCT_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long productID = 0L;

  // ___________________________________________________________________________
  /**
   * Determine whether this program is currently receiving benefit.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_RECEIVING_PROGRAM",
    mandatory = false,
    base = "CODETABLE_CODE"
  )
  public String receivingProgram = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 1346400170L;
}
