// Stand-in for the norvora case configuration's code table PRODUCTNAME
// (norvora.codetable.impl.PRODUCTNAMEEntry): a product's name is its code.
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PRODUCTNAME: the names of the products.
 */
public final class PRODUCTNAMEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private PRODUCTNAMEEntry(final String code) {
    super(code);
  }

  /**
   * @param code A product name.
   * @return The entry with that code.
   */
  public static PRODUCTNAMEEntry get(final String code) {
    return new PRODUCTNAMEEntry(code);
  }
}
