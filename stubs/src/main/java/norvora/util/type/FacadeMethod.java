// Stand-in for the norvora platform's facade-method marker
// (norvora.util.type.FacadeMethod).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How the server runs a facade method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FacadeMethod {

  /**
   * @return Whether the method runs in a transaction.
   */
  boolean tx();

  /**
   * @return Whether calls are audited.
   */
  boolean audit();

  /**
   * @return The business date to use.
   */
  String bizDate();
}
