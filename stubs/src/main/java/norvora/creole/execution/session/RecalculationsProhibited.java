// Stand-in for the norvora rules engine's recalculation strategy
// (norvora.creole.execution.session.RecalculationsProhibited).
package norvora.creole.execution.session;

/**
 * A session's values are computed once and never recalculated; a snapshot
 * session serves only the values in its snapshot.
 */
public final class RecalculationsProhibited {
}
