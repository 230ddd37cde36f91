/*
 * Builds recommendation periods that run from a start date to the last day of the month reached by
 * adding a number of months. For example, a start in mid-January with 2 months first reaches
 * mid-March, and the end then moves to the last day of March; with 0 months the end is the last
 * day of the start month.
 */
package norvora.creoleprogramrecommendation.product.impl;

import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

import java.util.Calendar;

public final class RecommendationPeriodUtils {

  private RecommendationPeriodUtils() {

  }

  private static Date addMonths(Date startDate, int numberOfMonths) {

    Calendar endDateCalendar = startDate.getCalendar();
    endDateCalendar.add(Calendar.MONTH, numberOfMonths);
    int year = endDateCalendar.get(Calendar.YEAR);
    int month = endDateCalendar.get(Calendar.MONTH);
    int totalDaysInMonth =
        endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    // Year and month are saved first because clear resets every field, including the time of day,
    // before the end date is set from the saved year, month and day.
    endDateCalendar.clear();
    endDateCalendar.set(year, month, totalDaysInMonth);

    return new Date(endDateCalendar);

  }

  public static Date getDatePortion(DateTime dateTime) {
    return new Date(dateTime.asLong());
  }

  public static DateRange getRecommendationPeriod(
    Date recommendationPeriodStartDate, int numberOfMonths) {

    final DateRange recommendationPeriod = new DateRange(
      recommendationPeriodStartDate,
      addMonths(recommendationPeriodStartDate, numberOfMonths));

    return recommendationPeriod;
  }


}
