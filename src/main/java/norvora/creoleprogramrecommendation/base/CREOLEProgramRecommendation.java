/*
 * Maps each CREOLEProgramRecommendation record operation onto a DataAccess object built once when
 * the class loads, so a concrete subclass gets insert, reads, modify and several searches without
 * writing its own persistence code. Each DataAccess is created from a DatabaseMetaData naming the
 * result type, argument types, operation kind and audit flag. Each public method only forwards its
 * arguments to the matching object and casts what comes back. Searches come in two forms: one
 * streams rows into a caller's ReadmultiOperation, the other fills and returns a new list. Two
 * latest-ID lookups run SQL strings held in this class instead of generated statements.
 */
package norvora.creoleprogramrecommendation.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base class for the {@link norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation CREOLEProgramRecommendation} Component Interface.
 */
public abstract class CREOLEProgramRecommendation implements
  norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation {

  /**
   * Static final, so it is built once at class load. The audit flag is read from its configuration
   * property at that moment, defaulting to false, and a later change to the property does not
   * reach this object. The metadata names creoleProgramRecommendationID as the key field of the
   * details struct. It has no result class, so insert returns nothing.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class,
        DataAccess.kNoArg2Class, "insert", "CREOLEProgramRecommendation",
        "insert", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecommendation.insert",
          false), null, true, "creoleProgramRecommendationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls details)
    throws AppException, InformationalException {

    // Null fills the first position of execute, which the read overloads use for a caller's
    // NotFoundIndicator.
    insert$da.execute(null, details);
  }

  /**
   * Shared by all four read overloads. They differ only in whether a NotFoundIndicator is supplied
   * and whether forUpdate comes from the caller or is fixed to false.
   */
  private static final DataAccess read$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class,
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
        DataAccess.kNoArg2Class, "read", "CREOLEProgramRecommendation",
        "read", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecommendation.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // execute returns an untyped object, so it is cast to the details struct. With a null
    // indicator, handling of a missing record is left entirely to the DataAccess layer.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls result =
      (norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls) read$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passing the caller's NotFoundIndicator instead of null is the only difference from the
    // overload above.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls result =
      (norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls) read$da
        .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException {

    // This is the plainest read: there is no indicator, and forUpdate is fixed to false.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls result =
      (norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls) read$da
        .execute(null, key, false);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException {

    // Same as the previous overload, but the caller's indicator is forwarded so the not-found
    // outcome can be reported through it.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls result =
      (norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls) read$da
        .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * A readmulti operation keyed by CaseHeaderKey, shared by both searchByCaseID overloads. The
   * string "dateTime" sits where other searches pass DataAccess.kNoOrderClause, so rows for a case
   * are requested ordered on that column.
   */
  private static final DataAccess searchByCaseID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class,
        norvora.core.struct.CaseHeaderKey.class, DataAccess.kNoArg2Class,
        "readmulti", "CREOLEProgramRecommendation", "searchByCaseID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecommendation.searchByCaseID",
          false), "dateTime", DataAccess.kNoWhereClause));

  /**
   * SQL DEFINITION:
   * <pre>
   * SELECT
   * 	creoleProgramRecommendationID  INTO
   * 	:creoleProgramRecommendationID  FROM
   * 	CREOLEProgramRecommendation   WHERE
   * 	caseID=:caseID  AND
   * 	dateTime = (
   * 	SELECT
   * 	MAX(dateTime)   FROM
   * 	CREOLEProgramRecommendation   WHERE
   * 	caseID=:caseID  )
   * </pre>
   */
  private final static String readLatestCREOLEProgramRecommendationID$SQLString =

    "SELECT     \tcreoleProgramRecommendationID  INTO    \t:creoleProgramRecommendationID  FROM   \tCREOLEProgramRecommendation   WHERE   \tcaseID=:caseID  AND  \tdateTime = (  SELECT   \tMAX(dateTime)   FROM   \tCREOLEProgramRecommendation   WHERE   \tcaseID=:caseID  )";

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(
    final norvora.core.struct.CaseHeaderKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls> rmop)
    throws AppException, InformationalException {

    // Hands every matching row to the caller's rmop instead of building a list. The trailing false
    // is passed unchanged, as in every search in these classes.
    searchByCaseID$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList searchByCaseID(
    final norvora.core.struct.CaseHeaderKey key) throws AppException,
      InformationalException {

    // Starts with an empty list whose dtls collection receives the rows.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList result =
      new norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList();

    // Wraps result.dtls in a StandardReadmultiOperation together with the value of
    // Configuration.getReadMultiMax(), so rows are added straight into the list that is returned.
    // The raw ReadmultiOperation cast lets the untyped wrapper match the typed parameter of
    // execute.
    searchByCaseID$da
      .execute(
        null,
        key,
        (ReadmultiOperation) new StandardReadmultiOperation(Configuration
          .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * An "ns" operation that runs the hand-written case SQL above instead of generated SQL. Its
   * audit flag is the literal false, not a configuration property. The query selects the ID of
   * each row whose dateTime equals the case's MAX(dateTime). For example, with row A at T1 and row
   * B at T2 where T1 < T2, only B's ID matches. Rows tied at the maximum would all match. For a
   * case with no rows, MAX yields NULL, and dateTime = NULL matches nothing.
   */
  private static final DataAccess readLatestCREOLEProgramRecommendationID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
        norvora.core.struct.CaseHeaderKey.class, DataAccess.kNoArg2Class,
        "ns", "CREOLEProgramRecommendation",
        "readLatestCREOLEProgramRecommendationID", false,
        readLatestCREOLEProgramRecommendationID$SQLString));

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey readLatestCREOLEProgramRecommendationID(
    final norvora.core.struct.CaseHeaderKey key) throws AppException,
      InformationalException {

    // Returns only the key struct; pass it to read to obtain the full record.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey result =
      (norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey) readLatestCREOLEProgramRecommendationID$da
        .execute(null, key);

    return result;
  }

  /**
   * Mirrors the case search but is keyed by ApplicationKey, and it is also requested ordered on
   * dateTime.
   */
  private static final DataAccess searchByApplicationID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class,
        norvora.application.entity.struct.ApplicationKey.class,
        DataAccess.kNoArg2Class, "readmulti",
        "CREOLEProgramRecommendation", "searchByApplicationID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecommendation.searchByApplicationID",
          false), "dateTime", DataAccess.kNoWhereClause));

  /**
   * SQL DEFINITION:
   * <pre>
   * SELECT
   * 	creoleProgramRecommendationID  INTO
   * 	:creoleProgramRecommendationID  FROM
   * 	CREOLEProgramRecommendation   WHERE
   * 	applicationID=:applicationID  AND
   * 	dateTime = (
   * 	SELECT
   * 	MAX(dateTime)   FROM
   * 	CREOLEProgramRecommendation   WHERE
   * 	applicationID=:applicationID  )
   * </pre>
   */
  private final static String readLatestCREOLEProgramRecommendationIDForApplication$SQLString =

    "SELECT     \tcreoleProgramRecommendationID  INTO    \t:creoleProgramRecommendationID  FROM   \tCREOLEProgramRecommendation   WHERE   \tapplicationID=:applicationID  AND  \tdateTime = (  SELECT   \tMAX(dateTime)   FROM   \tCREOLEProgramRecommendation   WHERE   \tapplicationID=:applicationID  )";

  /**
   * {@inheritDoc}
   */
  public void searchByApplicationID(
    final norvora.application.entity.struct.ApplicationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls> rmop)
    throws AppException, InformationalException {

    // Streams each matching application row into the caller's rmop.
    searchByApplicationID$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList searchByApplicationID(
    final norvora.application.entity.struct.ApplicationKey key)
    throws AppException, InformationalException {

    // Same list-filling pattern as the case search, with an empty list whose dtls collects the
    // rows.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList result =
      new norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList();

    searchByApplicationID$da
      .execute(
        null,
        key,
        (ReadmultiOperation) new StandardReadmultiOperation(Configuration
          .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Runs the application form of the latest-ID SQL. It selects the ID of the row with the greatest
   * dateTime among rows sharing the applicationID, with the same tie and no-row behaviour as the
   * case query. Its audit flag is fixed to false.
   */
  private static final DataAccess readLatestCREOLEProgramRecommendationIDForApplication$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
        norvora.application.entity.struct.ApplicationKey.class,
        DataAccess.kNoArg2Class, "ns", "CREOLEProgramRecommendation",
        "readLatestCREOLEProgramRecommendationIDForApplication", false,
        readLatestCREOLEProgramRecommendationIDForApplication$SQLString));

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey readLatestCREOLEProgramRecommendationIDForApplication(
    final norvora.application.entity.struct.ApplicationKey key)
    throws AppException, InformationalException {

    // The cast yields a key struct holding only creoleProgramRecommendationID, as the SQL selects
    // into that single field.
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey result =
      (norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey) readLatestCREOLEProgramRecommendationIDForApplication$da
        .execute(null, key);

    return result;
  }

  /**
   * Declares the key as the first argument and the details as the second, with no result class.
   */
  private static final DataAccess modify$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class,
        "modify", "CREOLEProgramRecommendation", "modify",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecommendation.modify",
          false), null, false, false));

  /**
   * {@inheritDoc}
   */
  public void modify(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls details)
    throws AppException, InformationalException {

    // Forwards key and details in the order the metadata declares them.
    modify$da.execute(null, key, details);
  }

  /**
   * Searches by case and hashcode with DataAccess.kNoOrderClause. Unlike the case and application
   * searches, it requests no ordering, so callers should not rely on row order.
   */
  private static final DataAccess searchByCaseIDAndHashcode$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class,
        norvora.creoleprogramrecommendation.struct.CaseAndHashcodeKey.class,
        DataAccess.kNoArg2Class, "readmulti",
        "CREOLEProgramRecommendation", "searchByCaseIDAndHashcode",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecommendation.searchByCaseIDAndHashcode",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchByCaseIDAndHashcode(
    final norvora.creoleprogramrecommendation.struct.CaseAndHashcodeKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls> rmop)
    throws AppException, InformationalException {

    // Streams each row matching the case and hashcode into the caller's rmop.
    searchByCaseIDAndHashcode$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList searchByCaseIDAndHashcode(
    final norvora.creoleprogramrecommendation.struct.CaseAndHashcodeKey key)
    throws AppException, InformationalException {

    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList result =
      new norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList();

    // Collects the matches into result.dtls through a StandardReadmultiOperation, using the same
    // configured read-multi value as the other list searches.
    searchByCaseIDAndHashcode$da
      .execute(
        null,
        key,
        (ReadmultiOperation) new StandardReadmultiOperation(Configuration
          .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
