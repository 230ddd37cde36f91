// Stand-in for the norvora platform's access-level marker
// (norvora.util.type.AccessLevel).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The access level of a business interface or method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessLevel {

  /**
   * @return The access level.
   */
  AccessLevelType value();
}
