package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of CREOLEProgramRecommendationDetails page details.
 */

public final class CREOLEProgramRecommendationDetailsList extends Struct<CREOLEProgramRecommendationDetailsList>  {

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
   * List of CREOLEProgramRecommendationDetails page details.
   */
  public final ValueList<CREOLEProgramRecommendationDetails> list = new ValueList<CREOLEProgramRecommendationDetails>(CREOLEProgramRecommendationDetails.class);

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 774290885L;
}
