// Stand-in for the norvora platform's extension-point marker
// (norvora.util.type.Implementable).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type that other modules may implement.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Implementable {
}
