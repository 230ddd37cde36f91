package norvora.creoleprogramrecommendation.base;

import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtlsList;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryKey;
import norvora.creoleprogramrecommendation.struct.SearchByCREOLEProgramRecEligibilityStatusKey;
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
 * Entity operations for the CREOLEProgramRecSummary entity
 */
public abstract class CREOLEProgramRecSummary implements norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary {

  // ___________________________________________________________________________
  /**
   * Inserts a CREOLEProgramRecSummary instance.
   *
   * @param details Details of the CREOLEProgramRecSummary to be inserted
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CREOLEProgramRecSummaryDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "CREOLEProgramRecSummary",
      "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecSummary.insert",
        false),
      null,
      false,
      "creoleProgramRecSummaryID",
      "",
      false));

  /**
   * Inserts a CREOLEProgramRecSummary instance.
   *
   * @param details Details of the CREOLEProgramRecSummary to be inserted
   */
  @Override
  public void insert(final CREOLEProgramRecSummaryDtls details)
    throws AppException, InformationalException {

    // This insert passes false before the creoleProgramRecSummaryID column name, matching
    // CREOLEProgRecommendationData and differing from CREOLEProgRecExecutionStatus. The audit flag
    // was read once, at class load.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Reads a CREOLEProgramRecSummary instance.
   *
   * @param key Key to a CREOLEProgramRecSummary instance
   * @return The CREOLEProgramRecSummary details
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgramRecSummaryDtls.class,
      CREOLEProgramRecSummaryKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "CREOLEProgramRecSummary",
      "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecSummary.read",
        false),
      null,
      false));

  /**
   * Reads a CREOLEProgramRecSummary instance.
   *
   * @param key Key to a CREOLEProgramRecSummary instance
   * @return The CREOLEProgramRecSummary details
   */
  @Override
  public CREOLEProgramRecSummaryDtls read(final CREOLEProgramRecSummaryKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // All four read overloads share read$da. They differ only in passing the caller's nfIndicator
    // or null, and the caller's forUpdate or false.
    final CREOLEProgramRecSummaryDtls result = (CREOLEProgramRecSummaryDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /**
   * Reads a CREOLEProgramRecSummary instance.
   *
   * @param key Key to a CREOLEProgramRecSummary instance
   * @return The CREOLEProgramRecSummary details
   */
  @Override
  public CREOLEProgramRecSummaryDtls read(final NotFoundIndicator nfIndicator,
    final CREOLEProgramRecSummaryKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator goes through unchanged. That is the only difference from the
    // overload above.
    final CREOLEProgramRecSummaryDtls result = (CREOLEProgramRecSummaryDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a CREOLEProgramRecSummary instance, not for update.
   *
   * @param key Key to a CREOLEProgramRecSummary instance
   * @return The CREOLEProgramRecSummary details
   */
  @Override
  public CREOLEProgramRecSummaryDtls read(final CREOLEProgramRecSummaryKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(key, false).
    final CREOLEProgramRecSummaryDtls result = (CREOLEProgramRecSummaryDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /**
   * Reads a CREOLEProgramRecSummary instance, not for update.
   *
   * @param key Key to a CREOLEProgramRecSummary instance
   * @return The CREOLEProgramRecSummary details
   */
  @Override
  public CREOLEProgramRecSummaryDtls read(final NotFoundIndicator nfIndicator,
    final CREOLEProgramRecSummaryKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(nfIndicator, key, false).
    final CREOLEProgramRecSummaryDtls result = (CREOLEProgramRecSummaryDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Search CREOLEProgramRecSummary by CREOLEProgramRecommendation.
   *
   * @param key Key to a CREOLEProgramRecommendation instance
   */
  private static final DataAccess searchByCREOLEProgramRecommendation$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgramRecSummaryDtls.class,
      norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "CREOLEProgramRecSummary",
      "searchByCREOLEProgramRecommendation",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecSummary.searchByCREOLEProgramRecommendation",
        false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Search CREOLEProgramRecSummary by CREOLEProgramRecommendation.
   *
   * @param key Key to a CREOLEProgramRecommendation instance
   */
  @Override
  public void searchByCREOLEProgramRecommendation(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls> rmop)
    throws AppException, InformationalException {

    // The descriptor passes kNoOrderClause, unlike the execution status search that orders by
    // executionDateTime DESC. Callers should not rely on the order in which rows reach rmop.
    searchByCREOLEProgramRecommendation$da.execute(null, key, rmop,
      false);
  }

  /**
   * Search CREOLEProgramRecSummary by CREOLEProgramRecommendation.
   *
   * @param key Key to a CREOLEProgramRecommendation instance
   */
  @Override
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtlsList searchByCREOLEProgramRecommendation(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException {

    // The result is created here and always returned, so this overload never returns null.
    final CREOLEProgramRecSummaryDtlsList result = new CREOLEProgramRecSummaryDtlsList();

    // Configuration.getReadMultiMax() is looked up on every call, not fixed at class load.
    // result.dtls is the list the operation fills.
    searchByCREOLEProgramRecommendation$da.execute(null, key,
      new StandardReadmultiOperation<CREOLEProgramRecSummaryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Search CREOLEProgramRecSummary by CreoleProgramRecommendation and Eligibility Status
   *
   * @param key Key holding the CREOLEProgramRecommendation and eligibility status
   */
  private static final DataAccess searchByCreoleProgramRecAndEligibilityStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      CREOLEProgramRecSummaryDtls.class,
      SearchByCREOLEProgramRecEligibilityStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "CREOLEProgramRecSummary",
      "searchByCreoleProgramRecAndEligibilityStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.creoleprogramrecommendation.CREOLEProgramRecSummary.searchByCreoleProgramRecAndEligibilityStatus",
        false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Search CREOLEProgramRecSummary by CreoleProgramRecommendation and Eligibility Status
   *
   * @param key Key holding the CREOLEProgramRecommendation and eligibility status
   */
  @Override
  public void searchByCreoleProgramRecAndEligibilityStatus(
    final norvora.creoleprogramrecommendation.struct.SearchByCREOLEProgramRecEligibilityStatusKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls> rmop)
    throws AppException, InformationalException {

    // This search narrows by whatever SearchByCREOLEProgramRecEligibilityStatusKey holds, not by
    // the recommendation key alone. Like the other search in this class, it passes kNoWhereClause
    // and kNoOrderClause, so row order is not fixed.
    searchByCreoleProgramRecAndEligibilityStatus$da.execute(null,
      key, rmop, false);
  }

  /**
   * Search CREOLEProgramRecSummary by CreoleProgramRecommendation and Eligibility Status
   *
   * @param key Key holding the CREOLEProgramRecommendation and eligibility status
   */
  @Override
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtlsList searchByCreoleProgramRecAndEligibilityStatus(
    final norvora.creoleprogramrecommendation.struct.SearchByCREOLEProgramRecEligibilityStatusKey key)
    throws AppException, InformationalException {

    // The result is created here and always returned, so this overload never returns null.
    final CREOLEProgramRecSummaryDtlsList result = new CREOLEProgramRecSummaryDtlsList();

    // Configuration.getReadMultiMax() is looked up on every call, not fixed at class load.
    // result.dtls is the list the operation fills.
    searchByCreoleProgramRecAndEligibilityStatus$da.execute(null,
      key, new StandardReadmultiOperation<CREOLEProgramRecSummaryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
