/*
 * Describes one period within a simulated determination: an eligibility result, a from/to date
 * range, summary text and localized period text. isEligible holds a code-table code as a String,
 * not a boolean. Dates default to Date.kZeroDate and strings to empty, and no field is mandatory.
 */
package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Date;

/**
 * Simulated Determination Period Details.
 *
 */
public final class SimulatedDeterminationPeriodDetails extends
  norvora.util.type.struct.Struct<SimulatedDeterminationPeriodDetails> {

  /**
   * isEligible
   */
  @DomainDefinitionAnnotation(main = "CPR_ELIGIBILITY_RESULT", mandatory = false,
      base = "CODETABLE_CODE")

  public String isEligible = "";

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
   * Fixed serialization version identifier for this struct; altering it breaks compatibility with
   * earlier serialized forms.
   */
  @SuppressWarnings("all")

  private static final long serialVersionUID = -723045844L;
}
