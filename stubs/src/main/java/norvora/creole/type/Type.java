// Stand-in for the norvora rules engine's attribute type
// (norvora.creole.type.Type): a Java type or a rule class.
package norvora.creole.type;

/**
 * The type of a rule attribute's value: a {@link JavaType} or a rule class.
 */
public interface Type {
}
