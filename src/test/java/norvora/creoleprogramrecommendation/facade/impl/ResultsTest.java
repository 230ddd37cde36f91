package norvora.creoleprogramrecommendation.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import norvora.application.entity.struct.ProgramApplicationKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.HostedTestCase;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramDetails;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetailsList1;
import norvora.creoleprogramrecommendation.facade.struct.DeclinationDetails;
import norvora.creoleprogramrecommendation.facade.struct.DisplayCategoryKey;
import norvora.creoleprogramrecommendation.facade.struct.DisplayCategorySubscreenKey;
import norvora.creoleprogramrecommendation.facade.struct.ProgramApplicationStatusDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramApplicationUpdateDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramIneligibilityDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDeclinedDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationPeriodDetails;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * Listing and viewing checks and their results, authorizing and declining
 * them, the programs offered and the program applications, in both storage
 * forms.
 */
public class ResultsTest extends HostedTestCase {

  /**
   * Text shown in eligiblePrograms when a check finds no program eligible.
   */
  private static final String kNotEligible =
    "Not eligible for any of the programs checked.";

  /**
   * A case's checks, newest first, with the in-progress flag in both
   * lists.
   */
  @Test
  public void listsChecksForACase() throws Exception {
    // Each check runs only when the deferred processes run. The second check is dated later, so it
    // is listed first.
    queueCaseCheck(String.valueOf(kFoodProgramID), "20260101", 1, true);
    host.runDeferredProcesses();
    // This cash-only check finds nothing eligible, which checks[0] asserts.
    queueCaseCheck(String.valueOf(kCashProgramID), "20260501", 1, true);
    host.runDeferredProcesses();

    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = kCaseID;
    final CREOLEProgramRecommendationDetails[] checks =
      inTransaction(() -> facade().listProgramRecommendationsForCase1(key))
        .list.items();
    assertEquals(2, checks.length);
    assertEquals("Cash Assistance", checks[0].programsChecked);
    assertEquals(kNotEligible, checks[0].eligiblePrograms);
    assertEquals("Food Assistance", checks[1].eligiblePrograms);
    assertEquals("Jane Caseworker", checks[1].createdByUser);
    assertEquals("caseworker", checks[1].userName);
    // The older list method gives the same order, so both return the newest check first.
    assertEquals(checks[0].creoleProgramRecommendationID, inTransaction(
      () -> facade().listProgramRecommendationsForCase(key)).list.items()[0]
        .creoleProgramRecommendationID);

    // This check is queued but not yet run, so it is still in progress when the lists are read.
    queueCaseCheck(String.valueOf(kFoodProgramID), "20260101", 1, true);
    assertTrue(inTransaction(
      () -> facade().listProgramRecommendationsForCase1(key))
        .progRecInProgressInd);
    assertTrue(inTransaction(
      () -> facade().listProgramRecommendationsForCase(key))
        .progRecInProgressInd);
  }

  /**
   * An application's checks; its menu options are disabled while a
   * check runs and once the application is disposed.
   */
  @Test
  public void listsChecksForAnApplication() throws Exception {
    checkApplication();

    // The food and cash programs are checked here, and only food is found eligible.
    final CREOLEProgramRecommendationDetailsList1 checks =
      inTransaction(() -> facade().listProgramRecommendationsForApplication1(
        applicationKey()));
    assertEquals("Food Assistance,Cash Assistance",
      checks.list.items()[0].programsChecked);
    assertEquals("Food Assistance", checks.list.items()[0].eligiblePrograms);
    assertFalse(checks.disableMenuOpt);
    assertEquals(1, inTransaction(
      () -> facade().listProgramRecommendationsForApplication(
        applicationKey())).list.items().length);

    // A disposed application disables the menu options, even with no check running.
    host.runLine("sql UPDATE Application SET disposed = TRUE");
    assertTrue(inTransaction(
      () -> facade().listProgramRecommendationsForApplication1(
        applicationKey())).disableMenuOpt);
  }

