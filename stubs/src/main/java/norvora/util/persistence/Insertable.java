// Stand-in for the norvora platform's insertable entity interface
// (norvora.util.persistence.Insertable).
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity that can be inserted.
 */
public interface Insertable {

  /**
   * Validates the entity and inserts it.
   *
   * @throws InformationalException When the validations find errors.
   */
  void insert() throws InformationalException;

  /**
   * Sets the defaults of a new entity.
   */
  void setNewInstanceDefaults();
}
