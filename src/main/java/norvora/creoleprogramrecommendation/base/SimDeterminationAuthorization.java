/*
 * Stores and looks up SimDeterminationAuthorization records through DataAccess objects built once
 * at class load. These cover an insert, a multi-row search by recommendation key, and two
 * single-row "nsread" lookups: one by recommendation plus simulated determination, one by case.
 * Each lookup has four overloads that share one object. They differ only in supplying a
 * NotFoundIndicator and in taking forUpdate from the caller or fixing it to false. Audit flags
 * come from per-operation configuration properties that default to false.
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
 * Base class for the {@link norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization SimDeterminationAuthorization} Component Interface.
 */
public abstract class SimDeterminationAuthorization implements
  norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization {

  /**
   * Names simDetermAuthorizationID as the key field and passes true in the position before it, as
   * the CREOLEProgramRecommendation insert does.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls.class,
        DataAccess.kNoArg2Class, "insert",
        "SimDeterminationAuthorization", "insert",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationAuthorization.insert",
          false), null, true, "simDetermAuthorizationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls details)
    throws AppException, InformationalException {

    // Forwards details with a null in the indicator position.
    insert$da.execute(null, details);
  }

  /**
   * Lists authorizations for one recommendation key with DataAccess.kNoOrderClause, so no ordering
   * is requested.
   */
  private static final DataAccess searchByCREOLEProgramRecommendationID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls.class,
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
        DataAccess.kNoArg2Class, "readmulti",
        "SimDeterminationAuthorization",
        "searchByCREOLEProgramRecommendationID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationAuthorization.searchByCREOLEProgramRecommendationID",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchByCREOLEProgramRecommendationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls> rmop)
    throws AppException, InformationalException {

    // Streams each matching authorization into the caller's rmop.
    searchByCREOLEProgramRecommendationID$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtlsList searchByCREOLEProgramRecommendationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException {

    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtlsList result =
      new norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtlsList();

    // Collects the rows into result.dtls via a StandardReadmultiOperation built with the
    // configured read-multi value. The raw cast adapts it to the typed parameter.
    searchByCREOLEProgramRecommendationID$da
      .execute(
        null,
        key,
        (ReadmultiOperation) new StandardReadmultiOperation(Configuration
          .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * An "nsread" operation keyed by CREOLEPRAndSimulatedDeterminationKey instead of the record's
   * own ID. It returns one Dtls per call, and all four overloads below share it.
   */
  private static final DataAccess readByCREOLEPRIDAndSimulatedDeterminationID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls.class,
        norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey.class,
        DataAccess.kNoArg2Class, "nsread",
        "SimDeterminationAuthorization",
        "readByCREOLEPRIDAndSimulatedDeterminationID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationAuthorization.readByCREOLEPRIDAndSimulatedDeterminationID",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller sets forUpdate, and with no indicator a missing record is left to the DataAccess
    // layer.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCREOLEPRIDAndSimulatedDeterminationID$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator nfIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passes the caller's NotFoundIndicator through with its forUpdate choice.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCREOLEPRIDAndSimulatedDeterminationID$da
        .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key)
    throws AppException, InformationalException {

    // Fixes forUpdate to false and passes no indicator.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCREOLEPRIDAndSimulatedDeterminationID$da
        .execute(null, key, false);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator nfIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key)
    throws AppException, InformationalException {

    // Forwards the indicator while forUpdate stays false.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCREOLEPRIDAndSimulatedDeterminationID$da
        .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * An "nsread" operation keyed by CaseHeaderKey that yields a single Dtls. Its four overloads
   * below mirror those of the recommendation-and-determination lookup.
   */
  private static final DataAccess readByCaseID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls.class,
        norvora.core.struct.CaseHeaderKey.class, DataAccess.kNoArg2Class,
        "nsread", "SimDeterminationAuthorization", "readByCaseID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.SimDeterminationAuthorization.readByCaseID",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final norvora.core.struct.CaseHeaderKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller sets forUpdate, and no indicator is given.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCaseID$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final NotFoundIndicator nfIndicator,
    final norvora.core.struct.CaseHeaderKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Forwards the caller's indicator with its forUpdate choice.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCaseID$da
        .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final norvora.core.struct.CaseHeaderKey key) throws AppException,
      InformationalException {

    // Fixes forUpdate to false and passes no indicator.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCaseID$da
        .execute(null, key, false);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final NotFoundIndicator nfIndicator,
    final norvora.core.struct.CaseHeaderKey key) throws AppException,
      InformationalException {

    // Forwards the indicator while forUpdate stays false.
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls result =
      (norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls) readByCaseID$da
        .execute(nfIndicator, key, false);

    return result;
  }

}
