/*
 * Runs a PCR eligibility assessment after a program recommendation finishes, but only if the PCR
 * assessment class can be loaded. The pre-recommendation hook does nothing. The post hook checks
 * for PCR through the utility, loads the integrated case's header through the injected DAO, and
 * passes that header to the assessment at the eligibility-check run point.
 */
package norvora.creoleprogramrecommendation.pcr.impl;

import com.google.inject.Inject;

import norvora.application.impl.Application;
import norvora.casepcr.calculations.impl.AssessPCR;
import norvora.casepcr.codetable.impl.CASEPCRRUNPOINTSEntry;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationEvent;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

/**
 * Listener added to support integration with PCR.
 */
final class PCRProgramRecommendationEventListener extends CREOLEProgramRecommendationEvent {

  /**
   * Guice fills this by field injection, so the listener must be built by the injector or this
   * field stays null.
   */
  @Inject
  private CaseHeaderDAO caseHeaderDAO;

  /**
   * Method to pre program recommendation event.
   * 
   */
  @Override
  public void preCREOLEProgramRecommendation(
    final IntegratedCase integratedCase, final Application application,
    final Set<CREOLEProgramRecommendationProduct> productsSet)
    throws InformationalException, AppException {

    // Do nothing pre-method call
  }

  /**
   * Method to post program recommendation event.
   * 
   */
  @Override
  public void postCREOLEProgramRecommendation(
    final CREOLEProgramRecommendation creoleProgramRecommendation)
    throws InformationalException {

    CREOLEProgramRecommendationPCRUtility programRecommendationUtilityObj =
      new CREOLEProgramRecommendationPCRUtility();
    // If the class lookup fails, no assessment runs and the method returns without error.
    if (programRecommendationUtilityObj.isPCRInstalled()) {

      // Call the AssessPCR method
      final AssessPCR assessPCRObj = new AssessPCR();

      CaseHeader caseHeaderDetails =
        caseHeaderDAO
          .get(creoleProgramRecommendation.getIntegratedCase().getID());
      // The case header is the assessment's only case input, and the run point selects the
      // eligibility check.
      assessPCRObj.assess(caseHeaderDetails,
        CASEPCRRUNPOINTSEntry.CHECKELIGIBILITY);
    }
  }

}
