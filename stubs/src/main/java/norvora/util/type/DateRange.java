// Stand-in for the norvora platform's date range (norvora.util.type.DateRange):
// a closed range of days, open at either end when that end is null or the
// zero date.
package norvora.util.type;

import java.io.Serializable;
import java.util.Objects;

/**
 * A range of days from a start to an end, both included.
 */
public final class DateRange implements Serializable {

  private static final long serialVersionUID = 1L;

  private final Date start;

  private final Date end;

  /**
   * @param start The first day, or null (or the zero date) for no start.
   * @param end The last day, or null (or the zero date) for no end.
   */
  public DateRange(final Date start, final Date end) {
    this.start = start;
    this.end = end;
  }

  /**
   * @return The first day, as given.
   */
  public Date start() {
    return start;
  }

  /**
   * @return The last day, as given.
   */
  public Date end() {
    return end;
  }

  /**
   * @return Whether the range has a start.
   */
  public boolean isStarted() {
    return start != null && !start.isZero();
  }

  /**
   * @return Whether the range has an end.
   */
  public boolean isEnded() {
    return end != null && !end.isZero();
  }

  /**
   * @param date A day.
   * @return Whether the day lies in the range.
   */
  public boolean contains(final Date date) {
    return !startsAfter(date) && !endsBefore(date);
  }

  /**
   * @param other Another range.
   * @return Whether the two ranges share a day.
   */
  public boolean overlapsWith(final DateRange other) {
    return !(other.isStarted() && endsBefore(other.start))
      && !(isStarted() && other.endsBefore(start));
  }

  /**
   * @param date A day.
   * @return Whether the range starts after that day.
   */
  public boolean startsAfter(final Date date) {
    return isStarted() && start.after(date);
  }

  /**
   * @param date A day.
   * @return Whether the range ends before that day.
   */
  public boolean endsBefore(final Date date) {
    return isEnded() && end.before(date);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof DateRange
      && Objects.equals(start, ((DateRange) other).start)
      && Objects.equals(end, ((DateRange) other).end);
  }

  @Override
  public int hashCode() {
    return Objects.hash(start, end);
  }

  @Override
  public String toString() {
    return start + " - " + end;
  }
}
