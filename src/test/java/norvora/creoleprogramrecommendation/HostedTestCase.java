package norvora.creoleprogramrecommendation;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;

import norvora.application.entity.struct.ApplicationKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.facade.fact.CREOLEProgramRecommendationFactory;
import norvora.creoleprogramrecommendation.facade.intf.CREOLEProgramRecommendation;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramRecommendationDetails;
import norvora.host.Host;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Starts the program as the host does, on a database of its own for each
 * test, with a case, an application and two programs: food assistance
 * (income limit 2000, from the application date) and cash assistance (income
 * limit 1000, from the program request date). The case's monthly income is
 * 1500 from January 2026, 800 from March (500 in an in-edit change) and 2500
 * from May.
 */
public abstract class HostedTestCase {

  /** The integrated case. */
  protected static final long kCaseID = 1001;

  /** The application, filed on 10 February 2026. */
  protected static final long kApplicationID = 5001;

  /** The food assistance program, and its product. */
  protected static final long kFoodProgramID = 101;

  /** The cash assistance program, and its product. */
  protected static final long kCashProgramID = 102;

  /** The setting of the compact result storage. */
  protected static final String kCompactStorage =
    "norvora.creoleprogramrecommendation.compactstorage";

  /**
   * Run by the host in this order, since rows refer to earlier ones: products 101 and 102 use rule
   * class links 201 and 202. Row 4004 is the in-edit change, 500 from March. Concern role 3003 is
   * a prospect, but its applicant 8003 stays inactive, so application checks pass until a test
   * activates it. The cash program's request is timestamped 3 May 2026.
   */
  private static final String[] kSeed = {
    "sql INSERT INTO Users VALUES ('caseworker', 'Jane Caseworker'),"
      + " ('SYSTEM', 'System User')",
    "sql INSERT INTO CodeTableItem VALUES"
      + " ('PROGRAMTYPE', 'FOODASSIST', 'Food Assistance'),"
      + " ('PROGRAMTYPE', 'CASHASSIST', 'Cash Assistance')",
    "sql INSERT INTO Product VALUES (101, 'FOODASSISTANCE'),"
      + " (102, 'CASHASSISTANCE')",
    "sql INSERT INTO CREOLERuleClassLink VALUES"
      + " (201, 'SampleProductRuleSet', 'FoodAssistanceRecommender'),"
      + " (202, 'SampleProductRuleSet', 'CashAssistanceRecommender')",
    "sql INSERT INTO CREOLEProgRecProduct VALUES"
      + " (101, 201, 'PRESD1', 3, 'FOODASSIST'),"
      + " (102, 202, 'PRESD3', 3, 'CASHASSIST')",
    "sql INSERT INTO CREOLEProgRecDecisionDispCat VALUES"
      + " (301, 101, 0, 1, 'FoodDecision', 'INCOME', 1)",
    "sql INSERT INTO CaseHeader VALUES (1001, 'IC', NULL, 'ACTIVE', NULL)",
    "sql INSERT INTO ConcernRole VALUES (3001, 'PERSON'), (3003, 'PROSPECT')",
    "sql INSERT INTO CaseParticipantRole VALUES"
      + " (2001, 1001, 3001, TRUE, DATE '2026-01-01', NULL)",
    "sql INSERT INTO IncomeEvidence VALUES"
      + " (4001, 1001, DATE '2026-01-01', 1500.00, FALSE),"
      + " (4002, 1001, DATE '2026-03-01', 800.00, FALSE),"
      + " (4003, 1001, DATE '2026-05-01', 2500.00, FALSE),"
      + " (4004, 1001, DATE '2026-03-01', 500.00, TRUE)",
    "sql INSERT INTO Application VALUES (5001, 1001, DATE '2026-02-10', FALSE)",
    "sql INSERT INTO IntakeApplicant VALUES (8001, 5001, 3001, 'ACTIVE'),"
      + " (8003, 5001, 3003, 'INACTIVE')",
    "sql INSERT INTO ProgramApplication VALUES"
      + " (6001, 5001, 'FOODASSIST', 'PENDING', TIMESTAMP '2026-02-15 10:00:00',"
      + " 7001, 1),"
      + " (6002, 5001, 'CASHASSIST', 'PENDING', TIMESTAMP '2026-05-03 09:30:00',"
      + " 7002, 1)",
    "sql INSERT INTO ProgramApplicationStatus VALUES"
      + " (7001, 6001, 'PENDING', 'caseworker', TIMESTAMP '2026-02-15 10:00:00'),"
      + " (7002, 6002, 'PENDING', 'caseworker', TIMESTAMP '2026-05-03 09:30:00')",
    "user caseworker" };

  /**
   * Counts the databases started, so each test gets a new name: test1, test2 and so on.
   */
  private static int databases;

  /** What the host printed. */
  protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  /** The host. */
  protected Host host;

