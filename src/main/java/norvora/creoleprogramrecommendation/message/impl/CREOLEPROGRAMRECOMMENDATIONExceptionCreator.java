package norvora.creoleprogramrecommendation.message.impl;

import norvora.creoleprogramrecommendation.message.CREOLEPROGRAMRECOMMENDATION;
import norvora.util.exception.AppException;
import norvora.util.exception.LocalisableString;

/**
 * Creates the errors of the CREOLEPROGRAMRECOMMENDATION catalog with their
 * arguments filled in.
 */
public final class CREOLEPROGRAMRECOMMENDATIONExceptionCreator {

  private CREOLEPROGRAMRECOMMENDATIONExceptionCreator() {
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_NO_PROGRAMS_SUPPLIED
   * @return The error.
   */
  public static AppException ERR_NO_PROGRAMS_SUPPLIED() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_NO_PROGRAMS_SUPPLIED);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_RNFE_RULE_SET
   * @param ruleSetName Argument of the message.
   * @return The error.
   */
  public static AppException ERR_RNFE_RULE_SET(final String ruleSetName) {
    return new AppException(new LocalisableString(
      CREOLEPROGRAMRECOMMENDATION.ERR_RNFE_RULE_SET)
      .arg(ruleSetName)
      .toClientFormattedText());
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_RULE_OBJECT_WRONG_CLASS
   * @param expectedRuleClass Argument of the message.
   * @param ruleObject Argument of the message.
   * @param actualRuleClass Argument of the message.
   * @return The error.
   */
  public static AppException ERR_RULE_OBJECT_WRONG_CLASS(
    final String expectedRuleClass, final String ruleObject,
    final String actualRuleClass) {
    return new AppException(new LocalisableString(
      CREOLEPROGRAMRECOMMENDATION.ERR_RULE_OBJECT_WRONG_CLASS)
      .arg(expectedRuleClass)
      .arg(ruleObject)
      .arg(actualRuleClass)
      .toClientFormattedText());
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_RNFE_RULE_ATTRIBUTE
   * @param attributeName Argument of the message.
   * @param ruleClassName Argument of the message.
   * @return The error.
   */
  public static AppException ERR_RNFE_RULE_ATTRIBUTE(
    final String attributeName, final String ruleClassName) {
    return new AppException(new LocalisableString(
      CREOLEPROGRAMRECOMMENDATION.ERR_RNFE_RULE_ATTRIBUTE)
      .arg(attributeName)
      .arg(ruleClassName)
      .toClientFormattedText());
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_RNFE_SIMULATED_DETERMINATION
   * @param simulatedDeterminationID Argument of the message.
   * @return The error.
   */
  public static AppException ERR_RNFE_SIMULATED_DETERMINATION(
    final long simulatedDeterminationID) {
    return new AppException(new LocalisableString(
      CREOLEPROGRAMRECOMMENDATION.ERR_RNFE_SIMULATED_DETERMINATION)
      .arg(simulatedDeterminationID)
      .toClientFormattedText());
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_SNAPSHOT_NULL
   * @return The error.
   */
  public static AppException ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_SNAPSHOT_NULL() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_SNAPSHOT_NULL);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_CASE_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_CASE_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_CASE_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_PROGRAM_RECOMMENDATION_RESULT_DATA_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_PROGRAM_RECOMMENDATION_RESULT_DATA_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_PROGRAM_RECOMMENDATION_RESULT_DATA_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_DATA_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_DATA_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_DATA_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_EVIDENCE_USED_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_EVIDENCE_USED_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_EVIDENCE_USED_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_SUMMARY_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_SUMMARY_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_SUMMARY_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_SUMMARY_ELIGIBILE_STATUS_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_SUMMARY_ELIGIBILE_STATUS_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_SUMMARY_ELIGIBILE_STATUS_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_SUMMARY_PRODUCT_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_SUMMARY_PRODUCT_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_SUMMARY_PRODUCT_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_AUTHORIZATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_AUTHORIZATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_AUTHORIZATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_AUTHORIZATION_SIMULATED_DETERMINATION_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_AUTHORIZATION_SIMULATED_DETERMINATION_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_AUTHORIZATION_SIMULATED_DETERMINATION_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_AUTHORIZATION_CASE_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_AUTHORIZATION_CASE_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_AUTHORIZATION_CASE_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_DECLINATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_DECLINATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_DECLINATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_DECLINATION_SIMULATED_DETERMINATION_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_DECLINATION_SIMULATED_DETERMINATION_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_DECLINATION_SIMULATED_DETERMINATION_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_FV_DECLINATION_REASON_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_DECLINATION_REASON_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATION.ERR_FV_DECLINATION_REASON_MANDATORY);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED
   * @param simulatedDeterminationID Argument of the message.
   * @param creoleProgramRecommendationID Argument of the message.
   * @return The error.
   */
  public static AppException ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED(
    final long simulatedDeterminationID, final long creoleProgramRecommendationID) {
    return new AppException(new LocalisableString(
      CREOLEPROGRAMRECOMMENDATION.ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED)
      .arg(simulatedDeterminationID)
      .arg(creoleProgramRecommendationID)
      .toClientFormattedText());
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATION#ERR_XRV_SIMULATED_DETERMINATION_DECLINED
   * @param simulatedDeterminationID Argument of the message.
   * @param creoleProgramRecommendationID Argument of the message.
   * @return The error.
   */
  public static AppException ERR_XRV_SIMULATED_DETERMINATION_DECLINED(
    final long simulatedDeterminationID, final long creoleProgramRecommendationID) {
    return new AppException(new LocalisableString(
      CREOLEPROGRAMRECOMMENDATION.ERR_XRV_SIMULATED_DETERMINATION_DECLINED)
      .arg(simulatedDeterminationID)
      .arg(creoleProgramRecommendationID)
      .toClientFormattedText());
  }

}
