package norvora.creoleprogramrecommendation.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import norvora.creoleprogramrecommendation.HostedTestCase;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONDECLINEDREASONEntry;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDeclinedDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The entities' validations, the execution status the module reads back, and
 * the reuse of stored results.
 */
public class EntitiesTest extends HostedTestCase {

  /**
   * Entities and DAOs come from the Guice injector, so they share the bindings the module uses.
   */
  private static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  private static IntegratedCase integratedCase() {
    return get(IntegratedCaseDAO.class).get(kCaseID);
  }

  /** A summary without its fields names each one missing. */
  @Test
  public void refusesASummaryWithoutItsMandatoryFields() throws Exception {
    // An empty summary is refused in one exception that lists every missing field, in this order.
    try {
      inTransaction(() -> {
        get(CREOLEProgramRecSummaryDAO.class).newInstance().insert();
        return null;
      });
      fail();
    } catch (final InformationalException e) {
      assertArrayEquals(new String[] {
        "The eligibility check must be specified for an eligibility check"
          + " summary.",
        "The eligibility status must be specified for an eligibility check"
          + " summary.",
        "The program must be specified for an eligibility check summary." },
        e.getMessages());
    }
  }

  /**
   * A declined result cannot be authorized, an authorized one cannot be
   * declined, and an authorization needs its delivery.
   */
  @Test
  public void refusesToAuthorizeADeclinedResultAndTheReverse()
    throws Exception {
    final CREOLEProgramRecommendationKey checkKey =
      new CREOLEProgramRecommendationKey();
    checkKey.creoleProgramRecommendationID = checkCase();
    final SimulatedDeterminationDetails[] eligible = inTransaction(
      () -> facade().listEligibleSimulatedDeterminations(checkKey)).list
        .items();
    // Cash is at index 0 and food at index 1, as in the facade listing.
    final long cashID = eligible[0].simulatedDeterminationID;
    final long foodID = eligible[1].simulatedDeterminationID;
    final SimulatedDeterminationKey cash = new SimulatedDeterminationKey();
    cash.creoleProgramRecommendationID =
      checkKey.creoleProgramRecommendationID;
    cash.simulatedDeterminationID = cashID;
    final SimulatedDeterminationDeclinedDetails declined =
      new SimulatedDeterminationDeclinedDetails();
    declined.declinedReason = "SDDR1";
    inTransaction(() -> {
      facade().decline(cash, declined);
      return null;
    });

    // Entity validation names the result and check IDs, unlike the shorter facade message.
    assertRefused(() -> authorization(checkKey, cashID, true),
      "Simulated determination " + cashID + " of eligibility check "
        + checkKey.creoleProgramRecommendationID
        + " has already been declined.");
    // An authorization must have a delivery case, even for a result that is otherwise
    // authorizable.
    assertRefused(() -> authorization(checkKey, foodID, false),
      "The case created by the authorization must be specified.");

    inTransaction(() -> {
      authorization(checkKey, foodID, true);
      return null;
    });
    // The declination is built directly on the entity, so this refusal comes from entity
    // validation, not the facade.
    assertRefused(() -> {
      final CREOLEProgramRecommendation check =
        get(CREOLEProgramRecommendationDAO.class).get(
          checkKey.creoleProgramRecommendationID);
      final SimulatedDeterminationDeclination declination =
        get(SimulatedDeterminationDeclinationDAO.class).newInstance();
      declination.setCREOLEProgramRecommendation(check);
      declination.setSimulatedDetermination(
        check.getSimulatedDetermination(foodID));
      declination.setReason(SIMULATEDDETERMINATIONDECLINEDREASONEntry.get(
        "SDDR1"));
      declination.insert();
      return null;
    }, "Simulated determination " + foodID + " of eligibility check "
      + checkKey.creoleProgramRecommendationID
      + " has already been authorized.");
  }

  /**
   * Builds an authorization through the DAO, not the facade. It returns null so it can serve as
   * transaction work.
   */
  private static Object authorization(
    final CREOLEProgramRecommendationKey checkKey, final long resultID,
    final boolean withDelivery) throws InformationalException {
    final CREOLEProgramRecommendation check =
      get(CREOLEProgramRecommendationDAO.class).get(
        checkKey.creoleProgramRecommendationID);
    final SimulatedDeterminationAuthorization authorization =
      get(SimulatedDeterminationAuthorizationDAO.class).newInstance();
    authorization.setCREOLEProgramRecommendation(check);
    authorization.setSimulatedDetermination(
      check.getSimulatedDetermination(resultID));
    if (withDelivery) {
      authorization.setDelivery(integratedCase());
    }
    authorization.insert();
    return null;
  }

  private static void assertRefused(final norvora.host.Host.Work<?> work,
    final String error) throws Exception {
    try {
      inTransaction(work);
      fail();
    } catch (final InformationalException e) {
      // Exactly one message is expected, so no other rule may fail along with it.
      assertArrayEquals(new String[] {error }, e.getMessages());
    }
  }

  /**
   * The latest execution status of a case is the newest one; an unknown
   * status reads as an error; a case never checked has none.
   */
  @Test
  public void readsTheLatestExecutionStatus() throws Exception {
    final CREOLEProgRecExecutionStatusDAO statuses =
      get(CREOLEProgRecExecutionStatusDAO.class);
    // A case with no status rows gives null, not an IN_ERROR entry.
    assertNull(inTransaction(
      () -> statuses.getLatestStatusForCase(integratedCase())));

    // Row 2 has the newest timestamp, though row 3 has the higher ID, so the latest status is
    // chosen by time. Its PRES1 reads as IN_PROGRESS.
    host.runLine("sql INSERT INTO CREOLEProgRecExecutionStatus VALUES"
      + " (1, 1001, 'PRES2', TIMESTAMP '2026-03-01 10:00:00', 1),"
      + " (2, 1001, 'PRES1', TIMESTAMP '2026-03-02 10:00:00', 1),"
      + " (3, 1001, 'PRES2', TIMESTAMP '2026-02-01 10:00:00', 1)");
    assertEquals(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS,
      inTransaction(() -> statuses.getLatestStatusForCase(integratedCase())
        .getExecutionStatus()));

    // A code missing from the code table reads as IN_ERROR rather than failing.
    host.runLine("sql UPDATE CREOLEProgRecExecutionStatus SET"
      + " executionStatus = 'OTHER' WHERE creoleProgRecExecutionStatusID = 2");
    assertEquals(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_ERROR,
      inTransaction(() -> statuses.getLatestStatusForCase(integratedCase())
        .getExecutionStatus()));
  }

  /**
   * A check whose results equal the last one's reuses its stored data; one
   * with other results stores its own.
   */
  @Test
  public void reusesTheStoredResultsOfAnEqualCheck() throws Exception {
    // Both data IDs are joined into one string, so a single comparison covers both.
    final String data = "SELECT progRecommendationResultDataID || ' ' ||"
      + " ruleObjectSnapshotDataID FROM CREOLEProgramRecommendation"
      + " WHERE creoleProgramRecommendationID = ?";
    final Object first = query(data, checkCase());
    final long second = checkCase();
    // Evidence is unchanged, so the second check points at the first check's stored data.
    assertEquals(first, query(data, second));

    // Changing the income alters the results, so the third check stores its own data.
    host.runLine("sql UPDATE IncomeEvidence SET monthlyAmount = 900.00"
      + " WHERE incomeEvidenceID = 4002");
    final long third = checkCase();
    assertNotEquals(second, third);
    assertNotEquals(first, query(data, third));
  }
}
