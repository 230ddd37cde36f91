// Stand-in for the norvora platform's list of strings
// (norvora.util.type.StringList).
package norvora.util.type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of strings.
 */
public final class StringList implements Iterable<String> {

  private final List<String> items;

  /**
   * @param items The strings, copied.
   */
  public StringList(final List<String> items) {
    this.items = new ArrayList<>(items);
  }

  /**
   * @return The number of strings.
   */
  public int size() {
    return items.size();
  }

  @Override
  public Iterator<String> iterator() {
    return items.iterator();
  }
}
