// Stand-in for the norvora case configuration's code table PROGRAMTYPE
// (norvora.codetable.impl.PROGRAMTYPEEntry): codes and descriptions are data.
package norvora.codetable.impl;

import norvora.piwrapper.impl.Record;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMTYPE: the programs a product delivers. Its items are the
 * CodeTableItem rows of table PROGRAMTYPE.
 */
public final class PROGRAMTYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private PROGRAMTYPEEntry(final String code) {
    super(code);
  }

  /**
   * Gives the entry of a code without reading the code table, so that entries
   * can be made before any transaction exists.
   *
   * @param code A program type code.
   * @return The entry with that code.
   */
  public static PROGRAMTYPEEntry get(final String code) {
    return new PROGRAMTYPEEntry(code);
  }

  /**
   * @return The code's description, from the code table.
   * @throws RecordNotFoundException When the code table has no such code.
   */
  public String toUserLocaleString() {
    return Record.selectFirst("SELECT description FROM CodeTableItem"
      + " WHERE tableName = 'PROGRAMTYPE' AND code = ?", getCode())
      .getString("description");
  }
}
