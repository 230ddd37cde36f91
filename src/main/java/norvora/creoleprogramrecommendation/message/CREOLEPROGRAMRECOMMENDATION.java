package norvora.creoleprogramrecommendation.message;

/**
 * Messages of the program recommendation module. Each entry is its
 * English text; %1s, %2s and so on mark its arguments.
 */
public final class CREOLEPROGRAMRECOMMENDATION {

  public static final String ERR_PROSPECT_PERSONS_EXIST_ON_APPLICATION =
    "Eligibility cannot be checked because one or more applicants" +
      " on this application are prospect persons. Register them as " +
      "persons and try again.";

  public static final String ERR_NO_PROGRAMS_SUPPLIED =
    "No programs were supplied for the eligibility check.";

  public static final String ERR_RNFE_RULE_SET =
    "Rule set '%1s' could not be found.";

  public static final String ERR_RULE_OBJECT_WRONG_CLASS =
    "Expected a rule object of rule class '%1s', but rule object " +
      "'%2s' is of rule class '%3s'.";

  public static final String ERR_RNFE_RULE_ATTRIBUTE =
    "Rule attribute '%1s' could not be found on rule class '%2s'.";

  public static final String ERR_RNFE_SIMULATED_DETERMINATION =
    "Simulated determination %1s could not be found in this " +
      "eligibility check.";

  public static final String ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_SNAPSHOT_NULL =
    "The result of the eligibility check must be supplied.";

  public static final String ERR_FV_CASE_MANDATORY =
    "The case must be specified for an eligibility check.";

  public static final String ERR_FV_PROGRAM_RECOMMENDATION_RESULT_DATA_MANDATORY =
    "The result data of the eligibility check must be specified.";

  public static final String ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_DATA_MANDATORY =
    "The snapshot data of the eligibility check must be " +
      "specified.";

  public static final String ERR_FV_EVIDENCE_USED_MANDATORY =
    "The evidence used (active or in-edit) must be specified.";

  public static final String ERR_FV_SUMMARY_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY =
    "The eligibility check must be specified for an eligibility " +
      "check summary.";

  public static final String ERR_FV_SUMMARY_ELIGIBILE_STATUS_MANDATORY =
    "The eligibility status must be specified for an eligibility " +
      "check summary.";

  public static final String ERR_FV_SUMMARY_PRODUCT_MANDATORY =
    "The program must be specified for an eligibility check " +
      "summary.";

  public static final String ERR_FV_AUTHORIZATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY =
    "The eligibility check must be specified for an " +
      "authorization.";

  public static final String ERR_FV_AUTHORIZATION_SIMULATED_DETERMINATION_MANDATORY =
    "The simulated determination must be specified for an " +
      "authorization.";

  public static final String ERR_FV_AUTHORIZATION_CASE_MANDATORY =
    "The case created by the authorization must be specified.";

  public static final String ERR_FV_DECLINATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY =
    "The eligibility check must be specified for a declination.";

  public static final String ERR_FV_DECLINATION_SIMULATED_DETERMINATION_MANDATORY =
    "The simulated determination must be specified for a declination.";

  public static final String ERR_FV_DECLINATION_REASON_MANDATORY =
    "The reason must be specified for a declination.";

  public static final String ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED =
    "Simulated determination %1s of eligibility check %2s has " +
      "already been authorized.";

  public static final String ERR_XRV_SIMULATED_DETERMINATION_DECLINED =
    "Simulated determination %1s of eligibility check %2s has " +
      "already been declined.";

  private CREOLEPROGRAMRECOMMENDATION() {
  }
}
