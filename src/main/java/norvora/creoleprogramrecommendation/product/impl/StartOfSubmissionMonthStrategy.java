package norvora.creoleprogramrecommendation.product.impl;

import norvora.application.impl.Application;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The start of submission month strategy is an application recommendation strategy
 * that represents the application's recommendation period as a particular number
 * of months beginning from the start of the month in which the application was submitted.
 */
public final class StartOfSubmissionMonthStrategy implements
  ApplicationRecommendationPeriodStrategy {

  private final int numberOfMonths;

  /**
   * Constructor for StartOfSubmissionMonthStrategy.
   *
   * @param numberOfMonths The number of months to provide in the date range.
   *
   * @precondition numberOfMonths >= 0
   */
  public StartOfSubmissionMonthStrategy(final int numberOfMonths) {

    this.numberOfMonths = numberOfMonths;
  }

  /**
   * The recommendation period provided by this strategy is the first day of the month in which
   * the application was submitted, until the last day of the nth month from this start date.
   *
   * @param application an application with a filing date and associated client.
   *
   * @return The date range based on the application filing date and associated client.
   */
  @Override
  public DateRange getRecommendationPeriod(final Application application) {

    final Date applicationFilingDate = application.getFilingDate();

    // Retrieve the Month and year of the submission date
    final Calendar applicationCalendar =
      applicationFilingDate.getCalendar();

    final int year = applicationCalendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, and so is the GregorianCalendar constructor it is passed to,
    // so no adjustment is needed.
    final int month = applicationCalendar.get(Calendar.MONTH);

    // Rebuilding from year and month alone drops the day and the time of day. For example, a
    // filing on 17 March becomes midnight on 1 March.
    final Calendar firstDateOfApplicationSubmissionMonthCalendar =
      new GregorianCalendar(year, month, 1);

    final Date firstDateOfApplicationSubmissionMonth =
      new Date(firstDateOfApplicationSubmissionMonthCalendar);

    // The end of the range comes from the same utility that SubmissionDateStrategy uses. Only the
    // start date differs between the two.
    return RecommendationPeriodUtils
      .getRecommendationPeriod(firstDateOfApplicationSubmissionMonth,
        numberOfMonths);
  }
}
