// Stand-in for the norvora rules engine's timeline interval
// (norvora.creole.value.Interval): a value from a start date on.
package norvora.creole.value;

import java.util.Objects;

import norvora.util.type.Date;

/**
 * A value that holds from a start date on.
 *
 * @param <T> The type of the value.
 */
public class Interval<T> {

  private final Date startDate;

  private final T value;

  /**
   * @param startDate The first day, or null for the beginning of time.
   * @param value The value; may be null.
   */
  public Interval(final Date startDate, final T value) {
    this.startDate = startDate;
    this.value = value;
  }

  /**
   * @return The first day, or null for the beginning of time.
   */
  public Date startDate() {
    return startDate;
  }

  /**
   * @return The value; may be null.
   */
  public T value() {
    return value;
  }

  /**
   * Intervals are equal when their start dates and values are.
   */
  @Override
  public boolean equals(final Object other) {
    return other instanceof Interval
      && Objects.equals(startDate, ((Interval<?>) other).startDate)
      && Objects.equals(value, ((Interval<?>) other).value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(startDate, value);
  }
}
