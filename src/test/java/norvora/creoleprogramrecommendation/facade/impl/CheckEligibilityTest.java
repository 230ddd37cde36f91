/*
 * Tests drive the module's facade, its deferred processes and its calculator end to end on the
 * database seeded by HostedTestCase, then read the stored rows back with SQL and with the facade's
 * lists. Most tests follow the same order: queue a check, call host.runDeferredProcesses, then
 * assert on what was stored, because a queued check computes nothing until the deferred run. Each
 * test starts on a new in-memory database, so row counts are measured from the seed alone. Several
 * tests also check the refusals: no programs, no application, a prospect applicant, an unknown
 * case and a missing rule class.
 */
package norvora.creoleprogramrecommendation.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import norvora.creoleprogramrecommendation.HostedTestCase;
import norvora.creoleprogramrecommendation.deferred.impl.ProgramRecommendationExecutor;
import norvora.creoleprogramrecommendation.deferred.impl.TransactionRunner;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.PingKey;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetails;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationCalculator;
import norvora.creoleprogramrecommendation.impl.RequestedProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Checking eligibility: for a case, for an application, inline, without
 * storing, on in-edit evidence, while queued and when it fails.
 */
public class CheckEligibilityTest extends HostedTestCase {

  /**
   * Sorting by executionDateTime with LIMIT 1 returns only the newest status row of case 1001, so
   * its value changes as each queue or run step adds a row.
   */
  private static final String kLatestStatus = "SELECT executionStatus FROM"
    + " CREOLEProgRecExecutionStatus WHERE caseID = 1001"
    + " ORDER BY executionDateTime DESC LIMIT 1";

  /** The check is queued, runs deferred and is stored. */
  @Test
  public void checksEligibilityForACase() throws Exception {
    queueCaseCheck(kFoodProgramID + "\t" + kCashProgramID, "20260101", 1,
      true);
    // Asserted before the deferred run, so these two checks show what queueing alone writes: a
    // status row, but no assessment row.
    assertEquals("PRES1", query(kLatestStatus));
    assertEquals(0L, query("SELECT COUNT(*) FROM CasePCRAssessment"));

    // This run computes and stores the check; latestCheckOfCase reads the first item of the case
    // list, which is empty until now.
    host.runDeferredProcesses();

    final long checkID = latestCheckOfCase();
    // A nonzero result data ID shows that the computed result was stored and linked to the check.
    assertNotEquals(0L, query("SELECT progRecommendationResultDataID FROM"
      + " CREOLEProgramRecommendation WHERE creoleProgramRecommendationID = ?",
      checkID));
    final String summary = "SELECT eligibilityStatus FROM"
      + " CREOLEProgramRecSummary WHERE creoleProgramRecommendationID = ?"
      + " AND productID = ?";
    // In January the case's income is 1500, under food's limit of 2000, so the two programs get
    // different statuses.
    assertEquals("PRELS1", query(summary, checkID, kFoodProgramID));
    assertEquals("PRELS2", query(summary, checkID, kCashProgramID));
    assertEquals("PRES2", query(kLatestStatus));
    assertEquals(1L, query("SELECT COUNT(*) FROM CasePCRAssessment"
      + " WHERE caseID = 1001 AND runPoint = 'CHECKELIG'"));

    try {
      // An empty program list is refused when the check is queued, before anything is deferred.
      queueCaseCheck("", "20260101", 1, true);
      fail();
    } catch (final InformationalException e) {
      assertEquals("At least one program must be selected.", e.getMessage());
    }
  }

