package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMRECOMMENDATIONEVIDENCEUSED:
 * the evidence that an eligibility check used.
 */
public final class PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Active evidence only. */
  public static final PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry ACTIVEEVIDENCE =
    new PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry("PREU1");

  /** Active evidence with its pending (in-edit) changes. */
  public static final PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry INEDITEVIDENCE =
    new PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry("PREU2");

  private static final PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry[] ENTRIES = {
    ACTIVEEVIDENCE, INEDITEVIDENCE };

  private PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
