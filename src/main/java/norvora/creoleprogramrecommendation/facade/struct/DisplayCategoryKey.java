package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Display category key
 */

public final class DisplayCategoryKey extends Struct<DisplayCategoryKey>  {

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
  /** Serial version UID. */
  private static final long serialVersionUID = -1525612382L;
}
