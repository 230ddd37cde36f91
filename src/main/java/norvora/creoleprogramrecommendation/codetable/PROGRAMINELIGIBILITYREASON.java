package norvora.creoleprogramrecommendation.codetable;

/**
 * Code table PROGRAMINELIGIBILITYREASON:
 * why a program applied for was found ineligible.
 */
public final class PROGRAMINELIGIBILITYREASON {

  /** None of its simulated determinations is eligible. */
  public static final String NO_ELIGIBLE_DECISION = "PIR1";

  private PROGRAMINELIGIBILITYREASON() {
  }
}