  /** A check's eligible and ineligible results, by program. */
  @Test
  public void listsEligibleAndIneligibleResults() throws Exception {
    // Results are indexed with cash at 0 and food at 1; the food() and key() helpers depend on
    // this order.
    final SimulatedDeterminationDetails[] eligible = eligible(checkCase());
    assertEquals("CASHASSISTANCE", eligible[0].productName);
    assertEquals("2026-03-01 - 2026-04-30", eligible[0].period);
    assertEquals("400.00", eligible[0].summary);
    assertEquals("FOODASSISTANCE", eligible[1].productName);
    assertEquals("Food Assistance for case 1001", eligible[1].description);
    assertEquals("SDS1", eligible[1].status);
    assertTrue(eligible[1].isActionPending);

    // A later food-only check finds food ineligible. It has no eligible results and one ineligible
    // result.
    queueCaseCheck(String.valueOf(kFoodProgramID), "20260501", 1, true);
    host.runDeferredProcesses();
    final CREOLEProgramRecommendationKey key = checkKey(latestCheckOfCase());
    assertEquals(0, inTransaction(() -> facade()
      .listEligibleSimulatedDeterminations(key)).list.items().length);
    assertEquals("FOODASSISTANCE", inTransaction(() -> facade()
      .listIneligibleSimulatedDeterminations(key)).list.items()[0]
        .productName);
  }

  /**
   * The latest check's eligible results, for the case, the
   * application, and the programs applied for.
   */
  @Test
  public void listsLatestEligibleResults() throws Exception {
    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = kCaseID;
    // A case never checked gives an empty list, not an error.
    assertEquals(0, inTransaction(() -> facade()
      .listLatestEligibleSimulatedDeterminations(key)).list.items().length);

    checkApplication();
    assertEquals("FOODASSISTANCE", inTransaction(() -> facade()
      .listLatestEligibleSimulatedDeterminations(key)).list.items()[0]
        .productName);
    assertEquals(1, inTransaction(() -> facade()
      .listLatestEligibleSimulatedDeterminationsForApplication(
        applicationKey())).list.items().length);
    assertEquals(1, inTransaction(() -> facade()
      .listLatestAppliedForEligibleSimulatedDeterminations(applicationKey()))
        .list.items().length);

    // Withdrawing application 6001 removes its result from the applied-for list. The case and
    // application lists still include it.
    host.runLine("sql UPDATE ProgramApplication SET status = 'WITHDRAWN'"
      + " WHERE programApplicationID = 6001");
    assertEquals(0, inTransaction(() -> facade()
      .listLatestAppliedForEligibleSimulatedDeterminations(applicationKey()))
        .list.items().length);
  }

  /** The pending program applications found ineligible throughout. */
  @Test
  public void listsIneligibleAppliedForPrograms() throws Exception {
    checkApplication();

    // Only 6002 is listed. Its date is the application's, which also appears as offered[1]'s start
    // date.
    final ProgramIneligibilityDetails[] ineligible = inTransaction(
      () -> facade().listLatestIneligibleProgramsForApplication(
        applicationKey())).list.items();
    assertEquals(1, ineligible.length);
    assertEquals(6002, ineligible[0].programApplicationID);
    assertEquals("PIR1", ineligible[0].reason);
    assertEquals("PENDING", ineligible[0].status);
    assertTrue(ineligible[0].isPending);
    assertEquals(1, ineligible[0].programApplicationVersionNumber);
    assertEquals(Date.fromISO8601("20260503"), ineligible[0].date);
  }

  /** The periods where eligibility or the amount changes. */
  @Test
  public void listsPeriodsOfAResult() throws Exception {
    final SimulatedDeterminationKey food = food(checkCase());
    // Three periods: January to February at 500.00, then 1200.00, then ineligible from May through
    // June.
    final SimulatedDeterminationPeriodDetails[] periods = inTransaction(
      () -> facade().listPeriodsForSimulatedDetermination(food)).list.items();

    assertEquals(3, periods.length);
    assertEquals("2026-01-01 - 2026-02-28", periods[0].period);
    assertEquals("500.00", periods[0].summary);
    assertEquals("1200.00", periods[1].summary);
    assertEquals(Date.fromISO8601("20260501"), periods[2].fromDate);
    assertEquals(Date.fromISO8601("20260630"), periods[2].toDate);
    assertEquals("SDIR2", periods[2].isEligible);
  }

