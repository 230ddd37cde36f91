// Stand-in for the norvora platform's struct list (norvora.util.type.ValueList).
package norvora.util.type;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The list of items held by a list struct.
 *
 * @param <T> The item type.
 */
public final class ValueList<T> implements Iterable<T>, Serializable {

  private static final long serialVersionUID = 1L;

  private final Class<T> elementClass;

  private final List<T> items = new ArrayList<>();

  /**
   * @param elementClass The item type.
   */
  public ValueList(final Class<T> elementClass) {
    this.elementClass = elementClass;
  }

  /**
   * @param item The item to add.
   */
  public void addRef(final T item) {
    items.add(item);
  }

  /**
   * @param other The list whose items to add.
   */
  public void addAll(final ValueList<T> other) {
    items.addAll(other.items);
  }

  /**
   * Removes every item.
   */
  public void clear() {
    items.clear();
  }

  /**
   * @return The items, in order, as an array of the item type.
   */
  @SuppressWarnings("unchecked")
  public T[] items() {
    return items.toArray((T[]) Array.newInstance(elementClass, items.size()));
  }

  @Override
  public Iterator<T> iterator() {
    return items.iterator();
  }
}
