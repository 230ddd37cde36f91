// Stand-in for the norvora platform's transaction scope
// (norvora.util.persistence.TransactionScope): one instance per transaction.
package norvora.util.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.inject.ScopeAnnotation;

/**
 * Gives one instance of the class per transaction.
 */
@ScopeAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TransactionScope {
}
