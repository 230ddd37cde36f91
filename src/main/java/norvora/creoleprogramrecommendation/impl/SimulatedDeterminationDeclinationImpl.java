package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.core.sl.fact.UserAccessFactory;
import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONDECLINEDREASONEntry;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

final class SimulatedDeterminationDeclinationImpl
  extends
    SingleTableEntityImpl<SimDeterminationDeclinationDtls>
  implements SimulatedDeterminationDeclination {

  @Inject
  private SimulatedDeterminationAuthorizationDAO simulatedDeterminationAuthorizationDAO;

  @Inject
  private SimulatedDeterminationDeclinationDAO simulatedDeterminationDeclinationDAO;

  @Inject
  private CREOLEProgramRecommendationDAO creoleProgramRecommendationDAO;

  @Override
  public void insert() throws InformationalException {

    validateNonExistence();
    super.insert();
  }

  /**
   * Validates that no declination exists yet for this creole program
   * recommendation and simulated determination.
   */
  private void validateNonExistence() {

    if (simulatedDeterminationDeclinationDAO.read(
      getCREOLEProgramRecommendation(), getSimulatedDetermination()) != null)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_XRV_SIMULATED_DETERMINATION_DECLINED(this
          .getDtls().simulatedDeterminationID, this.getDtls().creoleProgramRecommendationID));
  }

  @Override
  public SIMULATEDDETERMINATIONDECLINEDREASONEntry getReason() {

    return SIMULATEDDETERMINATIONDECLINEDREASONEntry.get(getDtls().reason);
  }

  @Override
  public void setReason(final SIMULATEDDETERMINATIONDECLINEDREASONEntry reason) {

    getDtls().reason = reason.getCode();
  }

  @Override
  public String getComments() {

    return getDtls().comments;
  }

  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  @Override
  public DateTime getDateTime() {

    return getDtls().dateTime;
  }

  @Override
  public String getCreatedByUser() {

    return getDtls().createdByUser;
  }

  @Override
  public void setSimulatedDetermination(
    final SimulatedDetermination determination) {

    getDtls().simulatedDeterminationID = determination.getID();
  }

  @Override
  public void setCREOLEProgramRecommendation(
    final CREOLEProgramRecommendation creoleProgramRecommendation) {

    getDtls().creoleProgramRecommendationID = creoleProgramRecommendation
      .getID();
  }

  @Override
  public CREOLEProgramRecommendation getCREOLEProgramRecommendation() {

    return creoleProgramRecommendationDAO.get(getDtls().creoleProgramRecommendationID);
  }

  @Override
  public SimulatedDetermination getSimulatedDetermination() {

    return getCREOLEProgramRecommendation().getSimulatedDetermination(getDtls().simulatedDeterminationID);
  }

  @Override
  public void setNewInstanceDefaults() {

    getDtls().dateTime = DateTime.getCurrentDateTime();
    try {
      getDtls().createdByUser =
        UserAccessFactory.newInstance().getUserDetails().userName;
    } catch (final AppRuntimeException e) {
      throw e;
    } catch (final Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  @Override
  public void crossEntityValidation() {

    if (simulatedDeterminationAuthorizationDAO.read(
      getCREOLEProgramRecommendation(), getSimulatedDetermination()) != null)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED(this
          .getDtls().simulatedDeterminationID, this.getDtls().creoleProgramRecommendationID));
  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

    if (getDtls().creoleProgramRecommendationID == 0)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_DECLINATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY());

    if (getDtls().simulatedDeterminationID == 0)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_DECLINATION_SIMULATED_DETERMINATION_MANDATORY());

    if (StringHelper.isEmpty(getDtls().reason))
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_DECLINATION_REASON_MANDATORY());
  }

}
