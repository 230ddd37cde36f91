package norvora.creoleprogramrecommendation.deferred.base;

import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity representing an individual execution of program recommendation for a
 * {@code Case } that is executed in an asynchronous manner.
 */
public abstract class WMProgRecInstanceData implements
  norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData {

  // ___________________________________________________________________________
  /**
   * Data access for the insert operation.
   */
  private static final DataAccess insertDataAccess = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls.class,
    DataAccess.kNoArg2Class, "insert", "WMProgRecInstanceData", "insert",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.creoleprogramrecommendation.deferred.WMProgRecInstanceData.insert",
      false), null, false, false));

  // ___________________________________________________________________________
  /**
   * Inserts a WMProgRecInstanceData record into the database.
   *
   * @param details The details of record to be inserted.
   *
   * @return None.
   *
   * @see norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData#insert
   */
  @Override
  public void insert(
    final norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls details)
    throws AppException, InformationalException {

    // Unlike the SimDeterminationDeclination insert, no generated key field is configured for this
    // insert. The key is written as given in details.
    insertDataAccess.execute(null, details);

  }

  // ___________________________________________________________________________
  /**
   * Data access for the read operation.
   */
  private static final DataAccess readDataAccess = DataAccessFactory.newInstance(new DatabaseMetaData(
    norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls.class,
    norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataKey.class,
    DataAccess.kNoArg2Class, "read", "WMProgRecInstanceData", "read",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.creoleprogramrecommendation.deferred.WMProgRecInstanceData.read",
      false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads a WMProgRecInstanceData record from the database.
   *
   * @param key
   * @param forUpdate Indicates whether or not the record is being read for
   * update.
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData#read
   */
  @Override
  public WMProgRecInstanceDataDtls read(
    final WMProgRecInstanceDataKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The forUpdate flag is passed straight through. No not-found indicator is given, so the data
    // access decides how a missing record is handled.
    final WMProgRecInstanceDataDtls result = (WMProgRecInstanceDataDtls) readDataAccess.execute(
      null, key, forUpdate);

    return (result);
  }

  /**
   * Reads a WMProgRecInstanceData record from the database.
   *
   * @param key
   * @param forUpdate Indicates whether or not the record is being read for
   * update.
   * @param nfIndicator Indicates if object does not exist
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData#read
   */
  @Override
  public WMProgRecInstanceDataDtls read(final NotFoundIndicator nfIndicator,
    final WMProgRecInstanceDataKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is passed through so that a missing record can be checked on it after
    // the call.
    final WMProgRecInstanceDataDtls result = (WMProgRecInstanceDataDtls) readDataAccess.execute(
      nfIndicator, key, forUpdate);

    return (result);
  }

  /**
   * Reads a WMProgRecInstanceData record from the database.
   *
   * @param key
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData#read
   */
  @Override
  public WMProgRecInstanceDataDtls read(final WMProgRecInstanceDataKey key)
    throws AppException, InformationalException {

    // Same as the two-argument form with forUpdate set to false.
    final WMProgRecInstanceDataDtls result = (WMProgRecInstanceDataDtls) readDataAccess.execute(
      null, key, false);

    return (result);
  }

  /**
   * Reads a WMProgRecInstanceData record from the database.
   *
   * @param key
   * @param nfIndicator Indicates if object does not exist
   *
   * @return The details of the record that matches the key.
   *
   * @see norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData#read
   */
  @Override
  public WMProgRecInstanceDataDtls read(final NotFoundIndicator nfIndicator,
    final WMProgRecInstanceDataKey key) throws AppException,
    InformationalException {

    // Same as the indicator form with forUpdate set to false. A missing record is reported on
    // nfIndicator.
    final WMProgRecInstanceDataDtls result = (WMProgRecInstanceDataDtls) readDataAccess.execute(
      nfIndicator, key, false);

    return (result);
  }

}
