// Stand-in for the norvora platform's business-interface marker
// (norvora.util.type.BizInterface).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of a business interface.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BizInterface {

  /**
   * @return The kind.
   */
  BizInterfaceType value();
}
