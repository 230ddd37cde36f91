package norvora.creoleprogramrecommendation.product.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * One display category row. productID links it to a program, and nameID refers to localizable text
 * rather than holding the name itself. Every field is non-mandatory and defaults to 0 or an empty
 * string.
 */
public final class CREOLEProgRecDecisionDispCatDtls extends
  Struct<CREOLEProgRecDecisionDispCatDtls> {

  /**
   * UNIQUE IDENTIFIER
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecDecisionDispCatID = 0L;

  /**
   * A link to the program that owns the program recommendation parameters
   */
  @DomainDefinitionAnnotation(main = "PRODUCT_ID", mandatory = false, base = "INTERNAL_ID")
  public long productID = 0L;

  /**
   * Name of the display category.
   */
  @DomainDefinitionAnnotation(main = "LOCALIZABLE_TEXT_ID", mandatory = false, base = "INTERNAL_ID")
  public long nameID = 0L;

  /**
   * Determines the order to display the categories in.
   */
  @DomainDefinitionAnnotation(main = "DISPLAY_CATEGORY_ORDER", mandatory = false, base = "DISPLAY_CATEGORY_ORDER")
  public short displayOrder = 0;

  /**
   * The page name where the client action or document should be displayed.
   */
  @DomainDefinitionAnnotation(main = "PAGE_IDENTIFIER", mandatory = false, base = "PAGE_IDENTIFIER")
  public String displayPageName = "";

  /**
   * A code used to reference the category.
   */
  @DomainDefinitionAnnotation(main = "CPR_DISPLAY_CATEGORY_REF", mandatory = false, base = "CPR_DISPLAY_CATEGORY_REF")
  public String categoryRef = "";

  /**
   * Column to store the version number of the product. Default value of 0.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  /**
   * Changing this value stops previously serialized instances from being deserialized.
   */
  private static final long serialVersionUID = 1679978387L;
}
