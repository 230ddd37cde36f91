// Stand-in for the norvora rules engine's timeline value
// (norvora.creole.value.Timeline).
package norvora.creole.value;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import norvora.util.type.Date;

/**
 * A value that changes from day to day: one value from the beginning of time,
 * then a new value on each day where it changes. Immutable; values may be
 * null.
 *
 * @param <T> The type of the values.
 */
public final class Timeline<T> {

  /** False for all time. */
  public static final Timeline<Boolean> FALSE_FOREVER =
    new Timeline<>(Boolean.FALSE);

  /** Zero for all time. */
  public static final Timeline<Number> ZERO_FOREVER =
    new Timeline<Number>(Integer.valueOf(0));

  private final List<BoundedInterval<T>> intervals;

  /**
   * Creates a timeline with one value for all time.
   *
   * @param value The value; may be null.
   */
  public Timeline(final T value) {
    this(Collections.singletonList(new Interval<T>(null, value)));
  }

  /**
   * Creates a timeline from intervals in any order. Of intervals with the
   * same start the later one in the collection wins, and neighbours with
   * equal values are joined.
   *
   * @param intervals The intervals; one of them starts at the beginning of
   * time (a null start).
   */
  public Timeline(final Collection<? extends Interval<? extends T>> intervals) {
    final Map<Date, T> valueFrom =
      new TreeMap<>(Comparator.nullsFirst(Comparator.naturalOrder()));
    for (final Interval<? extends T> interval : intervals) {
      valueFrom.put(interval.startDate(), interval.value());
    }
    if (!valueFrom.containsKey(null)) {
      throw new IllegalArgumentException(
        "A timeline needs an interval from the beginning of time: "
          + intervals);
    }
    final List<Date> starts = new ArrayList<>();
    final List<T> values = new ArrayList<>();
    for (final Map.Entry<Date, T> entry : valueFrom.entrySet()) {
      if (values.isEmpty()
        || !Objects.equals(values.get(values.size() - 1), entry.getValue())) {
        starts.add(entry.getKey());
        values.add(entry.getValue());
      }
    }
    final List<BoundedInterval<T>> bounded = new ArrayList<>();
    for (int i = 0; i < starts.size(); i++) {
      final Date end = i + 1 < starts.size() ? starts.get(i + 1).addDays(-1)
        : null;
      bounded.add(new BoundedInterval<>(starts.get(i), values.get(i), end));
    }
    this.intervals = Collections.unmodifiableList(bounded);
  }

  /**
   * @return The intervals in date order: the first from the beginning of
   * time, each ending the day before the next starts, the last without end.
   */
  public List<BoundedInterval<T>> intervals() {
    return intervals;
  }

  /**
   * @param date A day.
   * @return The value on that day.
   */
  public T valueOn(final Date date) {
    T value = null;
    for (final BoundedInterval<T> interval : intervals) {
      if (interval.startDate() == null || !interval.startDate().after(date)) {
        value = interval.value();
      }
    }
    return value;
  }

  /**
   * Timelines are equal when they have the same value on every day.
   */
  @Override
  public boolean equals(final Object other) {
    return other instanceof Timeline
      && intervals.equals(((Timeline<?>) other).intervals);
  }

  @Override
  public int hashCode() {
    return intervals.hashCode();
  }

  /**
   * @return The intervals, as [start..end: value, …].
   */
  @Override
  public String toString() {
    final StringBuilder text = new StringBuilder("[");
    for (final BoundedInterval<T> interval : intervals) {
      if (text.length() > 1) {
        text.append(", ");
      }
      text.append(interval.startDate()).append("..")
        .append(interval.endDate()).append(": ").append(interval.value());
    }
    return text.append(']').toString();
  }
}
