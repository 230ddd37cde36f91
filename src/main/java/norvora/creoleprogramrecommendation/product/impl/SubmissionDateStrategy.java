package norvora.creoleprogramrecommendation.product.impl;

import norvora.application.impl.Application;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * An {@link ApplicationRecommendationPeriodStrategy} that represents its recommendation
 * period as a particular number of months from the date the application was submitted.
 */
public final class SubmissionDateStrategy implements
  ApplicationRecommendationPeriodStrategy {

  /**
   * Fixed at construction, so one instance gives the same period length for every application.
   */
  private final int numberOfMonths;

  /**
   * Constructor for {@link SubmissionDateStrategy}.
   *
   * @param numberOfMonths the number of months from the submission date that constitutes
   * the recommendation period.
   * @precondition numberOfMonths must be greater than 0.
   */
  public SubmissionDateStrategy(final int numberOfMonths) {

    this.numberOfMonths = numberOfMonths;
  }

  /**
   * The recommendation period starts on the date the application was filed and
   * lasts for the specified number of months.
   *
   * @param application an application with a filing date and associated client
   *
   * @return the recommendation period for an application
   */
  @Override
  public DateRange getRecommendationPeriod(final Application application) {

    // The filing date is passed on unchanged, so the period can begin mid-month, unlike
    // StartOfSubmissionMonthStrategy.
    final Date recommendationPeriodStartDate = application.getFilingDate();

    return RecommendationPeriodUtils
      .getRecommendationPeriod(recommendationPeriodStartDate, numberOfMonths);
  }
}
