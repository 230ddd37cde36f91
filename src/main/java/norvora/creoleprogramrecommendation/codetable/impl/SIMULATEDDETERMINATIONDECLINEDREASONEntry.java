package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table SIMULATEDDETERMINATIONDECLINEDREASON:
 * why a simulated determination was declined.
 */
public final class SIMULATEDDETERMINATIONDECLINEDREASONEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The application was denied. */
  public static final SIMULATEDDETERMINATIONDECLINEDREASONEntry APPLICATION_DENIED =
    new SIMULATEDDETERMINATIONDECLINEDREASONEntry("SDDR1");

  /** The client asked not to receive the program. */
  public static final SIMULATEDDETERMINATIONDECLINEDREASONEntry CLIENT_REQUEST =
    new SIMULATEDDETERMINATIONDECLINEDREASONEntry("SDDR2");

  /** Another reason. */
  public static final SIMULATEDDETERMINATIONDECLINEDREASONEntry OTHER =
    new SIMULATEDDETERMINATIONDECLINEDREASONEntry("SDDR3");

  private static final SIMULATEDDETERMINATIONDECLINEDREASONEntry[] ENTRIES = {
    APPLICATION_DENIED, CLIENT_REQUEST, OTHER };

  private SIMULATEDDETERMINATIONDECLINEDREASONEntry(final String code) {
    super(code);
  }

  /**
   * @param code A code of the code table.
   * @return The entry with that code.
   */
  public static SIMULATEDDETERMINATIONDECLINEDREASONEntry get(final String code) {
    return find(ENTRIES, code);
  }
}
