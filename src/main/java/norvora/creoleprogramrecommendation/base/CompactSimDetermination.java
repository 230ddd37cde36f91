/*
 * Provides CompactSimDetermination record operations through DataAccess objects built once at
 * class load: an insert, four read overloads sharing one object, and a search by the owning
 * CREOLEProgramRecommendationKey. Each object's audit flag is read from a per-operation
 * configuration property that defaults to false. Each method forwards its arguments and casts the
 * result. Search results either stream into a caller's ReadmultiOperation or fill a new
 * CompactSimDeterminationDtlsList.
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
 * Base class for the {@link norvora.creoleprogramrecommendation.intf.CompactSimDetermination CompactSimDetermination} Component Interface.
 */
public abstract class CompactSimDetermination implements
  norvora.creoleprogramrecommendation.intf.CompactSimDetermination {

  /**
   * Names compactSimDeterminationID as the key field. The boolean just before that name is false
   * here, while the CREOLEProgramRecommendation and SimDeterminationAuthorization inserts pass
   * true in that position.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls.class,
        DataAccess.kNoArg2Class, "insert", "CompactSimDetermination",
        "insert", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CompactSimDetermination.insert",
          false), null, false, "compactSimDeterminationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls details)
    throws AppException, InformationalException {

    // Null occupies the indicator position of execute, and details is the only argument.
    insert$da.execute(null, details);
  }

  /**
   * Shared by the four read overloads below. The configuration property is read once at class
   * load.
   */
  private static final DataAccess read$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls.class,
        norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey.class,
        DataAccess.kNoArg2Class, "read", "CompactSimDetermination",
        "read", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CompactSimDetermination.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller controls forUpdate, but no NotFoundIndicator is given, so a missing record is
    // handled by the DataAccess layer.
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls result =
      (norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls) read$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards the caller's NotFoundIndicator together with its forUpdate choice.
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls result =
      (norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls) read$da
        .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key)
    throws AppException, InformationalException {

    // forUpdate is fixed to false and no indicator is passed.
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls result =
      (norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls) read$da
        .execute(null, key, false);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key)
    throws AppException, InformationalException {

    // Adds the caller's indicator to the fixed forUpdate false.
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls result =
      (norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls) read$da
        .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Finds the determinations linked to one recommendation by its CREOLEProgramRecommendationKey.
   * Because it passes DataAccess.kNoOrderClause, no row order is requested.
   */
  private static final DataAccess searchByCREOLEProgramRecommendationID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls.class,
        norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
        DataAccess.kNoArg2Class, "readmulti",
        "CompactSimDetermination",
        "searchByCREOLEProgramRecommendationID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CompactSimDetermination.searchByCREOLEProgramRecommendationID",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchByCREOLEProgramRecommendationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls> rmop)
    throws AppException, InformationalException {

    // Each matching determination goes to the caller's rmop as it is read.
    searchByCREOLEProgramRecommendationID$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtlsList searchByCREOLEProgramRecommendationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException {

    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtlsList result =
      new norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtlsList();

    // Fills result.dtls through a StandardReadmultiOperation built with
    // Configuration.getReadMultiMax(). The raw cast adapts the untyped wrapper to the typed
    // parameter.
    searchByCREOLEProgramRecommendationID$da
      .execute(
        null,
        key,
        (ReadmultiOperation) new StandardReadmultiOperation(Configuration
          .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
