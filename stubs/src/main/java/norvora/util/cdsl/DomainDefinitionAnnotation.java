// Stand-in for the norvora platform's struct-field domain annotation
// (norvora.util.cdsl.DomainDefinitionAnnotation).
package norvora.util.cdsl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The domain of a struct field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DomainDefinitionAnnotation {

  /**
   * @return The field's domain.
   */
  String main();

  /**
   * @return Whether the field is mandatory.
   */
  boolean mandatory();

  /**
   * @return The base domain.
   */
  String base();
}
