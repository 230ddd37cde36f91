/*
 * Adapts the factory-built declination entity to the EntityAdapter contract, using
 * simDetermDeclinationID as the key. Lookups copy their Long arguments into a key struct and call
 * the lazily created wrapped entity. A missing row is reported through a NotFoundIndicator and
 * returned as null. AppRuntimeException passes through unchanged, and any other exception is
 * wrapped in a new AppRuntimeException. Unlike the authorization adapter, it has no case-based
 * read. Besides the pair lookup, it offers an array search and a streaming search by
 * recommendation.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.fact.SimDeterminationDeclinationFactory;
import norvora.creoleprogramrecommendation.intf.SimDeterminationDeclination;
import norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

@Singleton
public final class SimDeterminationDeclinationAdapter
  implements EntityAdapter<Long, SimDeterminationDeclinationDtls> {

  public static final int kMaxLength_createdByUser = 64;

  public static final int kMaxLength_reason = 10;

  public static final int kMaxLength_comments = 300;

  private SimDeterminationDeclination _wrappedEntity;

  /**
   * Builds the wrapped entity on the first call and reuses it for every later call on this
   * adapter; all data methods obtain it here rather than reading the field directly.
   */
  private SimDeterminationDeclination getWrappedEntity() {

    if (_wrappedEntity == null)
      _wrappedEntity = SimDeterminationDeclinationFactory.newInstance();
    return _wrappedEntity;
  }

  public int getVersionNo(SimDeterminationDeclinationDtls dtls) {

    return dtls.versionNo;
  }

  public Class<SimDeterminationDeclinationDtls> getDtlsClass() {

    return SimDeterminationDeclinationDtls.class;
  }

  public Long getKey(SimDeterminationDeclinationDtls dtls) {

    // simDetermDeclinationID is the key the DAO uses to identify a declination row.
    return dtls.simDetermDeclinationID;
  }

  public SimDeterminationDeclinationDtls newDetails() {

    return new SimDeterminationDeclinationDtls();
  }

  public SimDeterminationDeclinationDtls read(Long key, boolean forUpdate) {

    throw new UnimplementedException();
  }

  public void insert(SimDeterminationDeclinationDtls dtls) {

    // Runtime exceptions from the entity are rethrown as they are; any other exception is wrapped
    // once, so callers only ever see unchecked exceptions from insert.
    try {
      getWrappedEntity().insert(dtls);
    } catch (AppRuntimeException e) {

      throw e;
    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }
  }

  public void modifyNoLock(SimDeterminationDeclinationDtls dtls) {

    throw new UnimplementedException();
  }

  public void modifyWithOptimisticLock(SimDeterminationDeclinationDtls dtls,
    int existingVersionNo) {

    dtls.versionNo = existingVersionNo;
    modifyNoLock(dtls);
  }

  public void remove(Long key) {

    throw new UnimplementedException();
  }

  public SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    Long creoleProgramRecommendationID, Long simulatedDeterminationID)
    throws MultipleRecordException {

    // The wrapped read fills this indicator instead of throwing when no row matches the pair of
    // IDs.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CREOLEPRAndSimulatedDeterminationKey creolePRAndSimulatedDeterminationAKey = new CREOLEPRAndSimulatedDeterminationKey();
    SimDeterminationDeclinationDtls dtls;

    creolePRAndSimulatedDeterminationAKey.creoleProgramRecommendationID = creoleProgramRecommendationID;
    creolePRAndSimulatedDeterminationAKey.simulatedDeterminationID = simulatedDeterminationID;

    try {
      dtls = getWrappedEntity()
        .readByCREOLEPRIDAndSimulatedDeterminationID(notFoundIndicator,
          creolePRAndSimulatedDeterminationAKey);
    } catch (AppRuntimeException e) {

      throw e;
    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }

    // A set indicator overrides whatever struct came back. For example, with no declination for
    // recommendation 3 and determination 7, the method returns null.
    return notFoundIndicator.isNotFound() ? null : dtls;
  }

  public SimDeterminationDeclinationDtls[] searchByCREOLEProgramRecommendationID(
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey cREOLEProgramRecommendationKey = new CREOLEProgramRecommendationKey();
    cREOLEProgramRecommendationKey.creoleProgramRecommendationID = creoleProgramRecommendationID;

    try {
      // The list struct from the entity is unwrapped into an array through its dtls field, so all
      // matching rows are held in memory together.
      return getWrappedEntity()
        .searchByCREOLEProgramRecommendationID(
          cREOLEProgramRecommendationKey).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  public void searchByCREOLEProgramRecommendationID(
    ReadmultiOperation<SimDeterminationDeclinationDtls> rmop,
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey cREOLEProgramRecommendationKey = new CREOLEProgramRecommendationKey();
    cREOLEProgramRecommendationKey.creoleProgramRecommendationID = creoleProgramRecommendationID;

    try {
      // The streaming form passes rmop to the entity, which delivers each matching row to it
      // rather than returning an array.
      getWrappedEntity().searchByCREOLEProgramRecommendationID(
        cREOLEProgramRecommendationKey, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

}
