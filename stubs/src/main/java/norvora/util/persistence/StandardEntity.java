// Stand-in for the norvora platform's entity interface
// (norvora.util.persistence.StandardEntity).
package norvora.util.persistence;

/**
 * An entity: a record of a table, with a key.
 */
public interface StandardEntity {

  /**
   * @return The entity's key.
   */
  Long getID();
}
