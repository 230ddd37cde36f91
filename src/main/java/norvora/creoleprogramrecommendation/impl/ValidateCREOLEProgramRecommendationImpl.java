/*
 * Validates a program recommendation request before evaluation. A missing or empty product set is
 * rejected at once; when an application is supplied, its active intake applicants are searched for
 * one whose concern role is a prospect person. Finding one adds an error to the transaction's
 * informational manager and then calls failOperation on it.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.application.impl.Application;
import norvora.application.impl.IntakeApplicant;
import norvora.application.impl.IntakeApplicantDAO;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.APPLICANTSTATUSEntry;
import norvora.creoleprogramrecommendation.message.CREOLEPROGRAMRECOMMENDATION;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.transaction.TransactionInfo;

import java.util.Set;

final class ValidateCREOLEProgramRecommendationImpl
  implements ValidateCREOLEProgramRecommendation {

  /**
   * Used here only to look up the intake applicants of an application.
   */
  @Inject
  private IntakeApplicantDAO intakeApplicantDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public void validate(final IntegratedCase integratedCase,
    final Application application,
    final Set<CREOLEProgramRecommendationProduct> creoleProgramRecommendationProducts)
    throws AppException, InformationalException {

    // Null and empty are treated alike; the exception is unchecked, so it is not one of the
    // declared exceptions.
    if (creoleProgramRecommendationProducts == null
      || creoleProgramRecommendationProducts.isEmpty()) {
      throw new AppRuntimeException(
        CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_NO_PROGRAMS_SUPPLIED());
    }

    // With no associated application, only the product set is checked.
    if (application != null) {
      validateNoProspectPersonsExistForApplication(application);
    }
  }

  private void validateNoProspectPersonsExistForApplication(
    final Application application) throws AppException, InformationalException {

    final InformationalManager informationalManagerObj = TransactionInfo
      .getInformationalManager();
    boolean prospectPersonExists = false;

    for (final IntakeApplicant intakeApplicant : intakeApplicantDAO
      .searchBy(application)) {

      // Only active applicants count, so an inactive prospect person does not block the request.
      if (!intakeApplicant.getApplicantStatus()
        .equals(APPLICANTSTATUSEntry.ACTIVE)) {
        continue;
      }

      final ConcernRole concernRole = intakeApplicant.getConcernRole();
      if (concernRole.getConcernRoleType().getCode()
        .equals(CONCERNROLETYPE.PROSPECTPERSON)) {
        prospectPersonExists = true;
        // One prospect person is enough to fail, so the search stops at the first match.
        break;
      }
    }

    if (prospectPersonExists) {
      // The error is recorded as a kError message before the operation is failed, so it is kept
      // with the transaction's other messages.
      final AppException ex = new AppException(
        CREOLEPROGRAMRECOMMENDATION.ERR_PROSPECT_PERSONS_EXIST_ON_APPLICATION);
      informationalManagerObj.addInformationalMsg(ex, "",
        InformationalElement.InformationalType.kError);
      informationalManagerObj.failOperation();
    }
  }
}
