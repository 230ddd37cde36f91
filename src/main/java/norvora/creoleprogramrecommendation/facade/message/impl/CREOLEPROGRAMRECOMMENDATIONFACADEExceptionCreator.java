package norvora.creoleprogramrecommendation.facade.message.impl;

import norvora.creoleprogramrecommendation.facade.message.CREOLEPROGRAMRECOMMENDATIONFACADE;
import norvora.util.exception.AppException;
import norvora.util.exception.LocalisableString;

/**
 * Creates the errors of the CREOLEPROGRAMRECOMMENDATIONFACADE catalog with their
 * arguments filled in.
 */
public final class CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator {

  private CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator() {
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATIONFACADE#ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED
   * @return The error.
   */
  public static AppException ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATIONFACADE.ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED);
  }

  /**
   * @see CREOLEPROGRAMRECOMMENDATIONFACADE#ERR_FV_APPLICATION_MANDATORY
   * @return The error.
   */
  public static AppException ERR_FV_APPLICATION_MANDATORY() {
    return new AppException(
      CREOLEPROGRAMRECOMMENDATIONFACADE.ERR_FV_APPLICATION_MANDATORY);
  }

}
