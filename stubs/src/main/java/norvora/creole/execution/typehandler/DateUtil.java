// Stand-in for the norvora rules engine's date formatting
// (norvora.creole.execution.typehandler.DateUtil).
package norvora.creole.execution.typehandler;

import java.util.Calendar;

import norvora.util.type.Date;

/**
 * Formats dates.
 */
public final class DateUtil {

  private DateUtil() {
  }

  /**
   * @param date A date.
   * @return It in the basic ISO 8601 form yyyyMMdd.
   */
  public static String toYYYYMMDD(final Date date) {
    final Calendar calendar = date.getCalendar();
    return String.format("%04d%02d%02d", calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
  }
}
