package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMRECOMMENDATIONEXECUTIONSTATUS:
 * the state of the latest eligibility check of a case.
 */
public final class PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The check is queued or running. */
  public static final PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry IN_PROGRESS =
    new PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry("PRES1");

  /** The check completed. */
  public static final PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry COMPLETE =
    new PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry("PRES2");

  /** The check ended in an error. */
  public static final PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry IN_ERROR =
    new PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry("PRES3");

  private static final PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry[] ENTRIES = {
    IN_PROGRESS, COMPLETE, IN_ERROR };

  private PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
