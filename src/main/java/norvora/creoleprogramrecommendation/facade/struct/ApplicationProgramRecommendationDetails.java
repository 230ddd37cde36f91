package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Structure that represents a set of program recommendation page details. 
 */

public final class ApplicationProgramRecommendationDetails extends Struct<ApplicationProgramRecommendationDetails>  {

  // ___________________________________________________________________________
  /**
   * The ID of the application.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long applicationID = 0L;

  // ___________________________________________________________________________
  /**
   * A comma-deliminated list of selected programs.
   */
  @DomainDefinitionAnnotation(
    main = "CPR_PRODUCT_IDS", mandatory = false, base = "CPR_PRODUCT_IDS"
  )
  public String selectedPrograms = "";

  // ___________________________________________________________________________
  /**
   * Use all active evidence?
   */
  @DomainDefinitionAnnotation(
    main = "CPR_ACTIVE_EVIDENCE_IND", mandatory = false, base = "CPR_ACTIVE_EVIDENCE_IND"
  )
  public boolean useActiveEvidence = false;

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = -1624056546L;
}
