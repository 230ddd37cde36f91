package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATE:
 * where the period checked for a program on an application starts.
 */
public final class PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The application's filing date. */
  public static final PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry APPLICATION_DATE =
    new PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry("PRESD1");

  /** The first day of the month of the filing date. */
  public static final PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry FIRST_DAY_OF_APPLICATION_MONTH =
    new PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry("PRESD2");

  /** The date that the program was requested. */
  public static final PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry PROGRAM_REQUEST_DATE =
    new PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry("PRESD3");

  /** The start of the program's retroactive period. */
  public static final PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry RETRO_ACTIVE_PERIOD_START_DATE =
    new PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry("PRESD4");

  private static final PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry[] ENTRIES = {
    APPLICATION_DATE, FIRST_DAY_OF_APPLICATION_MONTH, PROGRAM_REQUEST_DATE,
    RETRO_ACTIVE_PERIOD_START_DATE };

  private PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
