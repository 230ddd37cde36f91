// Stand-in for the norvora platform's base of code-table entry classes: an
// entry is a code of one code table, equal to every entry with that code.
package norvora.util.type;

import java.io.Serializable;

import norvora.util.exception.RecordNotFoundException;

/**
 * A code of a code table.
 */
public abstract class CodeTableEntry implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String code;

  /**
   * @param code The code.
   */
  protected CodeTableEntry(final String code) {
    this.code = code;
  }

  /**
   * @param <T> The entry class.
   * @param entries Every entry of the code table.
   * @param code A code.
   * @return The entry with that code.
   * @throws RecordNotFoundException When no entry has that code.
   */
  protected static <T extends CodeTableEntry> T find(final T[] entries,
    final String code) {
    for (final T entry : entries) {
      if (entry.getCode().equals(code)) {
        return entry;
      }
    }
    throw new RecordNotFoundException("Code '" + code + "' is not in "
      + entries.getClass().getComponentType().getSimpleName() + ".");
  }

  /**
   * @return The code.
   */
  public String getCode() {
    return code;
  }

  @Override
  public boolean equals(final Object other) {
    return other != null && other.getClass() == getClass()
      && ((CodeTableEntry) other).code.equals(code);
  }

  @Override
  public int hashCode() {
    return code.hashCode();
  }
}
