package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.application.impl.Application;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

/**
 * Performs pre-evaluation validation for the CREOLE integrated case and
 * screening evaluation flows.
 *
 */
@ImplementedBy(ValidateCREOLEProgramRecommendationImpl.class)
public interface ValidateCREOLEProgramRecommendation {

  /**
   * Perform validation for the caller supplied integrated case.
   *
   * @param integratedCase
   * The integrated case.
   * @param application
   * The application associated with the integrated case. May be null
   * if an application is not associated.
   * @param creoleProgramRecommendationProducts
   * The set of products for which recommendations
   * were request (must not be null)
   */
  public void validate(IntegratedCase integratedCase,
    Application application,
    Set<CREOLEProgramRecommendationProduct> creoleProgramRecommendationProducts)
    throws AppException, InformationalException;
}
