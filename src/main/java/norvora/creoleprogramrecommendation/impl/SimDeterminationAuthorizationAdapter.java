/*
 * Adapts the factory-built authorization entity to the EntityAdapter contract, so a DAO can work
 * with Long keys and SimDeterminationAuthorizationDtls rows. Each lookup copies its Long arguments
 * into a key struct, calls the wrapped entity and turns a not-found result into null. Every call
 * goes through the lazily created wrapped entity. Exceptions share one pattern:
 * AppRuntimeException passes through unchanged and any other exception is wrapped in a new
 * AppRuntimeException. Searches come in two forms: one returns an array and the other feeds rows
 * into a caller-supplied ReadmultiOperation.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.fact.SimDeterminationAuthorizationFactory;
import norvora.creoleprogramrecommendation.intf.SimDeterminationAuthorization;
import norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

@Singleton
public final class SimDeterminationAuthorizationAdapter
  implements EntityAdapter<Long, SimDeterminationAuthorizationDtls> {

  public static final int kMaxLength_createdByUser = 64;

  private SimDeterminationAuthorization _wrappedEntity;

  /**
   * Creates the factory instance on the first call and returns that same instance on later calls,
   * so one adapter holds one wrapped entity.
   */
  private SimDeterminationAuthorization getWrappedEntity() {

    if (_wrappedEntity == null)
      _wrappedEntity = SimDeterminationAuthorizationFactory.newInstance();
    return _wrappedEntity;
  }

  public int getVersionNo(SimDeterminationAuthorizationDtls dtls) {

    return dtls.versionNo;
  }

  public Class<SimDeterminationAuthorizationDtls> getDtlsClass() {

    return SimDeterminationAuthorizationDtls.class;
  }

  /**
   * The DAO uses simDetermAuthorizationID as the row's primary key.
   */
  public Long getKey(SimDeterminationAuthorizationDtls dtls) {

    return dtls.simDetermAuthorizationID;
  }

  public SimDeterminationAuthorizationDtls newDetails() {

    return new SimDeterminationAuthorizationDtls();
  }

  public SimDeterminationAuthorizationDtls read(Long key, boolean forUpdate) {

    throw new UnimplementedException();
  }

  public void insert(SimDeterminationAuthorizationDtls dtls) {

    // The AppRuntimeException catch comes before the general Exception catch, so runtime errors
    // from the entity keep their identity while checked exceptions get exactly one wrapper.
    try {
      getWrappedEntity().insert(dtls);
    } catch (AppRuntimeException e) {

      throw e;
    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }
  }

  public void modifyNoLock(SimDeterminationAuthorizationDtls dtls) {

    throw new UnimplementedException();
  }

  public void modifyWithOptimisticLock(SimDeterminationAuthorizationDtls dtls,
    int existingVersionNo) {

    dtls.versionNo = existingVersionNo;
    modifyNoLock(dtls);
  }

  public void remove(Long key) {

    throw new UnimplementedException();
  }

  public SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    Long creoleProgramRecommendationID, Long simulatedDeterminationID)
    throws MultipleRecordException {

    // The wrapped read reports a missing row through this indicator instead of throwing, and the
    // check at the end of the method reads it.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CREOLEPRAndSimulatedDeterminationKey creolePRAndSimulatedDeterminationAKey = new CREOLEPRAndSimulatedDeterminationKey();
    SimDeterminationAuthorizationDtls dtls;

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

    // The indicator decides the result rather than dtls itself. For example, if no row matches
    // recommendation 5 with determination 9, the indicator is set and null comes back even if dtls
    // is a non-null empty struct.
    return notFoundIndicator.isNotFound() ? null : dtls;
  }

  public SimDeterminationAuthorizationDtls readByCaseID(Long caseID)
    throws MultipleRecordException {

    // Works like the pair lookup, but the key holds only the case ID and the result is also null
    // when nothing matches.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    SimDeterminationAuthorizationDtls dtls;

    caseHeaderKey.caseID = caseID;

    try {
      dtls = getWrappedEntity().readByCaseID(notFoundIndicator, caseHeaderKey);
    } catch (AppRuntimeException e) {

      throw e;
    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }

    return notFoundIndicator.isNotFound() ? null : dtls;
  }

  public SimDeterminationAuthorizationDtls[] searchByCREOLEProgramRecommendationID(
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey cREOLEProgramRecommendationKey = new CREOLEProgramRecommendationKey();
    cREOLEProgramRecommendationKey.creoleProgramRecommendationID = creoleProgramRecommendationID;

    try {
      // The entity returns a list struct; its dtls field is unwrapped into a plain array, so every
      // matching row is loaded into memory at once.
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
    ReadmultiOperation<SimDeterminationAuthorizationDtls> rmop,
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey cREOLEProgramRecommendationKey = new CREOLEProgramRecommendationKey();
    cREOLEProgramRecommendationKey.creoleProgramRecommendationID = creoleProgramRecommendationID;

    try {
      // Hands rmop to the entity, which pushes matching rows to it, so nothing is returned and the
      // caller collects results inside rmop.
      getWrappedEntity().searchByCREOLEProgramRecommendationID(
        cREOLEProgramRecommendationKey, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

}
