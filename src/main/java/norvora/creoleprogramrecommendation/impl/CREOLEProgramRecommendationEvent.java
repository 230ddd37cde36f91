package norvora.creoleprogramrecommendation.impl;

import norvora.application.impl.Application;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

import java.util.Set;

/**
 * Hooks around a program recommendation run. Every method is empty by default, so an
 * implementation overrides only what it needs. The process dispatches
 * postCREOLEProgramRecommendation after the recommendation, its summaries and the COMPLETE status
 * have been stored.
 */
@Implementable
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class CREOLEProgramRecommendationEvent {

  /**
   * Before CREOLE function for program recommendation
   * @param integratedCase integratedCase
   * @param programApplication programApplication
   * @param creoleProgramRecommendationProducts creoleProgramRecommendationProducts
   * @throws InformationalException InformationalException
   * @throws AppException AppException
   */
  public void preCREOLEProgramRecommendation(
    final IntegratedCase integratedCase,
    final Application programApplication,
    final Set<CREOLEProgramRecommendationProduct> creoleProgramRecommendationProducts)
      throws InformationalException, AppException {
  }

  /**
   * Reads the result of Program recommendation from the CreoleProgramRecommendation entity and performs post processing
   * @param creoleProgramRecommendation creoleProgramRecommendation
   * @throws InformationalException InformationalException
   * @throws AppException AppException
   */
  public void postCREOLEProgramRecommendation(
    final CREOLEProgramRecommendation creoleProgramRecommendation)
      throws InformationalException, AppException {
  }

  /**
   * Implement error handler for creole functions.
   * @param caseID ID of the integrated case
   * @throws InformationalException InformationalException
   * @throws AppException AppException
   */
  public void errorHandler(
    final Long caseID)
      throws InformationalException, AppException {
  }

}