  /**
   * Each program's period starts as its product says; an application
   * is needed, and no active applicant may be a prospect person.
   */
  @Test
  public void checksEligibilityForAnApplication() throws Exception {
    checkApplication();

    final CREOLEProgramRecommendationKey key =
      new CREOLEProgramRecommendationKey();
    // The check is found by application 5001, because checkApplication does not return its ID.
    key.creoleProgramRecommendationID = (Long) query(
      "SELECT creoleProgramRecommendationID FROM CREOLEProgramRecommendation"
        + " WHERE applicationID = 5001");
    final SimulatedDeterminationDetails[] eligible = inTransaction(
      () -> facade().listEligibleSimulatedDeterminations(key).list.items());
    assertEquals(1, eligible.length);
    assertEquals("Food Assistance for case 1001", eligible[0].description);
    // The period starts on the application date, as the food product says, and ends in April
    // because May's income of 2500 is over the 2000 limit.
    assertEquals("2026-02-10 - 2026-04-30", eligible[0].period);
    final SimulatedDeterminationDetails[] ineligible = inTransaction(
      () -> facade().listIneligibleSimulatedDeterminations(key).list.items());
    // Cash starts from its request date of 3 May 2026, when income is 2500, over its limit of
    // 1000.
    assertEquals("Cash Assistance for case 1001", ineligible[0].description);

    final ApplicationProgramRecommendationDetails details =
      new ApplicationProgramRecommendationDetails();
    // No applicationID is set on details yet, so the next call must be refused.
    details.selectedPrograms = String.valueOf(kFoodProgramID);
    try {
      inTransaction(() -> {
        facade().runProgramRecommendationForApplication(details);
        return null;
      });
      fail();
    } catch (final AppException e) {
      assertEquals("An application must be specified.", e.getMessage());
    }

    // Concern role 3003 is a PROSPECT, so activating applicant 8003 makes a prospect person an
    // active applicant; the applicationID is then set so that only the prospect rule can refuse.
    host.runLine("sql UPDATE IntakeApplicant SET applicantStatus = 'ACTIVE'"
      + " WHERE intakeApplicantID = 8003");
    details.applicationID = kApplicationID;
    try {
      inTransaction(() -> {
        facade().runProgramRecommendationForApplication(details);
        return null;
      });
      fail();
    } catch (final InformationalException e) {
      assertTrue(e.getMessage().contains("are prospect persons"));
    }
  }

  /** Ping says whether a check is queued or running. */
  @Test
  public void pingsWhileACheckIsQueued() throws Exception {
    final PingKey caseKey = new PingKey();
    caseKey.caseID = kCaseID;
    final PingKey applicationKey = new PingKey();
    applicationKey.applicationID = kApplicationID;
    // Nothing has been queued yet, so ping reports no check in progress.
    assertFalse(inTransaction(() -> facade().ping(caseKey))
      .progRecInProgressInd);

    queueCaseCheck(String.valueOf(kFoodProgramID), "20260101", 1, true);
    assertTrue(inTransaction(() -> facade().ping(caseKey))
      .progRecInProgressInd);
    // The check was queued for the case, yet asking by application 5001, which belongs to case
    // 1001 in the seed, also reports it in progress.
    assertTrue(inTransaction(() -> facade().ping(applicationKey))
      .progRecInProgressInd);

    host.runDeferredProcesses();
    assertFalse(inTransaction(() -> facade().ping(caseKey))
      .progRecInProgressInd);
  }

  /**
   * A check whose program's rule class is missing fails; the error
   * handler records the error and the case's list carries the warning.
   */
  @Test
  public void recordsACheckThatFails() throws Exception {
    // Product 103 points at rule class link 203, whose class name the test expects to be missing
    // from the rule set.
    host.runLine("sql INSERT INTO CREOLERuleClassLink VALUES"
      + " (203, 'SampleProductRuleSet', 'NoSuchRecommender')");
    host.runLine("sql INSERT INTO CREOLEProgRecProduct VALUES"
      + " (103, 203, 'PRESD1', 3, 'FOODASSIST')");
    queueCaseCheck("103", "20260101", 1, true);

    host.runDeferredProcesses();

    // The host's printed output shows that the error handler ran; a failed check stores no program
    // recommendation row.
    assertTrue(printed.toString().contains(": error handler ran"));
    assertEquals("PRES3", query(kLatestStatus));
    assertEquals(0L, query("SELECT COUNT(*) FROM CREOLEProgramRecommendation"));
    final norvora.core.struct.CaseHeaderKey key =
      new norvora.core.struct.CaseHeaderKey();
    key.caseID = kCaseID;
    assertEquals("The last eligibility check for this case did not complete"
      + " because of an error. Run the eligibility check again.",
      inTransaction(() -> facade().listProgramRecommendationsForCase1(key))
        .msgList.dtls.items()[0].informationMsgTxt);
  }