  /**
   * The decision details page, XML and sub-screen item of a result,
   * and where nothing can be displayed.
   */
  @Test
  public void viewsDecisionDetails() throws Exception {
    final long checkID = checkCase();
    final SimulatedDeterminationKey food = food(checkID);
    assertEquals("FoodDecision", inTransaction(
      () -> facade().readDisplayRulesEntryPage(food)).displayPageName);
    // The cash result has no display page, so the name is empty rather than an error.
    final SimulatedDeterminationKey cash = key(eligible(checkID)[0]);
    assertEquals("", inTransaction(
      () -> facade().readDisplayRulesEntryPage(cash)).displayPageName);

    final DisplayCategoryKey category = new DisplayCategoryKey();
    category.categoryRef = "INCOME";
    category.date = Date.fromISO8601("20260315");
    // The category date 2026-03-15 falls in the 1200.00 period, read against the 800.00 income
    // from business object 4002.
    assertTrue(inTransaction(() -> facade().viewDisplayRulesCategoryXML(
      food, category)).decisionDetailsXML.startsWith("<DecisionDetails>"
        + "<SampleDisplayCase><displayCategoryID>301</displayCategoryID>"
        + "<monthlyIncome>800.00</monthlyIncome>"
        + "<monthlyAmount>1200.00</monthlyAmount>"));

    final DisplayCategorySubscreenKey subscreen =
      new DisplayCategorySubscreenKey();
    subscreen.categoryRef = "INCOME";
    subscreen.date = category.date;
    subscreen.subscreenName = "incomeEvidence";
    subscreen.businessObjectID = 4002;
    assertEquals("<Item><businessObjectID>4002</businessObjectID>"
      + "<startDate>2026-03-01</startDate><monthlyAmount>800.00</monthlyAmount>"
      + "</Item>", inTransaction(() -> facade()
        .viewDisplayRulesCategorySubscreenXML(food, subscreen))
          .decisionDetailsXML);

    // A date outside every period is refused, and so is an unknown category; both give the same
    // AppException message.
    category.date = Date.fromISO8601("20270101");
    assertCannotBeDisplayed(food, category);
    category.date = Date.fromISO8601("20260315");
    category.categoryRef = "OTHER";
    assertCannotBeDisplayed(food, category);
  }

  /**
   * Authorizing a result creates its product delivery and records
   * the authorization; it cannot be authorized or declined again.
   */
  @Test
  public void authorizesAResult() throws Exception {
    final long checkID = checkCase();
    final SimulatedDeterminationKey food = food(checkID);

    // authorize returns the ID of the product delivery case it created.
    final long deliveryID =
      inTransaction(() -> facade().authorize(food)).caseID;

    // The new case is a product delivery (PD), active, with the checked case 1001 as parent and
    // the food result's product 101.
    assertEquals("PD ACTIVE 1001 101", query("SELECT caseTypeCode || ' ' ||"
      + " status || ' ' || parentCaseID || ' ' || productID FROM CaseHeader"
      + " WHERE caseID = ?", deliveryID));
    assertEquals("caseworker",
      inTransaction(() -> facade().viewAuthorizationDetails(food)).userName);
    final SimulatedDeterminationDetails shown = eligible(checkID)[1];
    assertTrue(shown.isAuthorized);
    assertEquals(deliveryID, shown.caseID);
    // The authorize and decline attempts give the same message.
    assertRefused(food, "This simulated determination has already been"
      + " authorized.");
  }

