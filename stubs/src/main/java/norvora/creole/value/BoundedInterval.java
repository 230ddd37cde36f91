// Stand-in for the norvora rules engine's interval of a timeline with its end
// (norvora.creole.value.BoundedInterval).
package norvora.creole.value;

import norvora.util.type.Date;

/**
 * An interval of a timeline, with the last day on which its value holds.
 * Equality is that of {@link Interval}: within a timeline the end follows
 * from the next interval's start.
 *
 * @param <T> The type of the value.
 */
public class BoundedInterval<T> extends Interval<T> {

  private final Date endDate;

  BoundedInterval(final Date startDate, final T value, final Date endDate) {
    super(startDate, value);
    this.endDate = endDate;
  }

  /**
   * @return The last day, or null for no end.
   */
  public Date endDate() {
    return endDate;
  }
}
