package norvora.creoleprogramrecommendation.base;

import norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity operations for the CREOLEProgRecommendationData entity
 */
public abstract class CREOLEProgRecommendationData implements norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData {

  // ___________________________________________________________________________
  /**
   * Inserts a CREOLEProgRecommendationData instance.
   *
   * @param details Details of the CREOLEProgRecommendationData to be inserted
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CREOLEProgRecommendationDataDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "CREOLEProgRecommendationData",
      "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecommendationData.insert",
        false),
      null,
      false,
      "creoleProgRecommendationDataID",
      "",
      false));

  /**
   * Inserts a CREOLEProgRecommendationData instance.
   *
   * @param details Details of the CREOLEProgRecommendationData to be inserted
   */
  @Override
  public void insert(final CREOLEProgRecommendationDataDtls details)
    throws AppException, InformationalException {

    // This insert passes false where CREOLEProgRecExecutionStatus's insert passes true, just
    // before the creoleProgRecommendationDataID column name. Its audit flag was fixed from the
    // audit-trail property when the class loaded, defaulting to false.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Reads a CREOLEProgRecommendationData instance.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @return The CREOLEProgRecommendationData details
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgRecommendationDataDtls.class,
      CREOLEProgRecommendationDataKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "CREOLEProgRecommendationData",
      "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecommendationData.read",
        false),
      null,
      false));

  /**
   * Reads a CREOLEProgRecommendationData instance.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @return The CREOLEProgRecommendationData details
   */
  @Override
  public CREOLEProgRecommendationDataDtls read(
    final CREOLEProgRecommendationDataKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // All four read overloads share read$da. They differ only in passing the caller's nfIndicator
    // or null, and the caller's forUpdate or false.
    final CREOLEProgRecommendationDataDtls result = (CREOLEProgRecommendationDataDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /**
   * Reads a CREOLEProgRecommendationData instance.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @return The CREOLEProgRecommendationData details
   */
  @Override
  public CREOLEProgRecommendationDataDtls read(
    final NotFoundIndicator nfIndicator,
    final CREOLEProgRecommendationDataKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator goes through unchanged. That is the only difference from the
    // overload above.
    final CREOLEProgRecommendationDataDtls result = (CREOLEProgRecommendationDataDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a CREOLEProgRecommendationData instance, not for update.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @return The CREOLEProgRecommendationData details
   */
  @Override
  public CREOLEProgRecommendationDataDtls read(
    final CREOLEProgRecommendationDataKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(key, false).
    final CREOLEProgRecommendationDataDtls result = (CREOLEProgRecommendationDataDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /**
   * Reads a CREOLEProgRecommendationData instance, not for update.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @return The CREOLEProgRecommendationData details
   */
  @Override
  public CREOLEProgRecommendationDataDtls read(
    final NotFoundIndicator nfIndicator,
    final CREOLEProgRecommendationDataKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(nfIndicator, key, false).
    final CREOLEProgRecommendationDataDtls result = (CREOLEProgRecommendationDataDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Modifies a CREOLEProgRecommendationData instance.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @param details CREOLEProgRecommendationData details
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CREOLEProgRecommendationDataKey.class,
      CREOLEProgRecommendationDataDtls.class,
      "modify",
      "CREOLEProgRecommendationData",
      "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecommendationData.modify",
        false),
      null,
      false,
      false));

  /**
   * Modifies a CREOLEProgRecommendationData instance.
   *
   * @param key Key to a CREOLEProgRecommendationData instance
   * @param details CREOLEProgRecommendationData details
   */
  @Override
  public void modify(final CREOLEProgRecommendationDataKey key,
    final CREOLEProgRecommendationDataDtls details)
    throws AppException, InformationalException {

    // The modify descriptor names no result class and passes false. CREOLEProgRecExecutionStatus's
    // modify names its Dtls class and passes true. This entity offers no remove and no search
    // operation.
    modify$da.execute(null, key, details);
  }

}
