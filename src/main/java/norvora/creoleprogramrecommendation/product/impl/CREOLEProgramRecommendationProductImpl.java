/*
 * Backs a program recommendation product with one details row and derives objects from its fields.
 * The rule class link is fetched from the injected DAO by its stored ID, and the program type and
 * eligibility start date type are decoded from their stored codes.
 * getApplicationRecommendationPeriodStrategy combines the start date type with the stored month
 * count to choose how an application's recommendation period is computed. The validation and
 * default hooks are empty.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.core.sl.infrastructure.product.creole.impl.CREOLERuleClassLinkAccessor;
import norvora.core.sl.infrastructure.product.creole.impl.CREOLERuleClassLinkAccessorDAO;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

final class CREOLEProgramRecommendationProductImpl extends
  SingleTableEntityImpl<CREOLEProgRecProductDtls>
  implements CREOLEProgramRecommendationProduct {

  @Inject
  private CREOLERuleClassLinkAccessorDAO creoleRuleClassLinkDAO;


  @Inject
  private CREOLEProgramRecommendationDecisionDisplayCategoryDAO creoleProgramRecommendationDecisionDisplayCategoryDAO;

  @Inject
  private CREOLEProgramRecommendationProductImpl() {

    super();
  }

  @Override
  public CREOLERuleClassLinkAccessor getProgramRecommenderRuleClassLink() {
    // Looks up the link on each call, using programRecommenderRCLID from the details; nothing is
    // cached.
    return creoleRuleClassLinkDAO.get(getDtls().programRecommenderRCLID);
  }

  public void crossEntityValidation() {
    // No implementation by design.
  }

  public void crossFieldValidation() {
    // No implementation by design.
  }

  public void mandatoryFieldValidation() {
    // No implementation by design.
  }

  public void setNewInstanceDefaults() {
    // No implementation by design.
  }

  @Override
  public ApplicationRecommendationPeriodStrategy
      getApplicationRecommendationPeriodStrategy()
          throws AppException, InformationalException {

    // Each call builds a fresh strategy. The start date type picks the class, and every branch
    // passes the same month count; only the program request branch adds the program type, which it
    // needs to find the matching program application.
    PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry eligibilityStartDateType =
      getEligibilityStartDateType();

    if (eligibilityStartDateType.equals(
        PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry.APPLICATION_DATE)) {

      return new SubmissionDateStrategy(getNumberOfMonths());

    } else if (eligibilityStartDateType.equals(
        PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry.FIRST_DAY_OF_APPLICATION_MONTH)) {

      return new StartOfSubmissionMonthStrategy(getNumberOfMonths());

    } else if (eligibilityStartDateType.equals(
        PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry.PROGRAM_REQUEST_DATE)) {

      return new ProgramRequestDateStrategy(getNumberOfMonths(),
        getProgramType());

    } else if (eligibilityStartDateType.equals(
        PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry.RETRO_ACTIVE_PERIOD_START_DATE)) {

      return new RetroActiveSubmissionDateStrategy(getNumberOfMonths());
    }

    // Reached for any start date type other than the four handled above.
    throw new UnimplementedException();
  }

  private PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry getEligibilityStartDateType() {
    return PROGRAMRECOMMENDATIONELIGIBILITYSTARTDATEEntry
      .get(getDtls().eligibilityStartDateType);
  }
  
  @Override
  public PROGRAMTYPEEntry getProgramType() {
    return PROGRAMTYPEEntry.get(getDtls().programType);
  }

  private int getNumberOfMonths() {
    return getDtls().eligibilityNumberOfMonths;
  }

}
