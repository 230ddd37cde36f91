/*
 * Wraps a list of SimDeterminationAuthorizationDtls records so several can travel as one struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SimDeterminationAuthorizationDtlsList extends Struct<SimDeterminationAuthorizationDtlsList> {

  /**
   * Final, so each instance keeps the list created in its constructor.
   */
  public final ValueList<SimDeterminationAuthorizationDtls> dtls;

  private final static long serialVersionUID = 1278475589L;

  public SimDeterminationAuthorizationDtlsList() {
      this.dtls = new ValueList(SimDeterminationAuthorizationDtls.class);

  }
}
