package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of CREOLEProgramRecommendationDetails page details.
 */

public final class CREOLEProgramRecommendationDetailsList1 extends Struct<CREOLEProgramRecommendationDetailsList1>  {

  // ___________________________________________________________________________
  /**
   * Does a program recommendation process exist.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PROG_REC_IN_PROGRESS_IND", mandatory = false, base = "CPR_PROG_REC_IN_PROGRESS_IND"
  )
  public boolean progRecInProgressInd = false;

  // ___________________________________________________________________________
  /**
   * Disable Menu Option.
   */
  @DomainDefinitionAnnotation(
    main = "BOOLEAN_TYPE", mandatory = false, base = "BOOLEAN_TYPE"
  )
  public boolean disableMenuOpt = false;

  // ___________________________________________________________________________
  /**
   * Display Primary.
   */
  @DomainDefinitionAnnotation(
    main = "BOOLEAN_TYPE", mandatory = false, base = "BOOLEAN_TYPE"
  )
  public boolean displayPrimary = false;

  // ___________________________________________________________________________
  /**
   * List of CREOLEProgramRecommendationDetails page details.
   */
  public final ValueList<CREOLEProgramRecommendationDetails> list = new ValueList<CREOLEProgramRecommendationDetails>(CREOLEProgramRecommendationDetails.class);

  // ___________________________________________________________________________
  /**
   * Information Msg List
   */
  public InformationalMsgDtlsList msgList = new InformationalMsgDtlsList();

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1296254656L;
}
