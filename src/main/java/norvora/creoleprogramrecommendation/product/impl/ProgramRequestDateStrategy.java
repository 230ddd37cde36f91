/*
 * Computes a recommendation period that starts at the request date of the application's program of
 * the configured type. The month count and program type are fixed when the strategy is
 * constructed. When the application has no program application of that type, the current date is
 * used instead. RecommendationPeriodUtils then works out the end date.
 */
package norvora.creoleprogramrecommendation.product.impl;

import norvora.application.impl.Application;
import norvora.application.impl.ProgramApplication;
import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

public final class ProgramRequestDateStrategy implements
ApplicationRecommendationPeriodStrategy {

  private final int numberOfMonths;
  private final PROGRAMTYPEEntry programType;

  public ProgramRequestDateStrategy(int numberOfMonths,
    PROGRAMTYPEEntry programType) {
    super();
    this.numberOfMonths = numberOfMonths;
    this.programType = programType;
  }

  @Override
  public DateRange getRecommendationPeriod(Application application) {

    final ProgramApplication programApplication =
      application.getProgramApplication(this.programType);

    Date recommendationPeriodStartDate;

    if (programApplication == null) {
      recommendationPeriodStartDate = Date.getCurrentDate();
    } else {
      recommendationPeriodStartDate = RecommendationPeriodUtils.getDatePortion(
        programApplication.getProgramRequestDate());
    }

    return RecommendationPeriodUtils.getRecommendationPeriod(
      recommendationPeriodStartDate, this.numberOfMonths);
  }


}
