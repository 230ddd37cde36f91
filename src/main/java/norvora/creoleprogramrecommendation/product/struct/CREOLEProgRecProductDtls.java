package norvora.creoleprogramrecommendation.product.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * eligibilityStartDateType and programType hold code table codes, not free text.
 * eligibilityNumberOfMonths is a count of months and defaults to 0 when unset.
 */
public final class CREOLEProgRecProductDtls extends
  Struct<CREOLEProgRecProductDtls> {

  /**
   * UNIQUE IDENTIFIER
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecProductID = 0L;

  /**
   * Foreign key to the base program recommender record for this particular
   * program type
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long programRecommenderRCLID = 0L;

  /**
   * The type of eligibility start date configuration.
   */
  @DomainDefinitionAnnotation(main = "CPR_ELIGIBILITY_START_DATE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String eligibilityStartDateType = "";

  /**
   * Defines the length of the eligibility period in months.
   */
  @DomainDefinitionAnnotation(main = "CPR_ELIGIBILITY_NUMBER_OF_MONTHS", mandatory = false, base = "CPR_ELIGIBILITY_NUMBER_OF_MONTHS")
  public int eligibilityNumberOfMonths = 0;

  /**
   * The code table value which defines if the program is a core program or a
   * complementary program
   */
  @DomainDefinitionAnnotation(main = "PROGRAM_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String programType = "";

  private static final long serialVersionUID = -827024379L;
}
