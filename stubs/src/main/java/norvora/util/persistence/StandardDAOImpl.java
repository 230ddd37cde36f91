// Stand-in for the norvora platform's entity access base class
// (norvora.util.persistence.StandardDAOImpl).
package norvora.util.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Reads and creates the entities of one kind through their adapter; the
 * entities are made by Guice.
 *
 * @param <E> The entity interface.
 * @param <D> The details struct.
 */
public abstract class StandardDAOImpl<E extends StandardEntity, D>
  implements StandardDAO<E> {

  private final EntityAdapter<Long, D> adapter;

  private final Class<E> entityInterface;

  /**
   * @param adapter The entity's adapter.
   * @param entityInterface The entity interface.
   */
  protected StandardDAOImpl(final EntityAdapter<Long, D> adapter,
    final Class<E> entityInterface) {
    this.adapter = adapter;
    this.entityInterface = entityInterface;
  }

  @Override
  public E get(final Long id) {
    return getEntity(adapter.read(id, false));
  }

  @Override
  public E newInstance() {
    final E entity = getEntity(adapter.newDetails());
    ((Insertable) entity).setNewInstanceDefaults();
    return entity;
  }

  /**
   * @param dtls A record, or null.
   * @return The entity of that record, or null.
   */
  @SuppressWarnings("unchecked")
  protected E getEntity(final D dtls) {
    if (dtls == null) {
      return null;
    }
    final E entity = GuiceWrapper.getInjector().getInstance(entityInterface);
    ((SingleTableEntityImpl<D>) entity).setAdapterAndDetails(adapter, dtls);
    return entity;
  }

  /**
   * @param dtls Records.
   * @return Their entities, in order.
   */
  protected List<E> newList(final D[] dtls) {
    final List<E> entities = new ArrayList<>();
    for (final D record : dtls) {
      entities.add(getEntity(record));
    }
    return entities;
  }

  /**
   * @param dtls Records.
   * @return Their entities, in order, in a list that cannot change.
   */
  protected List<E> newUnmodifiableList(final D[] dtls) {
    return Collections.unmodifiableList(newList(dtls));
  }

  /**
   * @param dtls Records.
   * @return Their entities.
   */
  protected Set<E> newSet(final D[] dtls) {
    return new LinkedHashSet<>(newList(dtls));
  }

  /**
   * @param dtls Records.
   * @return Their entities, in a set that cannot change.
   */
  protected Set<E> newUnmodifiableSet(final D[] dtls) {
    return Collections.unmodifiableSet(newSet(dtls));
  }
}
