package norvora.creoleprogramrecommendation.product.impl;

import norvora.application.impl.Application;
import norvora.util.type.DateRange;

/**
 * Contract to be implemented by classes defining how the recommendation period
 * for an application is computed.
 */
public interface ApplicationRecommendationPeriodStrategy {

  /**
   * Returns the recommendation period computed for the specified application.
   * 
   * @param application The application for which to compute the recommendation 
   * period.
   * 
   * @return The computed recommendation period.
   */
  public DateRange getRecommendationPeriod(Application application);

}