  /** An inline check runs at once in the caller's transaction. */
  @Test
  public void checksInline() throws Exception {
    // The calculator reads the case and the product through DAOs, so the call is wrapped in a
    // transaction.
    inTransaction(() -> {
      GuiceWrapper.getInjector().getInstance(
        CREOLEProgramRecommendationCalculator.class)
        .runProgramRecommendationInline(true,
          GuiceWrapper.getInjector().getInstance(IntegratedCaseDAO.class)
            .get(kCaseID), List.of(foodRequest()));
      return null;
    });

    // No deferred request row shows that the inline run never went through the queue.
    assertEquals(0L, query("SELECT COUNT(*) FROM DeferredProcessRequest"));
    assertEquals("PRES2", query(kLatestStatus));
    assertEquals("PRELS1", query("SELECT eligibilityStatus FROM"
      + " CREOLEProgramRecSummary WHERE productID = 101"));
  }

  /**
   * The deprecated executor computes the programs and the snapshot
   * and stores nothing when its runner does not commit; a run that fails
   * fails its runner.
   */
  @Test
  public void checksWithoutStoring() throws Exception {
    final ProgramRecommendationExecutor executor =
      new ProgramRecommendationExecutor();
    executor.setCaseID(kCaseID);
    // The product is read through a DAO, so foodRequest must run inside a transaction here too.
    final CREOLEProgramRecommendationProduct food =
      inTransaction(() -> foodRequest().getProgramRecommendationProduct());
    // May and June income is 2500, over food's 2000 limit, which is why every determination is
    // expected to be ineligible.
    executor.setProgramsRequested(List.of(new RequestedProduct(food,
      new DateRange(Date.fromISO8601("20260501"),
        Date.fromISO8601("20260630")))));

    // Going by this test's own description, false means the runner does not commit, which is why
    // both stored-row counts below stay at zero.
    new TransactionRunner(executor, false,
      TransactionInfo.TransactionType.kOnline).execute();

    assertTrue(inTransaction(() -> executor.areAllIneligible(food)));
    assertEquals(1, inTransaction(() -> executor.getPrograms()).size());
    // The snapshot bytes are decoded as UTF-8 and must hold the root result element for case 1001.
    assertTrue(new String(executor.getSnapshotData(), "UTF-8")
      .contains("<CREOLEProgramRecommendationResult caseID=\"1001\">"));
    assertEquals(0L, query("SELECT COUNT(*) FROM CREOLEProgramRecommendation"));
    assertEquals(0L, query("SELECT COUNT(*) FROM"
      + " CREOLEProgRecommendationData"));

    final ProgramRecommendationExecutor unknownCase =
      new ProgramRecommendationExecutor();
    // Case 999 is not seeded, so the run throws and leaves the executor with no programs.
    unknownCase.setCaseID(999L);
    try {
      new TransactionRunner(unknownCase, false,
        TransactionInfo.TransactionType.kOnline).execute();
      fail();
    } catch (final AppRuntimeException e) {
      assertTrue(unknownCase.getPrograms().isEmpty());
    }
  }

  /**
   * A check on in-edit evidence sees the pending change and records
   * the evidence it used.
   */
  @Test
  public void checksOnInEditEvidence() throws Exception {
    // Passing false for active evidence lets the check see in-edit income row 4004.
    queueCaseCheck(String.valueOf(kFoodProgramID), "20260101", 5, false);
    host.runDeferredProcesses();

    final CREOLEProgramRecommendationKey key =
      new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = latestCheckOfCase();
    // The query has no filter because this test's fresh database holds only the one check.
    assertEquals("PREU2", query("SELECT evidenceUsed FROM"
      + " CREOLEProgramRecommendation"));
    // 500 a month in January and February, then 1500 in March and April
    assertEquals("4000.00", inTransaction(() -> facade()
      .listEligibleSimulatedDeterminations(key).list.items()[0].summary));
  }

  /**
   * Builds the food request for January to June 2026, reading product 101 through its DAO.
   */
  private static RequestedProduct foodRequest() {
    return new RequestedProduct(GuiceWrapper.getInjector().getInstance(
      CREOLEProgramRecommendationProductDAO.class).get(kFoodProgramID),
      new DateRange(Date.fromISO8601("20260101"),
        Date.fromISO8601("20260630")));
  }
}
