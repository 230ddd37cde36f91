/*
 * Wraps a summary row's details struct as an entity that records whether one product is eligible
 * under one program recommendation. The setters store only IDs and code strings in the struct,
 * while getProduct and getEligibilityStatus turn those stored values back into objects on each
 * call. setCreoleProgramRecommendation, setProduct and one of the two status setters must each be
 * called before mandatoryFieldValidation will add no errors. The cross-entity and cross-field
 * checks do nothing.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.StringHelper;

/**
 * SingleTableEntityImplementation Class.
 */
final class CREOLEProgramRecSummaryImpl extends
  SingleTableEntityImpl<CREOLEProgramRecSummaryDtls> implements
  CREOLEProgramRecSummary {

  /**
   * Used only by getProduct to turn the stored productID back into a product entity.
   */
  @Inject
  private CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  /**
   * No defaults are set for new instances.
   *
   * @see
   * norvora.util.persistence.Insertable#setNewInstanceDefaults()
   */
  public final void setNewInstanceDefaults() {

  }

  /* (non-Javadoc)
   * @see norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary#setEligibleStatus()
   */
  @Override
  public void setEligibleStatus() {
    // Only the code string is kept, so getEligibilityStatus must map it back to an entry.
    getDtls().eligibilityStatus =
      PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry.ELIGIBLE.getCode();

  }

  /* (non-Javadoc)
   * @see norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary#setInEligibleStatus()
   */
  @Override
  public void setInEligibleStatus() {
    getDtls().eligibilityStatus =
      PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry.INELIGIBLE.getCode();

  }

  /* (non-Javadoc)
   * @see norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary#getProduct()
   */
  @Override
  public CREOLEProgramRecommendationProduct getProduct() {

    // The product is looked up through the DAO on every call rather than held on this object.
    return creoleProgramRecommendationProductDAO.get(getDtls().productID);
  }

  /* (non-Javadoc)
   * @see norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary#setProduct(norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct)
   */
  @Override
  public void setProduct(CREOLEProgramRecommendationProduct product) {

    // Only the product's ID is stored, so later reads go through the DAO.
    getDtls().productID = product.getID();
  }

  /* (non-Javadoc)
   * @see norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary#setCreoleProgramRecommendation(norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation)
   */
  @Override
  public void setCreoleProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation) {

    // Links the summary to its recommendation by ID; this value is also the key the DAO searches
    // by.
    getDtls().creoleProgramRecommendationID =
      creoleProgramRecommendation.getID();

  }

  /* (non-Javadoc)
   * @see norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary#getEligibilityStatus()
   */
  @Override
  public PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry
    getEligibilityStatus() {

    // Rebuilds the entry from the stored code on every call, so it reflects whichever status
    // setter ran last.
    return PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry.get(getDtls().eligibilityStatus);
  }

  /**
   * Performs cross entity validation tasks; none are required.
   */
  public void crossEntityValidation() {

  }

  /**
   * Performs cross field validation tasks; none are required.
   */
  public void crossFieldValidation() {

  }

  /**
   * Performs mandatory checking validation.
   */
  public void mandatoryFieldValidation() {

    // A zero ID is treated as not set.
    if (getDtls().creoleProgramRecommendationID == 0L) {
      ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_SUMMARY_CREOLE_PROGRAM_RECOMMENDATION_MANDATORY());
    }
    // Catches a summary on which neither status setter has stored a code.
    if (StringHelper.isEmpty(getDtls().eligibilityStatus)) {
      ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_SUMMARY_ELIGIBILE_STATUS_MANDATORY());
    }
    // The three checks are independent, so a blank struct collects all three errors in one pass.
    if (getDtls().productID == 0L) {
      ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_SUMMARY_PRODUCT_MANDATORY());
    }

  }

}
