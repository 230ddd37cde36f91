// Stand-in for the norvora rules engine's description of what a session is
// for (norvora.creole.execution.session.SessionContext).
package norvora.creole.execution.session;

/**
 * What a session is for: a case, a purpose and the name of the code that
 * opened it.
 */
public final class SessionContext {

  /**
   * Purposes of sessions.
   */
  public enum Purpose {
    /** Checking the eligibility of a case for programs. */
    CHECK_ELIGIBILITY
  }

  private final Object caseID;

  private final Purpose purpose;

  private final String name;

  /**
   * @param caseID The case's ID.
   * @param purpose What the session is for.
   * @param name The name of the code that opens the session.
   */
  public SessionContext(final Object caseID, final Purpose purpose,
    final String name) {
    this.caseID = caseID;
    this.purpose = purpose;
    this.name = name;
  }

  @Override
  public String toString() {
    return purpose + " for case " + caseID + " by " + name;
  }
}
