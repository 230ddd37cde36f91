/*
 * Holds one authorization row and links a program recommendation, one of its simulated
 * determinations and a delivery case. Setters store only the related objects' IDs in the details
 * struct, and getters load the objects again through the injected DAOs on each call. New instances
 * record the current date-time and user name. Validation reports problems through
 * ValidationHelper: all three IDs must be non-zero, no declination may exist for the same pair,
 * and insert first checks that no authorization exists yet for that pair.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.core.sl.fact.UserAccessFactory;
import norvora.core.sl.intf.UserAccess;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

final class SimulatedDeterminationAuthorizationImpl
  extends
    SingleTableEntityImpl<SimDeterminationAuthorizationDtls>
  implements SimulatedDeterminationAuthorization {

  @Inject
  private CaseHeaderDAO caseHeaderDAO;

  @Inject
  private SimulatedDeterminationDeclinationDAO simulatedDeterminationDeclinationDAO;

  @Inject
  private SimulatedDeterminationAuthorizationDAO simulatedDeterminationAuthorizationDAO;

  @Inject
  private CREOLEProgramRecommendationDAO creoleProgramRecommendationDAO;

  @Override
  public void insert() throws InformationalException {

    // The duplicate check runs before the base insert, so an authorization that already exists for
    // the pair is reported as a validation error before the write is attempted.
    validateNonExistence();
    super.insert();
  }

  /**
   * Validates that no authorization exists yet for this creole program
   * recommendation and simulated determination.
   */
  private void validateNonExistence() {

    // Resolves the recommendation and determination from IDs already on the details, so both
    // setters must have been called before insert.
    SimulatedDeterminationAuthorization simulatedDeterminationAuthorization = simulatedDeterminationAuthorizationDAO
      .read(this.getCREOLEProgramRecommendation(),
        this.getSimulatedDetermination());

    if (simulatedDeterminationAuthorization != null)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED(this
          .getDtls().simulatedDeterminationID, this.getDtls().creoleProgramRecommendationID));
  }

  @Override
  public CaseHeader getDelivery() {

    // Loads the case from the stored caseID on every call; no CaseHeader object is kept.
    return caseHeaderDAO.get(getDtls().caseID);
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
  public void setDelivery(CaseHeader delivery) {

    // Only the ID is copied, so getDelivery returns a freshly loaded case, not this instance.
    getDtls().caseID = delivery.getID();
  }

  @Override
  public void setSimulatedDetermination(SimulatedDetermination determination) {

    getDtls().simulatedDeterminationID = determination.getID();
  }

  @Override
  public void setCREOLEProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation) {

    getDtls().creoleProgramRecommendationID = creoleProgramRecommendation
      .getID();
  }

  @Override
  public void setNewInstanceDefaults() {

    // Defaults are captured when the instance is first set up, so the timestamp and user name
    // belong to creation and are not refreshed on later updates.
    getDtls().dateTime = DateTime.getCurrentDateTime();
    final UserAccess userAccessObj = UserAccessFactory.newInstance();

    String userName;

    try {
      // Failures while reading user details follow the adapters' pattern: runtime exceptions pass
      // through and checked exceptions are wrapped.
      userName = userAccessObj.getUserDetails().userName;
    } catch (final AppRuntimeException e) {

      throw e;
    } catch (final Exception e) {

      throw new AppRuntimeException(e);
    }

    setCreatedByUser(userName);

  }

  private void setCreatedByUser(String userName) {

    getDtls().createdByUser = userName;
  }

  @Override
  public void crossEntityValidation() {

    // Authorization and declination are exclusive for the same recommendation and determination
    // pair, so an existing declination adds an error.
    SimulatedDeterminationDeclination simulatedDeterminationDeclination = simulatedDeterminationDeclinationDAO
      .read(this.getCREOLEProgramRecommendation(),
        this.getSimulatedDetermination());

    if (simulatedDeterminationDeclination != null)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_XRV_SIMULATED_DETERMINATION_DECLINED(this
          .getDtls().simulatedDeterminationID, this.getDtls().creoleProgramRecommendationID));
  }

  @Override
  public CREOLEProgramRecommendation getCREOLEProgramRecommendation() {

    return creoleProgramRecommendationDAO.get(this.getDtls().creoleProgramRecommendationID);
  }

  @Override
  public SimulatedDetermination getSimulatedDetermination() {

    // The determination is reached through the recommendation loaded from its stored ID, so
    // creoleProgramRecommendationID must be set for this to resolve.
    return this.getCREOLEProgramRecommendation().getSimulatedDetermination(this.getDtls().simulatedDeterminationID);
  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

    // Zero marks an unset ID, and each check adds its own error. For example, details with only
    // caseID set produce two errors in one pass.
    if (this.getDtls().creoleProgramRecommendationID == 0)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_AUTHORIZATION_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY());

    if (this.getDtls().simulatedDeterminationID == 0)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_AUTHORIZATION_SIMULATED_DETERMINATION_MANDATORY());

    if (this.getDtls().caseID == 0)
      ValidationHelper
        .addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_AUTHORIZATION_CASE_MANDATORY());

  }

}
