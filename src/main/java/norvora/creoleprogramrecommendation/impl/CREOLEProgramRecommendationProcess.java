package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.application.impl.Application;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Collection;

/**
 * Defines the interface for running program recommendation(s) for an integrated
 * case. This java service can be overridden to customise the functionality to
 * suit custom requirements.
 *
 */
@ImplementedBy(CREOLEProgramRecommendationProcessImpl.class)
public interface CREOLEProgramRecommendationProcess {

  /**
   * Runs a program recommendation process for an Integrated Case and a list of
   * programs.
   *
   * Populates the CREOLEProgramRecommendationSummary entity with the results.
   * @param useActiveEvidence use active/evidence flag
   * @param integratedCase case for running program recommendation process
   * @param application optional parameter referring to the application placeholder
   * @param requestedProducts program recommendation process requested  products
   * @throws InformationalException InformationalException
   * @throws AppException AppException
   */
  public void runProgramRecommendation(
    final boolean useActiveEvidence,
    final IntegratedCase integratedCase,
    final Application application,
    final Collection<RequestedProduct> requestedProducts)
      throws InformationalException, AppException;

}