  /**
   * Declining a result records the declination; it cannot be
   * authorized or declined again.
   */
  @Test
  public void declinesAResult() throws Exception {
    final long checkID = checkCase();
    final SimulatedDeterminationKey cash = key(eligible(checkID)[0]);

    decline(cash);

    final DeclinationDetails declination =
      inTransaction(() -> facade().viewDeclinationDetails(cash));
    assertEquals("SDDR2", declination.declinedReason);
    assertEquals("Moved away", declination.comments);
    assertEquals("Jane Caseworker", declination.userFullName);
    assertTrue(eligible(checkID)[0].isDeclined);
    // A declined result refuses both actions, just as an authorized one does.
    assertRefused(cash, "This simulated determination has already been"
      + " declined.");
  }

  /**
   * The programs offered, for a case (receiving one authorized from
   * a result; a delivery made otherwise does not count) and for an
   * application (start date, requested).
   */
  @Test
  public void listsProgramsOffered() throws Exception {
    // This delivery is inserted directly, not through an authorization, so food still reads PRRP2
    // below.
    host.runLine("sql INSERT INTO CaseHeader VALUES"
      + " (1002, 'PD', 1001, 'ACTIVE', 101)");
    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = kCaseID;
    ProgramDetails[] programs =
      inTransaction(() -> facade().listProgramDetails(key)).list.items();
    assertEquals("Food Assistance", programs[0].programName);
    assertEquals("PRRP2", programs[0].receivingProgram);

    final SimulatedDeterminationKey food = food(checkCase());
    // Once food is authorized from a result, it reads PRRP1. Cash, never authorized, stays PRRP2.
    inTransaction(() -> facade().authorize(food));
    programs = inTransaction(() -> facade().listProgramDetails(key)).list
      .items();
    assertEquals("PRRP1", programs[0].receivingProgram);
    assertEquals(kCashProgramID, programs[1].productID);
    assertEquals("PRRP2", programs[1].receivingProgram);

    final ApplicationProgramDetails[] offered = inTransaction(
      () -> facade().listProgramDetailsForApplication(applicationKey()))
        .list.items();
    assertEquals(Date.fromISO8601("20260210"), offered[0].eligibilityStartDate);
    assertEquals("PRPR1", offered[0].programRequested);
    assertEquals(Date.fromISO8601("20260503"), offered[1].eligibilityStartDate);
  }

  /** Denying a program application, and its status details. */
  @Test
  public void deniesAProgramApplication() throws Exception {
    // Only the ID is set; the denial takes its user from the current session.
    final ProgramApplicationUpdateDetails details =
      new ProgramApplicationUpdateDetails();
    details.programApplicationID = 6002;
    inTransaction(() -> {
      facade().denyProgramApplication(details);
      return null;
    });

    // Denying sets the status to DENIED and raises the version from 1 to 2.
    assertEquals("DENIED 2", query("SELECT status || ' ' || versionNo FROM"
      + " ProgramApplication WHERE programApplicationID = 6002"));
    final ProgramApplicationKey key = new ProgramApplicationKey();
    key.programApplicationID = 6002;
    final ProgramApplicationStatusDetails status =
      inTransaction(() -> facade().viewProgramApplicationStatusDetails(key));
    assertEquals("DENIED", status.status);
    assertEquals("caseworker", status.userName);
    assertEquals("Jane Caseworker", status.userFullName);
    // After the denial, the second application reads PRPR2 instead of its earlier value.
    assertEquals("PRPR2", inTransaction(
      () -> facade().listProgramDetailsForApplication(applicationKey()))
        .list.items()[1].programRequested);
  }

