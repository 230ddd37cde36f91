// Stand-in for the norvora platform's modifiable entity marker
// (norvora.util.persistence.Modifiable); the module never modifies through
// it.
package norvora.util.persistence;

/**
 * An entity that can be modified.
 */
public interface Modifiable {
}
