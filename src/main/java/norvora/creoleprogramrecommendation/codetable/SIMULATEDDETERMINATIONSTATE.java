package norvora.creoleprogramrecommendation.codetable;

/**
 * Code table SIMULATEDDETERMINATIONSTATE:
 * the codes of the state of a simulated determination.
 */
public final class SIMULATEDDETERMINATIONSTATE {

  /** Authorized: a product delivery was created. */
  public static final String AUTHORIZED = "SDS2";

  /** Declined. */
  public static final String DECLINED = "SDS3";

  private SIMULATEDDETERMINATIONSTATE() {
  }
}
