// Stand-in for the norvora platform's entity access interface
// (norvora.util.persistence.StandardDAO).
package norvora.util.persistence;

/**
 * Reads and creates the entities of one kind.
 *
 * @param <E> The entity interface.
 */
public interface StandardDAO<E extends StandardEntity> {

  /**
   * @param id An entity's key.
   * @return The entity with that key.
   */
  E get(Long id);

  /**
   * @return A new entity, not yet inserted, with its defaults set.
   */
  E newInstance();
}
