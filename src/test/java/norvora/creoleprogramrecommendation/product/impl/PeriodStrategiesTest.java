package norvora.creoleprogramrecommendation.product.impl;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import norvora.application.impl.ApplicationDAO;
import norvora.core.impl.EnvVars;
import norvora.creoleprogramrecommendation.HostedTestCase;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * The period checked for a program on an application, by the program's
 * eligibility start date type: application date, first day of the
 * application month, program request date, retroactive period start.
 */
public class PeriodStrategiesTest extends HostedTestCase {

  /** Restores the default retroactive period start. */
  @After
  public void restoreRetroPeriodSetting() {
    // System properties are process-wide, so clearing this keeps the setting made in the test from
    // reaching other tests.
    System.clearProperty(EnvVars.ENV_RETROPERIOD_STARTS_ON_FIRST_DAY_OF_MONTH);
  }

  private DateRange period(final String startDateType) throws Exception {
    // Each call rewrites the start date type in the table before the product is read, so every
    // call sees the type it passes.
    host.runLine("sql UPDATE CREOLEProgRecProduct SET"
      + " eligibilityStartDateType = '" + startDateType + "'"
      + " WHERE creoleProgRecProductID = 101");
    return inTransaction(() -> GuiceWrapper.getInjector()
        .getInstance(CREOLEProgramRecommendationProductDAO.class)
        .get(kFoodProgramID).getApplicationRecommendationPeriodStrategy()
        .getRecommendationPeriod(GuiceWrapper.getInjector()
          .getInstance(ApplicationDAO.class).get(kApplicationID)));
  }

  private static DateRange range(final String start, final String end) {
    return new DateRange(Date.fromISO8601(start), Date.fromISO8601(end));
  }

  /**
   * Each type starts the three months checked on its own date and ends them
   * on the last day of a month.
   */
  @Test
  public void startsThePeriodByTheProductsStartDateType() throws Exception {
    // The ends show the dates used: application date February 10, its month starting February 1,
    // request date February 15. The retroactive period runs from November 10 and ends January 31,
    // the day before the application month.
    assertEquals(range("20260210", "20260531"), period("PRESD1"));
    assertEquals(range("20260201", "20260531"), period("PRESD2"));
    assertEquals(range("20260215", "20260531"), period("PRESD3"));
    assertEquals(range("20251110", "20260131"), period("PRESD4"));

    // With this set to yes, the retroactive start moves to the first of its month, from November
    // 10 to November 1.
    System.setProperty(EnvVars.ENV_RETROPERIOD_STARTS_ON_FIRST_DAY_OF_MONTH,
      EnvVars.ENV_VALUE_YES);
    assertEquals(range("20251101", "20260131"), period("PRESD4"));
  }

  /** A period ends on the last day of its last month, however short. */
  @Test
  public void endsThePeriodOnTheLastDayOfAMonth() {
    // One month from January 31 ends February 28 (2026 is no leap year), the last day of that
    // month.
    assertEquals(range("20260131", "20260228"), RecommendationPeriodUtils
      .getRecommendationPeriod(Date.fromISO8601("20260131"), 1));
  }
}
