// Stand-in for the norvora participant module's code table CONCERNROLETYPE
// (norvora.codetable.impl.CONCERNROLETYPEEntry): codes come from data.
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table CONCERNROLETYPE: the kinds of participant (codes in
 * norvora.codetable.CONCERNROLETYPE).
 */
public final class CONCERNROLETYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private CONCERNROLETYPEEntry(final String code) {
    super(code);
  }

  /**
   * @param code A concern role type code.
   * @return The entry with that code.
   */
  public static CONCERNROLETYPEEntry get(final String code) {
    return new CONCERNROLETYPEEntry(code);
  }
}
