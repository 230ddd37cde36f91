// Stand-in for the norvora platform's removable entity interface
// (norvora.util.persistence.Removable).
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity that can be removed.
 */
public interface Removable {

  /**
   * Removes the entity.
   *
   * @throws InformationalException When the entity cannot be removed.
   */
  void remove() throws InformationalException;
}
