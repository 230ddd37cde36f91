package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMRECOMMENDATIONELIGIBILITYSTATUS:
 * whether a program checked was found eligible.
 */
public final class PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Eligible for some of the period checked. */
  public static final PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry ELIGIBLE =
    new PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry("PRELS1");

  /** Ineligible throughout the period checked. */
  public static final PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry INELIGIBLE =
    new PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry("PRELS2");

  private static final PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry[] ENTRIES = {
    ELIGIBLE, INELIGIBLE };

  private PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
