/*
 * Wraps a list of SimDeterminationDeclinationDtls records so several can pass as one struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SimDeterminationDeclinationDtlsList extends Struct<SimDeterminationDeclinationDtlsList> {

  public final ValueList<SimDeterminationDeclinationDtls> dtls;

  private final static long serialVersionUID = 1596819630L;

  public SimDeterminationDeclinationDtlsList() {
      // The element class given here types the list.
      this.dtls = new ValueList(SimDeterminationDeclinationDtls.class);

  }
}
