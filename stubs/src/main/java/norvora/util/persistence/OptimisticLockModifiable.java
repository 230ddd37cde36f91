// Stand-in for the norvora platform's version-checked modifiable entity
// marker (norvora.util.persistence.OptimisticLockModifiable); the module never
// modifies through it.
package norvora.util.persistence;

/**
 * An entity that can be modified, guarded by its version number.
 */
public interface OptimisticLockModifiable {
}
