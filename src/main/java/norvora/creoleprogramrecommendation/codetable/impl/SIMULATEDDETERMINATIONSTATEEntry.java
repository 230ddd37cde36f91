package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.creoleprogramrecommendation.codetable.SIMULATEDDETERMINATIONSTATE;
import norvora.util.type.CodeTableEntry;

/**
 * Code table SIMULATEDDETERMINATIONSTATE:
 * the state of a simulated determination.
 */
public final class SIMULATEDDETERMINATIONSTATEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Neither authorized nor declined. */
  public static final SIMULATEDDETERMINATIONSTATEEntry ACTION_PENDING =
    new SIMULATEDDETERMINATIONSTATEEntry("SDS1");

  /** Authorized: a product delivery was created. */
  public static final SIMULATEDDETERMINATIONSTATEEntry AUTHORIZED =
    new SIMULATEDDETERMINATIONSTATEEntry(
      SIMULATEDDETERMINATIONSTATE.AUTHORIZED);

  /** Declined. */
  public static final SIMULATEDDETERMINATIONSTATEEntry DECLINED =
    new SIMULATEDDETERMINATIONSTATEEntry(
      SIMULATEDDETERMINATIONSTATE.DECLINED);

  private SIMULATEDDETERMINATIONSTATEEntry(final String code) {
    super(code);
  }
}
