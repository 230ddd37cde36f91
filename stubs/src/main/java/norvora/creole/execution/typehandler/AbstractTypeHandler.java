// Stand-in for the norvora rules engine's base of type handlers
// (norvora.creole.execution.typehandler.AbstractTypeHandler).
package norvora.creole.execution.typehandler;

/**
 * Base of type handlers.
 *
 * @param <T> The type handled.
 */
public abstract class AbstractTypeHandler<T> implements TypeHandler<T> {
}
