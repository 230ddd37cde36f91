// Stand-in for the norvora application module's code table PROGRAMSTATUS
// (norvora.codetable.impl.PROGRAMSTATUSEntry).
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMSTATUS: the statuses of a program application.
 */
public final class PROGRAMSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Applied for, not yet decided. */
  public static final PROGRAMSTATUSEntry PENDING =
    new PROGRAMSTATUSEntry("PENDING");

  /** Approved. */
  public static final PROGRAMSTATUSEntry APPROVED =
    new PROGRAMSTATUSEntry("APPROVED");

  /** Denied. */
  public static final PROGRAMSTATUSEntry DENIED =
    new PROGRAMSTATUSEntry("DENIED");

  private static final PROGRAMSTATUSEntry[] ENTRIES = {
    PENDING, APPROVED, DENIED };

  private PROGRAMSTATUSEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static PROGRAMSTATUSEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
