// Stand-in for the norvora case module's code table of case types
// (norvora.codetable.CASETYPECODE).
package norvora.codetable;

/**
 * Code table CASETYPECODE: the kinds of case.
 */
public final class CASETYPECODE {

  /** An integrated case. */
  public static final String INTEGRATEDCASE = "IC";

  /** A product delivery, under an integrated case. */
  public static final String PRODUCTDELIVERY = "PD";

  private CASETYPECODE() {
  }
}
