package norvora.creoleprogramrecommendation.base;

import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtlsList;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey;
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
 * Entity operations for the CREOLEProgRecExecutionStatus entity
 */
public abstract class CREOLEProgRecExecutionStatus implements norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus {

  // ___________________________________________________________________________
  /**
   * Inserts a CREOLEProgRecExecutionStatus instance.
   *
   * @param details Details of the CREOLEProgRecExecutionStatus to be inserted
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CREOLEProgRecExecutionStatusDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "CREOLEProgRecExecutionStatus",
      "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecExecutionStatus.insert",
        false),
      null,
      true,
      "creoleProgRecExecutionStatusID",
      "",
      false));

  /**
   * Inserts a CREOLEProgRecExecutionStatus instance.
   *
   * @param details Details of the CREOLEProgRecExecutionStatus to be inserted
   */
  @Override
  public void insert(final CREOLEProgRecExecutionStatusDtls details)
    throws AppException, InformationalException {

    // The audit flag inside insert$da was read from its property once, when this class was loaded,
    // defaulting to false. Changing that property later does not affect this call. This descriptor
    // passes true where the inserts of the other two entities pass false, just before the
    // creoleProgRecExecutionStatusID column name.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Reads a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @return The CREOLEProgRecExecutionStatus details
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgRecExecutionStatusDtls.class,
      CREOLEProgRecExecutionStatusKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "CREOLEProgRecExecutionStatus",
      "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecExecutionStatus.read",
        false),
      null,
      false));

  /**
   * Reads a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @return The CREOLEProgRecExecutionStatus details
   */
  @Override
  public CREOLEProgRecExecutionStatusDtls read(
    final CREOLEProgRecExecutionStatusKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // All four read overloads share read$da. They differ only in two things: whether the caller's
    // nfIndicator or null is passed, and whether the caller's forUpdate or false is passed.
    final CREOLEProgRecExecutionStatusDtls result = (CREOLEProgRecExecutionStatusDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /**
   * Reads a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @return The CREOLEProgRecExecutionStatus details
   */
  @Override
  public CREOLEProgRecExecutionStatusDtls read(
    final NotFoundIndicator nfIndicator,
    final CREOLEProgRecExecutionStatusKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator is passed through unchanged. That is the only difference from the
    // overload above.
    final CREOLEProgRecExecutionStatusDtls result = (CREOLEProgRecExecutionStatusDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a CREOLEProgRecExecutionStatus instance, not for update.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @return The CREOLEProgRecExecutionStatus details
   */
  @Override
  public CREOLEProgRecExecutionStatusDtls read(
    final CREOLEProgRecExecutionStatusKey key)
    throws AppException, InformationalException {

    // forUpdate is fixed at false, so this is equivalent to read(key, false).
    final CREOLEProgRecExecutionStatusDtls result = (CREOLEProgRecExecutionStatusDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /**
   * Reads a CREOLEProgRecExecutionStatus instance, not for update.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @return The CREOLEProgRecExecutionStatus details
   */
  @Override
  public CREOLEProgRecExecutionStatusDtls read(
    final NotFoundIndicator nfIndicator,
    final CREOLEProgRecExecutionStatusKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(nfIndicator, key, false).
    final CREOLEProgRecExecutionStatusDtls result = (CREOLEProgRecExecutionStatusDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Search CREOLEProgRecExecutionStatus by CaseID.
   * 
   * Results are ordered by Execution Status Date Time descending.
   *
   * @param caseHeaderKey Key to a case
   */
  private static final DataAccess searchExecutionStatusByCaseID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgRecExecutionStatusDtls.class,
      CaseHeaderKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "CREOLEProgRecExecutionStatus",
      "searchExecutionStatusByCaseID",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecExecutionStatus.searchExecutionStatusByCaseID",
        false),
      "executionDateTime DESC",
      DataAccess.kNoWhereClause));

  /**
   * Search CREOLEProgRecExecutionStatus by CaseID.
   * 
   * Results are ordered by Execution Status Date Time descending.
   *
   * @param caseHeaderKey Key to a case
   */
  @Override
  public void searchExecutionStatusByCaseID(
    final norvora.core.struct.CaseHeaderKey caseHeaderKey,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls> rmop)
    throws AppException, InformationalException {

    // The descriptor carries the order clause "executionDateTime DESC", so rows reach rmop with
    // the latest execution date time first. Any limit on how many rows are kept belongs to rmop,
    // not to this method.
    searchExecutionStatusByCaseID$da.execute(null, caseHeaderKey,
      rmop, false);
  }

  /**
   * Search CREOLEProgRecExecutionStatus by CaseID.
   * 
   * Results are ordered by Execution Status Date Time descending.
   *
   * @param caseHeaderKey Key to a case
   */
  @Override
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtlsList searchExecutionStatusByCaseID(
    final norvora.core.struct.CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException {

    // The result is created here and always returned, so this overload never returns null.
    final CREOLEProgRecExecutionStatusDtlsList result = new CREOLEProgRecExecutionStatusDtlsList();

    // Configuration.getReadMultiMax() is looked up on every call, not fixed at class load.
    // result.dtls is the list the operation fills, in the same latest-first order as the rmop
    // overload.
    searchExecutionStatusByCaseID$da.execute(null, caseHeaderKey,
      new StandardReadmultiOperation<CREOLEProgRecExecutionStatusDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Modifies a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @param details CREOLEProgRecExecutionStatus details
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgRecExecutionStatusDtls.class,
      CREOLEProgRecExecutionStatusKey.class,
      CREOLEProgRecExecutionStatusDtls.class,
      "modify",
      "CREOLEProgRecExecutionStatus",
      "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecExecutionStatus.modify",
        false),
      null,
      true,
      false));

  /**
   * Modifies a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   * @param details CREOLEProgRecExecutionStatus details
   */
  @Override
  public void modify(final CREOLEProgRecExecutionStatusKey key,
    final CREOLEProgRecExecutionStatusDtls details)
    throws AppException, InformationalException {

    // Unlike CREOLEProgRecommendationData's modify, this descriptor names
    // CREOLEProgRecExecutionStatusDtls as its result class and passes true in the position where
    // that one passes false.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * Removes a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CREOLEProgRecExecutionStatusKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "CREOLEProgRecExecutionStatus",
      "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgRecExecutionStatus.remove",
        false),
      null,
      false));

  /**
   * Removes a CREOLEProgRecExecutionStatus instance.
   *
   * @param key Key to a CREOLEProgRecExecutionStatus instance
   */
  @Override
  public void remove(final CREOLEProgRecExecutionStatusKey key)
    throws AppException, InformationalException {

    // Of the three entities in this package, only this one has a remove operation.
    remove$da.execute(null, key);
  }

}
