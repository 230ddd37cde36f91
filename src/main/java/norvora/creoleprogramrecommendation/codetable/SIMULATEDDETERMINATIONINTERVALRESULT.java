package norvora.creoleprogramrecommendation.codetable;

/**
 * Code table SIMULATEDDETERMINATIONINTERVALRESULT:
 * whether a period of a simulated determination is eligible.
 */
public final class SIMULATEDDETERMINATIONINTERVALRESULT {

  /** Eligible. */
  public static final String ELIGIBLE = "SDIR1";

  /** Ineligible. */
  public static final String INELIGIBLE = "SDIR2";

  private SIMULATEDDETERMINATIONINTERVALRESULT() {
  }
}
