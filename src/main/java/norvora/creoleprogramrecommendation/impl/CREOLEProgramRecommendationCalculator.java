package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.application.impl.Application;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Collection;

/**
 * Calculates program recommendation for a given application or integrated case
 */
@ImplementedBy(CREOLEProgramRecommendationCalculatorImpl.class)
public interface CREOLEProgramRecommendationCalculator {

  /**
   * Runs program recommendation for an integrated case
   *
   * @param compact
   * @param integratedCase
   * @param requestedProducts
   * @throws InformationalException
   * @throws AppException
   */
  public void runProgramRecommendation(final boolean compact, IntegratedCase integratedCase,
    Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException;

  /**
   * Runs program recommendation for an application
   *
   * @param compact
   * @param application
   * @param requestedProducts
   * @throws InformationalException
   * @throws AppException
   */
  public void runProgramRecommendation(final boolean compact, Application application,
    Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException;

  /**
   * Runs program recommendation inline for an integrated case
   *
   * @param compact
   * @param integratedCase
   * @param requestedProducts
   * @throws InformationalException
   * @throws AppException
   */
  void runProgramRecommendationInline(final boolean compact, IntegratedCase integratedCase,
    Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException;

}
