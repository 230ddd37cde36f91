// Stand-in for the norvora rules engine's session factory
// (norvora.creole.execution.session.Session_Factory).
package norvora.creole.execution.session;

import norvora.creole.storage.DataStorage;

/**
 * Opens sessions.
 */
public final class Session_Factory {

  private static final Session_Factory FACTORY = new Session_Factory();

  private Session_Factory() {
  }

  /**
   * @return The factory.
   */
  public static Session_Factory getFactory() {
    return FACTORY;
  }

  /**
   * @param recalculationsProhibited Values are computed once and kept.
   * @param dataStorage Where the session's rule objects are kept.
   * @return A new session.
   */
  public Session newInstance(
    final RecalculationsProhibited recalculationsProhibited,
    final DataStorage dataStorage) {
    return new SessionImpl(dataStorage, null);
  }

  /**
   * @param recalculationsProhibited Values are computed once and kept.
   * @param dataStorage Where the session's rule objects are kept.
   * @param sessionContext What the session is for.
   * @return A new session.
   */
  public Session newInstance(
    final RecalculationsProhibited recalculationsProhibited,
    final DataStorage dataStorage, final SessionContext sessionContext) {
    return new SessionImpl(dataStorage, sessionContext);
  }
}
