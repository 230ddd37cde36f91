// Stand-in for the norvora participant module's code table of concern role
// types (norvora.codetable.CONCERNROLETYPE).
package norvora.codetable;

/**
 * Code table CONCERNROLETYPE: the kinds of participant.
 */
public final class CONCERNROLETYPE {

  /** A prospect person: a person not yet registered. */
  public static final String PROSPECTPERSON = "PROSPECT";

  private CONCERNROLETYPE() {
  }
}
