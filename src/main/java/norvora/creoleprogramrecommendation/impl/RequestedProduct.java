/*
 * Immutable pairing of a program recommendation product with the date range for which a
 * recommendation is requested; RequestedProductHandler builds these from XML and writes them back.
 * Both fields are set once in the constructor and returned as given.
 */
package norvora.creoleprogramrecommendation.impl;

import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.util.type.DateRange;

/**
 * Represents a requested prorduct or program recommendation rule
 */
public final class RequestedProduct {

  private final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct;

  private final DateRange recommendationPeriod;

  public RequestedProduct(
    CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct,
    DateRange recommendationPeriod) {

    this.creoleProgramRecommendationProduct =
      creoleProgramRecommendationProduct;
    this.recommendationPeriod = recommendationPeriod;
  }

  public CREOLEProgramRecommendationProduct getProgramRecommendationProduct() {
    return creoleProgramRecommendationProduct;
  }

  public DateRange getRecommendationPeriod() {
    return recommendationPeriod;
  }

}