  /**
   * Starts the program on a new database and seeds it.
   *
   * @throws Exception When the program cannot start.
   */
  @Before
  public void startProgram() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database until the JVM exits, so it survives the
    // closing of connections between transactions. The property is set before the host starts.
    System.setProperty("norvora.db.url",
      "jdbc:h2:mem:test" + ++databases + ";DB_CLOSE_DELAY=-1");
    Host.start();
    // Autoflush is on, so printed holds everything by the time a test reads it.
    host = new Host(new PrintStream(printed, true));
    for (final String line : kSeed) {
      host.runLine(line);
    }
  }

  /**
   * Restores the default storage.
   */
  @After
  public void restoreSettings() {
    // System properties last for the whole JVM, so a storage setting from one test would otherwise
    // reach the next.
    System.clearProperty(kCompactStorage);
  }

  /**
   * Runs work in a transaction of the caseworker, as the host runs a facade
   * call.
   *
   * @param <T> The work's result.
   * @param work The work.
   * @return The work's result.
   * @throws Exception What the work threw.
   */
  protected static <T> T inTransaction(final Host.Work<T> work)
    throws Exception {
    return Host.inTransaction("caseworker", work);
  }

  /**
   * @return The module's facade, as the host gets it.
   */
  protected static CREOLEProgramRecommendation facade() {
    return CREOLEProgramRecommendationFactory.newInstance();
  }

  /**
   * @param sql A query of one value.
   * @param args Its arguments.
   * @return The first column of the first row, or null.
   * @throws Exception When the query fails.
   */
  protected static Object query(final String sql, final Object... args)
    throws Exception {
    // Runs in its own transaction of the caseworker, apart from the work of the test.
    return inTransaction(() -> {
      try (PreparedStatement statement =
        TransactionInfo.getConnection().prepareStatement(sql)) {
        for (int i = 0; i < args.length; i++) {
          statement.setObject(i + 1, args[i]);
        }
        try (ResultSet row = statement.executeQuery()) {
          // Only the first column of the first row; with no rows the result is null, so it matches
          // a NULL value.
          return row.next() ? row.getObject(1) : null;
        }
      }
    });
  }

  /**
   * Queues a check of the case for the programs given.
   *
   * @param selectedPrograms The programs, tab-separated.
   * @param startDate The first day checked, as yyyyMMdd.
   * @param numberOfMonths The months checked after the first.
   * @param useActiveEvidence Whether to use active evidence only.
   * @throws Exception When the check is refused.
   */
  protected static void queueCaseCheck(final String selectedPrograms,
    final String startDate, final int numberOfMonths,
    final boolean useActiveEvidence) throws Exception {
    final ProgramRecommendationDetails details =
      new ProgramRecommendationDetails();
    details.caseID = kCaseID;
    details.selectedPrograms = selectedPrograms;
    // startDate is given as yyyyMMdd, for example "20260101".
    details.startDate = Date.fromISO8601(startDate);
    details.numberOfMonths = numberOfMonths;
    details.useActiveEvidence = useActiveEvidence;
    inTransaction(() -> {
      facade().runProgramRecommendation(details);
      return null;
    });
  }

  /**
   * Checks both programs for the case, January to June 2026, on active
   * evidence, and runs the deferred process.
   *
   * @return The ID of the check.
   * @throws Exception When the check fails.
   */
  protected long checkCase() throws Exception {
    // Five months after January gives January to June 2026; the two programs are tab-separated.
    queueCaseCheck(kFoodProgramID + "\t" + kCashProgramID, "20260101", 5,
      true);
    host.runDeferredProcesses();
    return latestCheckOfCase();
  }

  /**
   * Checks both programs for the application, on active evidence, and runs
   * the deferred process.
   *
   * @throws Exception When the check fails.
   */
  protected void checkApplication() throws Exception {
    final ApplicationProgramRecommendationDetails details =
      new ApplicationProgramRecommendationDetails();
    details.applicationID = kApplicationID;
    details.selectedPrograms = kFoodProgramID + "\t" + kCashProgramID;
    details.useActiveEvidence = true;
    inTransaction(() -> {
      facade().runProgramRecommendationForApplication(details);
      return null;
    });
    host.runDeferredProcesses();
  }

  /**
   * @return The ID of the newest check of the case.
   * @throws Exception When the list cannot be read.
   */
  protected static long latestCheckOfCase() throws Exception {
    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = kCaseID;
    // Takes the first item as the newest; with no check on the case there is no first item and
    // this throws.
    return inTransaction(() -> facade().listProgramRecommendationsForCase1(
      key).list.items()[0].creoleProgramRecommendationID);
  }

  /**
   * @return A key of the application.
   */
  protected static ApplicationKey applicationKey() {
    final ApplicationKey key = new ApplicationKey();
    key.applicationID = kApplicationID;
    return key;
  }
}
