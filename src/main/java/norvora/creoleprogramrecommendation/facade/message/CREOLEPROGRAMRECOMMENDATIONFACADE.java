package norvora.creoleprogramrecommendation.facade.message;

/**
 * Messages of the program recommendation facade. Each entry is its
 * English text; %1s, %2s and so on mark its arguments.
 */
public final class CREOLEPROGRAMRECOMMENDATIONFACADE {

  public static final String INF_EIGIBILITY_CHECK_ERROR =
    "The last eligibility check for this case did not complete " +
      "because of an error. Run the eligibility check again.";

  public static final String INF_INELIGIBLE_FOR_ALLPROGRAMS =
    "Not eligible for any of the programs checked.";

  public static final String INF_SIMULATED_DETERMINATION_ELIGIBILITY_PERIOD =
    "%1s - %2s";

  public static final String INF_SIMULATED_DETERMINATION_COVERAGE_PERIOD =
    "%1s - %2s";

  public static final String ERR_FV_NO_PROGRAMS_SELECTED =
    "At least one program must be selected.";

  public static final String ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED =
    "This simulated determination has already been authorized.";

  public static final String ERR_XRV_SIMULATED_DETERMINATION_DECLINED =
    "This simulated determination has already been declined.";

  public static final String ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED =
    "Decision details cannot be displayed for the selected " +
      "category and date.";

  public static final String ERR_FV_APPLICATION_MANDATORY =
    "An application must be specified.";

  private CREOLEPROGRAMRECOMMENDATIONFACADE() {
  }
}
