// Stand-in for the norvora platform's date-time type
// (norvora.util.type.DateTime): an instant to the millisecond.
package norvora.util.type;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * An instant. {@link #kZeroDateTime} stands for "no date-time".
 */
public final class DateTime implements Comparable<DateTime>, Serializable {

  private static final long serialVersionUID = 1L;

  /** The zero date-time, which means that no date-time is set. */
  public static final DateTime kZeroDateTime = Date.kZeroDate.getDateTime();

  private final long millis;

  /**
   * @param millis Milliseconds since the epoch.
   */
  public DateTime(final long millis) {
    this.millis = millis;
  }

  /**
   * @return The current date-time.
   */
  public static DateTime getCurrentDateTime() {
    return new DateTime(System.currentTimeMillis());
  }

  /**
   * @return Milliseconds since the epoch.
   */
  public long asLong() {
    return millis;
  }

  @Override
  public int compareTo(final DateTime other) {
    return Long.compare(millis, other.millis);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof DateTime && ((DateTime) other).millis == millis;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(millis);
  }

  /**
   * @return The date-time as yyyy-MM-dd HH:mm:ss.
   */
  @Override
  public String toString() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
      new java.util.Date(millis));
  }
}
