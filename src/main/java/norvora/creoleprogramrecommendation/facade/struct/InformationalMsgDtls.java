package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * InformationalMsgDtls page results
 */

public final class InformationalMsgDtls extends Struct<InformationalMsgDtls>  {

  // ___________________________________________________________________________
  /**
   * Informational message details
   */
  @DomainDefinitionAnnotation(
    main = "CPR_ELIGIBILITY_CHECK_FAILED_TEXT", mandatory = false, base = "CPR_ELIGIBILITY_CHECK_FAILED_TEXT"
  )
  public String informationMsgTxt = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1726826593L;
}
