/*
 * Holds the details of one simulated determination as a flat, mutable record: a from/to date
 * range, a product name code, description, summary and localized period text, the IDs of the
 * determination, its recommendation and any related case, a status code, and five boolean flags.
 * Each field starts at a neutral default (Date.kZeroDate, an empty string, 0 or false), so an
 * unfilled instance reads as empty rather than null. Every domain annotation sets mandatory =
 * false, so no field is required. isAuthorizedOrDeclined is a separate stored flag: nothing here
 * derives it from isAuthorized and isDeclined, so whoever fills the struct must set it to match
 * them.
 */
package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;

/**
 * Simulated Determination Details.
 *
 */
public final class SimulatedDeterminationDetails extends
  norvora.util.type.struct.Struct<SimulatedDeterminationDetails> {

  /**
   * fromDate
   */
  @DomainDefinitionAnnotation(main = "NORVORA_DATE", mandatory = false,
      base = "NORVORA_DATE")

  public Date fromDate = Date.kZeroDate;

  /**
   * toDate
   */
  @DomainDefinitionAnnotation(main = "NORVORA_DATE", mandatory = false,
      base = "NORVORA_DATE")

  public Date toDate = Date.kZeroDate;

  /**
   * product name
   */
  @DomainDefinitionAnnotation(main = "PRODUCT_NAME_CODE", mandatory = false,
      base = "CODETABLE_CODE")

  public String productName = "";

  /**
   * description text
   */
  @DomainDefinitionAnnotation(
      main = "CPR_SIMULATED_DETERMINATION_DESCRIPTION_TEXT", mandatory = false,
      base = "CPR_SIMULATED_DETERMINATION_DESCRIPTION_TEXT")

  public String description = "";

  /**
   * summary
   */
  @DomainDefinitionAnnotation(
      main = "CPR_SIMULATED_DETERMINATION_SUMMARY_TEXT", mandatory = false,
      base = "CPR_SIMULATED_DETERMINATION_SUMMARY_TEXT")

  public String summary = "";

  /**
   * period
   */
  @DomainDefinitionAnnotation(main = "CPR_SIMULATED_DETERMINATION_PERIOD",
      mandatory = false, base = "LOCALIZED_MESSAGE")

  public String period = "";

  /**
   * determinationID
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false,
      base = "INTERNAL_ID")

  public long simulatedDeterminationID = 0;

  /**
   * ID of the CREOLERecommendation associated to the simulation
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false,
      base = "INTERNAL_ID")

  public long creoleProgramRecommendationID = 0;

  /**
   * status
   */
  @DomainDefinitionAnnotation(main = "CPR_SIMULATED_DETERMINATION_STATE",
      mandatory = false, base = "CODETABLE_CODE")

  public String status = "";

  /**
   * isAuthorized
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false,
      base = "NORVORA_INDICATOR")

  public boolean isAuthorized = false;

  /**
   * isDeclined
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false,
      base = "NORVORA_INDICATOR")

  public boolean isDeclined = false;

  /**
   * The id of the product delivery case associated with the recommendation
   * if any.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false,
      base = "INTERNAL_ID")

  public long caseID = 0;

  /**
   * Is there action pending
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false,
      base = "NORVORA_INDICATOR")

  public boolean isActionPending = false;

  /**
   * Is authorized or declined
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false,
      base = "NORVORA_INDICATOR")

  public boolean isAuthorizedOrDeclined = false;

  /**
   * Is emergency case
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false,
      base = "NORVORA_INDICATOR")

  public boolean isEmergencyCase = false;

  /**
   * Java serialization uses this fixed identifier as the class version when the struct is
   * serialized. Changing it makes forms of the struct serialized before the change incompatible
   * with this class.
   */
  @SuppressWarnings("all")

  private static final long serialVersionUID = -564427301L;
}
