// Stand-in for the norvora case module's code table CASESTATUS
// (norvora.codetable.impl.CASESTATUSEntry).
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table CASESTATUS: the statuses of a case.
 */
public final class CASESTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Active. */
  public static final CASESTATUSEntry ACTIVE = new CASESTATUSEntry("ACTIVE");

  /** Closed. */
  public static final CASESTATUSEntry CLOSED = new CASESTATUSEntry("CLOSED");

  private static final CASESTATUSEntry[] ENTRIES = { ACTIVE, CLOSED };

  private CASESTATUSEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static CASESTATUSEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
