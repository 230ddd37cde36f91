package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.application.entity.struct.ApplicationKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.fact.CREOLEProgramRecommendationFactory;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.creoleprogramrecommendation.struct.CaseAndHashcodeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;

/**
 * Entity adapter that delegates to the CREOLEProgramRecommendation entity.
 */
@Singleton
public final class CREOLEProgramRecommendationAdapter implements
  EntityAdapter<Long, CREOLEProgramRecommendationDtls> {

  /**
   * Maximum stored length of the creating user's name, in characters. This class does not enforce
   * it.
   */
  static public final int kMaxLength_createdByUser = 64;

  /**
   * Maximum stored length of the evidence-used code, in characters. This class does not enforce
   * it.
   */
  static public final int kMaxLength_evidenceUsed = 10;

  // wrapped entity, created on first use
  private norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation _wrappedEntity;

  /**
   * Default Constructor.
   */
  public CREOLEProgramRecommendationAdapter() {

  }

  private norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation
    getWrappedEntity() {
    // The entity is created on first use, so building the adapter never calls the factory. Later
    // calls reuse the same instance.
    if (_wrappedEntity == null) {
      _wrappedEntity = CREOLEProgramRecommendationFactory.newInstance();
    }

    return _wrappedEntity;
  }

  /*
   * Returns the version number of the specified struct.
   */
  @Override
  public int getVersionNo(CREOLEProgramRecommendationDtls dtls) {
    // Unlike the summary adapter, this entity exposes a version number, even though updates go
    // only through modifyNoLock.
    return dtls.versionNo;
  }

  /**
   * Gets the class literal of the details struct.
   *
   * @return norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class
   */
  public Class<CREOLEProgramRecommendationDtls> getDtlsClass() {
    return norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls.class;
  }

  /**
   * Gets the unique id field of the specified struct.
   *
   * @param dtls
   *          The struct to interrogate
   *
   * @return The unique id that identifies the struct
   */
  @Override
  public Long getKey(CREOLEProgramRecommendationDtls dtls) {
    return dtls.creoleProgramRecommendationID;
  }

  /**
   * Creates a blank details struct.
   *
   * @return A new, empty details struct
   */
  @Override
  public CREOLEProgramRecommendationDtls newDetails() {
    return new CREOLEProgramRecommendationDtls();
  }

  /**
   * Delegates the READ operation to the wrapped entity. It wraps checked
   * exceptions in AppRuntimeExceptions.
   *
   * @param id
   *          The unique identifier for the entity
   * @param forUpdate
   *          If true then lock row in the database
   *
   * @return The entity struct for the specified unique identifier
   *
   * @see norvora.creoleprogramrecommendation.intf.CREOLEProgramRecommendation.read(CREOLEProgramRecommendationKey,boolean)
   */
  @Override
  public CREOLEProgramRecommendationDtls read(Long id, boolean forUpdate) {

    CREOLEProgramRecommendationKey key = new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = id;
    // An AppRuntimeException is rethrown as is, so it is not nested inside a second one. Any other
    // exception is wrapped, so apart from Errors callers only ever see AppRuntimeException.
    try {
      return getWrappedEntity().read(key, forUpdate);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Delegates the INSERT operation to the wrapped entity.
   *
   * @param dtls
   *          The entity struct to use to apply to the insert operation
   */
  @Override
  public void insert(CREOLEProgramRecommendationDtls dtls) {
    try {
      getWrappedEntity().insert(dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }

  }

  /**
   * Updates the information held on the entity without an optimistic lock.
   *
   * @param dtls
   *          The entity struct to update the entity with
   */
  @Override
  public void modifyNoLock(CREOLEProgramRecommendationDtls dtls) {
    // The key is built from the struct's own ID, so the row updated is the one dtls identifies. No
    // version comparison is made, so the stored row simply takes the struct's values.
    CREOLEProgramRecommendationKey key = new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = dtls.creoleProgramRecommendationID;
    try {
      getWrappedEntity().modify(key, dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }

  }

  /**
   * Modification with an optimistic lock is not supported for this entity.
   *
   * @param dtls
   *          The entity struct to update the entity with
   * @param versionNo
   *          The version number to for the optimistic lock
   */
  @Override
  public void modifyWithOptimisticLock(CREOLEProgramRecommendationDtls dtls,
    int versionNo) {
    // Updates that carry a version number are not available; modifyNoLock is the only update path.
    throw new UnimplementedException();
  }

  /**
   * Removal is not supported for this entity.
   *
   * @param id
   *          The unique identifier for the entity
   */
  @Override
  public void remove(Long id) {
    // Program recommendation rows cannot be deleted through this adapter.
    throw new UnimplementedException();
  }

  /**
   * Searches the wrapped entity for program recommendations of a case.
   *
   * @param caseID
   *          The unique identifier of the case
   *
   * @return An array of structs matching the case
   */
  public CREOLEProgramRecommendationDtls[] searchByCaseID(Long caseID) {

    CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    try {
      // The entity returns a list wrapper, and items() unwraps it into an array of every
      // recommendation held for the case.
      return getWrappedEntity().searchByCaseID(key).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for program recommendations of a case,
   * passing each result to the given cursor reader.
   *
   * @param rmop
   *          The cursor reader object to use
   * @param caseID
   *          The unique identifier of the case
   */
  public void searchByCaseID(
    ReadmultiOperation<CREOLEProgramRecommendationDtls> rmop, Long caseID) {

    CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    try {
      // Rows are handed to rmop one at a time instead of being gathered into an array.
      getWrappedEntity().searchByCaseID(key, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for program recommendations of an
   * application.
   *
   * @param applicationID
   *          The unique identifier of the application
   *
   * @return An array of structs matching the application
   */
  public CREOLEProgramRecommendationDtls[] searchByApplicationID(
    Long applicationID) {

    ApplicationKey key = new ApplicationKey();
    key.applicationID = applicationID;
    try {
      // The lookup is by application ID, independent of any case.
      return getWrappedEntity().searchByApplicationID(key).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for program recommendations of an
   * application, passing each result to the given cursor reader.
   *
   * @param rmop
   *          The cursor reader object to use
   * @param applicationID
   *          The unique identifier of the application
   */
  public void searchByApplicationID(
    ReadmultiOperation<CREOLEProgramRecommendationDtls> rmop, Long applicationID) {

    ApplicationKey key = new ApplicationKey();
    key.applicationID = applicationID;
    try {
      getWrappedEntity().searchByApplicationID(key, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for program recommendations of a case with
   * the given hashcode.
   *
   * @param caseID
   *          The unique identifier of the case
   * @param hashcode
   *          The hashcode to match
   *
   * @return An array of structs matching the criteria
   */
  public CREOLEProgramRecommendationDtls[] searchByCaseIDAndHashcode(
    Long caseID, Long hashcode) {

    // Both the case ID and the hashcode must match. The result is an array because the search does
    // not assume the pair is unique.
    CaseAndHashcodeKey key = new CaseAndHashcodeKey();
    key.caseID = caseID;
    key.hashcode = hashcode;
    try {
      return getWrappedEntity().searchByCaseIDAndHashcode(key).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for program recommendations of a case with
   * the given hashcode, passing each result to the given cursor reader.
   *
   * @param rmop
   *          The cursor reader object to use
   * @param caseID
   *          The unique identifier of the case
   * @param hashcode
   *          The hashcode to match
   */
  public void searchByCaseIDAndHashcode(
    ReadmultiOperation<CREOLEProgramRecommendationDtls> rmop, Long caseID,
    Long hashcode) {

    CaseAndHashcodeKey key = new CaseAndHashcodeKey();
    key.caseID = caseID;
    key.hashcode = hashcode;
    try {
      // Uses the same matching rule as the array form, with rows streamed to rmop instead.
      getWrappedEntity().searchByCaseIDAndHashcode(key, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

}
