package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Display category subscreen key
 */

public final class DisplayCategorySubscreenKey extends Struct<DisplayCategorySubscreenKey>  {

  // ___________________________________________________________________________
  /**
   * Date
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATE", mandatory = false, base = "NORVORA_DATE"
  )
  public Date date = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Display category reference
   */
  @DomainDefinitionAnnotation(
    main = "CPR_DISPLAY_CATEGORY_REF",
    mandatory = false,
    base = "CPR_DISPLAY_CATEGORY_REF"
  )
  public String categoryRef = "";

  // ___________________________________________________________________________
  /**
   * Business object ID
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID"
  )
  public long businessObjectID = 0L;

  // ___________________________________________________________________________
  /**
   * Subscreen name
   */
  @DomainDefinitionAnnotation(
    main = "CPR_DISPLAY_CATEGORY_SUBSCREEN_REF",
    mandatory = false,
    base = "CPR_DISPLAY_CATEGORY_SUBSCREEN_REF"
  )
  public String subscreenName = "";

  // ___________________________________________________________________________
  /** Serial version UID. */
  private static final long serialVersionUID = 263091L;
}
