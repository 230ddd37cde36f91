package norvora.creoleprogramrecommendation.product.impl;

import norvora.application.impl.Application;
import norvora.core.impl.EnvVars;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Calendar;

/**
 * A recommendation period strategy that provides a specific number of months
 * leading up to the filing date of an application.
 * The application filing date is not required to be the last day within the time range.
 */
public final class RetroActiveSubmissionDateStrategy implements
  ApplicationRecommendationPeriodStrategy {

  /**
   * Expected to be above 0; with 0 the end month would come one month before the start month.
   */
  private final int numberOfMonths;

  /**
   * Constructor for {@link RetroActiveSubmissionDateStrategy}.
   *
   * @param numberOfMonths The number of months in the date range. Must be greater than 0.
   */
  public RetroActiveSubmissionDateStrategy(final int numberOfMonths) {

    this.numberOfMonths = numberOfMonths;
  }

  private static Date addMonths(final Date startDate, final int numberOfMonths) {

    final Calendar endDateCalendar = startDate.getCalendar();

    // Calendar.add clamps the day to the length of the target month, so 31 May plus one month
    // gives 30 June.
    endDateCalendar.add(Calendar.MONTH, numberOfMonths);

    return new Date(endDateCalendar);
  }

  private static Date subtractMonths(final Date startDate,
    final int numberOfMonths) {

    final Calendar endDateCalendar = startDate.getCalendar();

    // The same clamping applies here: 31 March minus one month gives the last day of February.
    endDateCalendar.add(Calendar.MONTH, -numberOfMonths);

    return new Date(endDateCalendar);
  }

  /**
   * Provides a retro-active date range leading up to the
   * application filing date.
   *
   * @param application an application with a filing date and associated client
   * @return The date range based on the application filing date and associated client
   */
  @Override
  public DateRange getRecommendationPeriod(final Application application) {

    // Retrieve the start date of the recommendation period.
    final Date recommendationPeriodStartDate = application.getFilingDate();

    // Calculate the retro-active start date based on the number of months 
    // before the recommendation start date.
    Date startDate =
      subtractMonths(recommendationPeriodStartDate, numberOfMonths);

    // Adjust the start date to the 1st day of the month if project configuration allows.
    final String retroPeriodStartsOnFirstDayOfMonth =
      Configuration
        .getProperty(EnvVars.ENV_RETROPERIOD_STARTS_ON_FIRST_DAY_OF_MONTH);

    // Comparing from the constant side means an unset property gives false, so the start day is
    // left unchanged.
    if (EnvVars.ENV_VALUE_YES.equals(retroPeriodStartsOnFirstDayOfMonth)) {

      final Calendar startDateCalendar = startDate.getCalendar();

      startDateCalendar.set(Calendar.DAY_OF_MONTH, 1);

      startDate = new Date(startDateCalendar);
    }

    // Calculate the retro-active end date
    final Date endDate = addMonths(startDate, numberOfMonths - 1);

    // Adjust the dayOfMonth of the end date to be the last day of the month
    final Calendar endDateCalendar = endDate.getCalendar();

    // The end is numberOfMonths - 1 months after the start, so the range covers numberOfMonths
    // calendar months. getActualMaximum picks 28, 29, 30 or 31 as the month requires.
    endDateCalendar.set(Calendar.DAY_OF_MONTH,
      endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

    // Create the appropriate date range object.
    final DateRange dateRange =
      new DateRange(startDate, new Date(endDateCalendar));

    // Example: a filing date of 15 June with 3 months gives 15 March to 31 May, or 1 March to 31
    // May when the flag is yes. The filing month falls outside the range.
    return dateRange;
  }
}
