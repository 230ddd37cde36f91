// Stand-in for the norvora application module's code table APPLICANTSTATUS
// (norvora.codetable.impl.APPLICANTSTATUSEntry).
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table APPLICANTSTATUS: the statuses of an applicant on an application.
 */
public final class APPLICANTSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Still an applicant. */
  public static final APPLICANTSTATUSEntry ACTIVE =
    new APPLICANTSTATUSEntry("ACTIVE");

  /** No longer an applicant. */
  public static final APPLICANTSTATUSEntry INACTIVE =
    new APPLICANTSTATUSEntry("INACTIVE");

  private static final APPLICANTSTATUSEntry[] ENTRIES = { ACTIVE, INACTIVE };

  private APPLICANTSTATUSEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static APPLICANTSTATUSEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
