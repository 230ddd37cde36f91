// Stand-in for the norvora core's evidence propagator session
// (norvora.core.sl.infrastructure.propagator.impl.PropagatorSession): holds
// the rules session that evidence changes made from rules run against.
package norvora.core.sl.infrastructure.propagator.impl;

import com.google.inject.Singleton;

import norvora.creole.execution.session.Session;

/**
 * Suspends normal evidence propagation while a rules session runs on the
 * current thread.
 */
@Singleton
public class PropagatorSession {

  private final ThreadLocal<Session> currentSession = new ThreadLocal<>();

  /**
   * @param session The session that evidence changes run against until
   * {@link #resumeSession()}.
   */
  public void suspendSession(final Session session) {
    currentSession.set(session);
  }

  /**
   * Restores normal evidence propagation.
   */
  public void resumeSession() {
    currentSession.remove();
  }
}
