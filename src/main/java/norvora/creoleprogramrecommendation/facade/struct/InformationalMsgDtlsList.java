package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * InformationalMsgDtlsList page results
 */

public final class InformationalMsgDtlsList extends Struct<InformationalMsgDtlsList>  {

  // ___________________________________________________________________________
  /**
   * Informational message details
   */
  public final ValueList<InformationalMsgDtls> dtls = new ValueList<InformationalMsgDtls>(InformationalMsgDtls.class);

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 159824766L;
}