  /**
   * Listing and viewing work on results stored as full
   * snapshots too.
   */
  @Test
  public void worksOnFullSnapshots() throws Exception {
    // Results are stored as full snapshots, so no compact result-data row is linked: its ID reads
    // 0.
    System.setProperty(kCompactStorage, "false");
    final long checkID = checkCase();
    assertEquals(0L, query("SELECT progRecommendationResultDataID FROM"
      + " CREOLEProgramRecommendation"));

    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = kCaseID;
    assertEquals("Food Assistance,Cash Assistance", inTransaction(
      () -> facade().listProgramRecommendationsForCase1(caseKey)).list
        .items()[0].eligiblePrograms);
    final SimulatedDeterminationDetails[] eligible = eligible(checkID);
    assertEquals("400.00", eligible[0].summary);
    // 3400.00 sums the eligible months: 2 × 500.00 for January and February, plus 2 × 1200.00 for
    // March and April.
    assertEquals("3400.00", eligible[1].summary);
    assertEquals("2026-01-01 - 2026-04-30", eligible[1].period);
    final SimulatedDeterminationKey food = key(eligible[1]);
    assertEquals(3, inTransaction(() -> facade()
      .listPeriodsForSimulatedDetermination(food)).list.items().length);
    final DisplayCategorySubscreenKey subscreen =
      new DisplayCategorySubscreenKey();
    subscreen.categoryRef = "INCOME";
    subscreen.date = Date.fromISO8601("20260115");
    subscreen.subscreenName = "incomeEvidence";
    // Business object 4001 holds the January income of 1500.00.
    subscreen.businessObjectID = 4001;
    assertTrue(inTransaction(() -> facade()
      .viewDisplayRulesCategorySubscreenXML(food, subscreen))
        .decisionDetailsXML.contains("<monthlyAmount>1500.00</monthlyAmount>"));
    inTransaction(() -> facade().authorize(food));
    decline(key(eligible[0]));
    assertTrue(eligible(checkID)[1].isAuthorized);
    assertTrue(eligible(checkID)[0].isDeclined);
  }

  private static CREOLEProgramRecommendationKey checkKey(final long checkID) {
    final CREOLEProgramRecommendationKey key =
      new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = checkID;
    return key;
  }

  /**
   * Lists a check's eligible results; each call uses its own transaction, so it shows state
   * already committed.
   */
  private static SimulatedDeterminationDetails[] eligible(final long checkID)
    throws Exception {
    return inTransaction(() -> facade().listEligibleSimulatedDeterminations(
      checkKey(checkID))).list.items();
  }

  private static SimulatedDeterminationKey key(
    final SimulatedDeterminationDetails details) {
    final SimulatedDeterminationKey key = new SimulatedDeterminationKey();
    key.creoleProgramRecommendationID = details.creoleProgramRecommendationID;
    key.simulatedDeterminationID = details.simulatedDeterminationID;
    return key;
  }

  /** The food assistance result of a check of both programs. */
  private static SimulatedDeterminationKey food(final long checkID)
    throws Exception {
    // Index 1 is the food result only when cash is also eligible in the check.
    return key(eligible(checkID)[1]);
  }

  private static void decline(final SimulatedDeterminationKey key)
    throws Exception {
    final SimulatedDeterminationDeclinedDetails details =
      new SimulatedDeterminationDeclinedDetails();
    details.declinedReason = "SDDR2";
    details.comments = "Moved away";
    inTransaction(() -> {
      facade().decline(key, details);
      return null;
    });
  }

  /**
   * Authorizing and declining are each tried in their own transaction. Both must fail with the
   * same message.
   */
  private static void assertRefused(final SimulatedDeterminationKey key,
    final String error) throws Exception {
    try {
      inTransaction(() -> facade().authorize(key));
      fail();
    } catch (final InformationalException e) {
      assertEquals(error, e.getMessage());
    }
    try {
      decline(key);
      fail();
    } catch (final InformationalException e) {
      assertEquals(error, e.getMessage());
    }
  }

  /**
   * The only failure accepted is AppException with this message; any other exception fails the
   * test.
   */
  private static void assertCannotBeDisplayed(
    final SimulatedDeterminationKey key, final DisplayCategoryKey category)
    throws Exception {
    try {
      inTransaction(() -> facade().viewDisplayRulesCategoryXML(key, category));
      fail();
    } catch (final AppException e) {
      assertEquals("Decision details cannot be displayed for the selected"
        + " category and date.", e.getMessage());
    }
  }
}
