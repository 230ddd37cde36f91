// Stand-in for the norvora core's in-edit evidence setting
// (norvora.core.sl.infrastructure.propagator.impl.InEditEvidenceManager):
// whether a rules session sees pending (in-edit) evidence changes.
package norvora.core.sl.infrastructure.propagator.impl;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.inject.Singleton;

import norvora.creole.execution.session.Session;

/**
 * Records, per rules session, whether the rules see in-edit evidence too.
 */
@Singleton
public class InEditEvidenceManager {

  private static final Map<Session, Boolean> usePendingEvidenceChanges =
    Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * @param session A rules session.
   * @param usePending Whether the session's rules see in-edit evidence too.
   */
  public void setUsePendingEvidenceChanges(final Session session,
    final boolean usePending) {
    usePendingEvidenceChanges.put(session, usePending);
  }

  /**
   * Read by the rules.
   *
   * @param session A rules session.
   * @return Whether the session's rules see in-edit evidence too.
   */
  public static boolean usesPendingEvidenceChanges(final Session session) {
    return Boolean.TRUE.equals(usePendingEvidenceChanges.get(session));
  }
}
