package norvora.creoleprogramrecommendation.base;

import norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls;
import norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtlsList;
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
 * Database access methods for the SimDeterminationDeclination table.
 */
public abstract class SimDeterminationDeclination implements
  norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination {

  // ___________________________________________________________________________
  /**
   * Data access for the insert operation, with generated key field
   * simDetermDeclinationID.
   */
  private static final DataAccess insertDataAccess = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls.class,
    DataAccess.kNoArg2Class, "insert", "SimDeterminationDeclination",
    "insert",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationDeclination.insert",
      false), null, true, "simDetermDeclinationID", "", false));

  // ___________________________________________________________________________
  /**
   * Inserts a SimDeterminationDeclination record into the database.
   *
   * @param details The details of record to be inserted.
   *
   * @return None.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#insert
   */
  @Override
  public void insert(
    final norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls details)
    throws AppException, InformationalException {

    // The insert data access names simDetermDeclinationID as its generated key field. No not-found
    // indicator is passed, since none applies to an insert.
    insertDataAccess.execute(null, details);

  }

  // ___________________________________________________________________________
  /**
   * Data access for the searchByCREOLEProgramRecommendationID readmulti
   * operation.
   */
  private static final DataAccess searchByCREOLEProgramRecommendationIDDataAccess = DataAccessFactory.newInstance(new DatabaseMetaData(
    norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls.class,
    norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
    DataAccess.kNoArg2Class, "readmulti", "SimDeterminationDeclination",
    "searchByCREOLEProgramRecommendationID",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationDeclination.searchByCREOLEProgramRecommendationID",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Reads multiple SimDeterminationDeclination records from the database.
   *
   * @param key The key of the record(s) to be matched/compared to the
   * SimDeterminationDeclination table.
   * @param rmop ReadMulti operation to be performed.
   *
   * @return None.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#searchByCREOLEProgramRecommendationID
   */
  @Override
  public void searchByCREOLEProgramRecommendationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls> rmop)
    throws AppException, InformationalException {

    // Each matching row is handed to the caller's operation rather than collected here. No order
    // clause is configured, so rows come in whatever order the database returns them.
    searchByCREOLEProgramRecommendationIDDataAccess.execute(null, key, rmop,
      false);

  }

  // ___________________________________________________________________________
  /**
   * Reads multiple SimDeterminationDeclination records from the database.
   *
   * @param key The key of the record(s) to be matched/compared to the
   * SimDeterminationDeclination table.
   *
   * @return The details of the records that match the key.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#searchByCREOLEProgramRecommendationID
   */
  @Override
  public SimDeterminationDeclinationDtlsList searchByCREOLEProgramRecommendationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException {

    // The list starts empty and is always returned, so no matching rows gives an empty list, never
    // null.
    SimDeterminationDeclinationDtlsList result = new SimDeterminationDeclinationDtlsList();

    // The number of rows read is bounded by the configured read-multi maximum. Matching rows are
    // added to result.dtls.
    searchByCREOLEProgramRecommendationIDDataAccess.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Data access for the readByCREOLEPRIDAndSimulatedDeterminationID
   * operation.
   */
  private static final DataAccess readByCREOLEPRIDAndSimulatedDeterminationIDDataAccess = DataAccessFactory.newInstance(new DatabaseMetaData(
    norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls.class,
    norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey.class,
    DataAccess.kNoArg2Class, "nsread", "SimDeterminationDeclination",
    "readByCREOLEPRIDAndSimulatedDeterminationID",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationDeclination.readByCREOLEPRIDAndSimulatedDeterminationID",
      false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads a SimDeterminationDeclination record from the database.
   *
   * @param key
   * @param forUpdate Indicates whether or not the record is being read for
   * update.
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#readByCREOLEPRIDAndSimulatedDeterminationID
   */
  @Override
  public SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final CREOLEPRAndSimulatedDeterminationKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // No not-found indicator is passed here. Use an overload that takes one when the caller must
    // detect a missing record itself.
    final SimDeterminationDeclinationDtls result = (SimDeterminationDeclinationDtls) readByCREOLEPRIDAndSimulatedDeterminationIDDataAccess.execute(
      null, key, forUpdate);

    return (result);
  }

  /**
   * Reads a SimDeterminationDeclination record from the database.
   *
   * @param key
   * @param forUpdate Indicates whether or not the record is being read for
   * update.
   * @param nfIndicator Indicates if object does not exist
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#readByCREOLEPRIDAndSimulatedDeterminationID
   */
  @Override
  public SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator nfIndicator,
    final CREOLEPRAndSimulatedDeterminationKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is passed through so that a missing record can be checked on it after
    // the call.
    final SimDeterminationDeclinationDtls result = (SimDeterminationDeclinationDtls) readByCREOLEPRIDAndSimulatedDeterminationIDDataAccess.execute(
      nfIndicator, key, forUpdate);

    return (result);
  }

  /**
   * Reads a SimDeterminationDeclination record from the database.
   *
   * @param key
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#readByCREOLEPRIDAndSimulatedDeterminationID
   */
  @Override
  public SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final CREOLEPRAndSimulatedDeterminationKey key) throws AppException,
    InformationalException {

    // Same as the two-argument form with forUpdate set to false, so the record is never read for
    // update.
    final SimDeterminationDeclinationDtls result = (SimDeterminationDeclinationDtls) readByCREOLEPRIDAndSimulatedDeterminationIDDataAccess.execute(
      null, key, false);

    return (result);
  }

  /**
   * Reads a SimDeterminationDeclination record from the database.
   *
   * @param key
   * @param nfIndicator Indicates if object does not exist
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination#readByCREOLEPRIDAndSimulatedDeterminationID
   */
  @Override
  public SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator nfIndicator,
    final CREOLEPRAndSimulatedDeterminationKey key) throws AppException,
    InformationalException {

    // Same as the indicator form with forUpdate set to false. A missing record is reported on
    // nfIndicator.
    final SimDeterminationDeclinationDtls result = (SimDeterminationDeclinationDtls) readByCREOLEPRIDAndSimulatedDeterminationIDDataAccess.execute(
      nfIndicator, key, false);

    return (result);
  }

}
