// Stand-in for the norvora platform's date type (norvora.util.type.Date): a
// calendar day without a time, with value semantics.
package norvora.util.type;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar day. {@link #kZeroDate} stands for "no date".
 */
public final class Date implements Comparable<Date>, Serializable {

  private static final long serialVersionUID = 1L;

  /** The zero date, which means that no date is set. */
  public static final Date kZeroDate = new Date(1, 0, 1);

  private final int year;

  private final int month;

  private final int day;

  private Date(final int year, final int month, final int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /**
   * Creates the date of the day that a calendar is set to.
   *
   * @param calendar The calendar.
   */
  public Date(final Calendar calendar) {
    this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH));
  }

  /**
   * Creates the date of the day that contains an instant.
   *
   * @param millis Milliseconds since the epoch.
   */
  public Date(final long millis) {
    this(calendarAt(millis));
  }

  /**
   * Creates the date of the day of a date-time.
   *
   * @param dateTime The date-time.
   */
  public Date(final DateTime dateTime) {
    this(dateTime.asLong());
  }

  private static Calendar calendarAt(final long millis) {
    final Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    return calendar;
  }

  /**
   * Reads a date in the basic ISO 8601 form yyyyMMdd.
   *
   * @param text The date text.
   * @return The date.
   */
  public static Date fromISO8601(final String text) {
    return new Date(Integer.parseInt(text.substring(0, 4)),
      Integer.parseInt(text.substring(4, 6)) - 1,
      Integer.parseInt(text.substring(6, 8)));
  }

  /**
   * @return Today's date.
   */
  public static Date getCurrentDate() {
    return new Date(System.currentTimeMillis());
  }

  /**
   * @return A new calendar set to midnight at the start of this day.
   */
  public Calendar getCalendar() {
    final Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month, day);
    return calendar;
  }

  /**
   * @param days The number of days to add; may be negative.
   * @return The date that many days later.
   */
  public Date addDays(final int days) {
    final Calendar calendar = getCalendar();
    calendar.add(Calendar.DAY_OF_MONTH, days);
    return new Date(calendar);
  }

  /**
   * @param other Another date.
   * @return Whether this date is before the other.
   */
  public boolean before(final Date other) {
    return compareTo(other) < 0;
  }

  /**
   * @param other Another date.
   * @return Whether this date is after the other.
   */
  public boolean after(final Date other) {
    return compareTo(other) > 0;
  }

  /**
   * @return Whether this is the zero date.
   */
  public boolean isZero() {
    return equals(kZeroDate);
  }

  /**
   * @return The date-time at midnight at the start of this day.
   */
  public DateTime getDateTime() {
    return new DateTime(asLong());
  }

  /**
   * @return Milliseconds since the epoch at midnight at the start of this day.
   */
  public long asLong() {
    return getCalendar().getTimeInMillis();
  }

  @Override
  public int compareTo(final Date other) {
    if (year != other.year) {
      return Integer.compare(year, other.year);
    }
    if (month != other.month) {
      return Integer.compare(month, other.month);
    }
    return Integer.compare(day, other.day);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof Date && compareTo((Date) other) == 0;
  }

  @Override
  public int hashCode() {
    return (year * 12 + month) * 31 + day;
  }

  /**
   * @return The date as yyyy-MM-dd.
   */
  @Override
  public String toString() {
    return String.format("%04d-%02d-%02d", year, month + 1, day);
  }
}
