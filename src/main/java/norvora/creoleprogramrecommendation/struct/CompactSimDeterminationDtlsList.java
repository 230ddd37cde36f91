/*
 * Wraps a list of compact simulated determination records so a set of them moves as one struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CompactSimDeterminationDtlsList extends Struct<CompactSimDeterminationDtlsList> {

  public final ValueList<CompactSimDeterminationDtls> dtls;

  private final static long serialVersionUID = -250564756L;

  public CompactSimDeterminationDtlsList() {
      // The element class passed here types the list.
      this.dtls = new ValueList(CompactSimDeterminationDtls.class);

  }
}
