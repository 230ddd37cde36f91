// Stand-in for the norvora rules engine's session documentation
// (norvora.creole.execution.session.SessionDoc).
package norvora.creole.execution.session;

/**
 * The documentation of a session that a value's description goes into.
 */
public final class SessionDoc {
}
