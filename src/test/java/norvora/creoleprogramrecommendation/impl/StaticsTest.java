package norvora.creoleprogramrecommendation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import norvora.creole.value.Interval;
import norvora.creole.value.Timeline;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * The timeline rules that the results rest on: pruning to the period checked,
 * the initial eligible period and its amount.
 */
public class StaticsTest {

  private static Date date(final String yyyyMMdd) {
    return Date.fromISO8601(yyyyMMdd);
  }

  /**
   * @return A timeline of the initial value and then, from each start date
   * (yyyyMMdd), the value after it.
   */
  private static <T> Timeline<T> timeline(final T initial,
    final Object... startsAndValues) {
    final List<Interval<T>> intervals = new ArrayList<>();
    // The first interval has no start date, so the initial value covers all time before the first
    // dated start.
    intervals.add(new Interval<>(null, initial));
    // Arguments come in (start, value) pairs; an odd count throws ArrayIndexOutOfBoundsException
    // at i + 1.
    for (int i = 0; i < startsAndValues.length; i += 2) {
      @SuppressWarnings("unchecked")
      final T value = (T) startsAndValues[i + 1];
      intervals.add(new Interval<>(date((String) startsAndValues[i]), value));
    }
    return new Timeline<>(intervals);
  }

  /**
   * Values outside the period become the default, and a timeline false
   * throughout the period is false forever.
   */
  @Test
  public void prunesATimelineToThePeriod() {
    final DateRange period =
      new DateRange(date("20260301"), date("20260731"));

    // The period is March 1 to July 31. Before March 1 the value becomes "x" instead of "a". "b"
    // is kept from March 1 and "c" from June 1. From August 1 the value is "x", so "d" (from
    // October 1) disappears.
    assertEquals(timeline("x", "20260301", "b", "20260601", "c", "20260801",
      "x"), Statics.pruneTimeline(timeline("a", "20260201", "b", "20260601",
        "c", "20261001", "d"), period, "x"));
    // True only in January and from October 1, so the timeline is false all through March to July;
    // the result is the shared FALSE_FOREVER value.
    assertEquals(Timeline.FALSE_FOREVER, Statics.pruneTimeline(
      timeline(false, "20260101", true, "20260201", false, "20261001", true),
      period, false));
  }

  /** The first period that is eligible, or none. */
  @Test
  public void findsTheInitialEligiblePeriod() {
    // Eligible from February 1 until the change on April 1, so the period ends March 31. The later
    // true run from May 1 is not returned.
    assertEquals(new DateRange(date("20260201"), date("20260331")),
      Statics.findInitialEligiblePeriod(timeline(false, "20260201", true,
        "20260401", false, "20260501", true)));
    assertNull(Statics.findInitialEligiblePeriod(Timeline.FALSE_FOREVER));
  }

  /**
   * Whole months count their monthly amount, part months their days; no
   * amount is due without a bounded period or a monthly amount.
   */
  @Test
  public void addsUpTheAmountOfAPeriod() {
    // With no amount before January 15, the dates divide evenly by 31: 310 / 31 = 10 a day and 620
    // / 31 = 20 a day.
    final Timeline<BigDecimal> amounts = timeline(null, "20260115",
      new BigDecimal("310.00"), "20260301", new BigDecimal("620.00"));
    // 17 of 31 days of January, February, 10 of 31 days of March at 620
    assertEquals(new Money(170 + 310 + 200), Statics
      .calculatePeriodCumulativeAmount(amounts, new DateRange(date("20260115"),
        date("20260310"))));

    // A period with no end date gives zero, not a sum without bound.
    assertEquals(Money.kZeroMoney, Statics.calculatePeriodCumulativeAmount(
      amounts, new DateRange(date("20260115"), null)));
    // A monthly amount of zero throughout gives zero.
    assertEquals(Money.kZeroMoney, Statics.calculatePeriodCumulativeAmount(
      new Timeline<>(BigDecimal.ZERO), new DateRange(date("20260115"),
        date("20260310"))));
  }
}
