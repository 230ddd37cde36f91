package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.fact.CREOLEProgramRecSummaryFactory;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.creoleprogramrecommendation.struct.SearchByCREOLEProgramRecEligibilityStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;

/**
 * Entity adapter that delegates to the CREOLEProgramRecSummary entity.
 */
@Singleton
public final class CREOLEProgramRecSummaryAdapter implements
  EntityAdapter<Long, CREOLEProgramRecSummaryDtls> {

  /**
   * Maximum stored length of an eligibility status code, in characters. Nothing in this class
   * checks it, so a longer code reaches the wrapped entity unchanged.
   */
  static public final int kMaxLength_eligibilityStatus = 10;

  // wrapped entity, created on first use
  private norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary _wrappedEntity;

  /**
   * Default Constructor.
   */
  public CREOLEProgramRecSummaryAdapter() {

  }

  private norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary
    getWrappedEntity() {
    // The entity comes from the factory on first use, not in the constructor, so building the
    // adapter (as the DAO does in a static field) never calls the factory. Later calls reuse the
    // same instance.
    if (_wrappedEntity == null) {
      _wrappedEntity = CREOLEProgramRecSummaryFactory.newInstance();
    }

    return _wrappedEntity;
  }

  /*
   * Version numbers are not supported for this entity.
   */
  @Override
  public int getVersionNo(CREOLEProgramRecSummaryDtls dtls) {
    // This entity has no version number. Any path that asks for one, such as an optimistic-lock
    // update, fails here at run time.
    throw new UnimplementedException();
  }

  /**
   * Gets the class literal of the details struct.
   *
   * @return norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls.class
   */
  public Class<CREOLEProgramRecSummaryDtls> getDtlsClass() {
    return norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls.class;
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
  public Long getKey(CREOLEProgramRecSummaryDtls dtls) {
    return dtls.creoleProgramRecSummaryID;
  }

  /**
   * Creates a blank details struct.
   *
   * @return A new, empty details struct
   */
  @Override
  public CREOLEProgramRecSummaryDtls newDetails() {
    return new CREOLEProgramRecSummaryDtls();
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
   * @see norvora.creoleprogramrecommendation.intf.CREOLEProgramRecSummary.read(CREOLEProgramRecSummaryKey,boolean)
   */
  @Override
  public CREOLEProgramRecSummaryDtls read(Long id, boolean forUpdate) {

    CREOLEProgramRecSummaryKey key = new CREOLEProgramRecSummaryKey();
    key.creoleProgramRecSummaryID = id;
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
  public void insert(CREOLEProgramRecSummaryDtls dtls) {
    // Uses the same wrapping rule as read: AppRuntimeException passes through and everything else
    // is wrapped.
    try {
      getWrappedEntity().insert(dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }

  }

  /**
   * Modification is not supported for this entity.
   *
   * @param dtls
   *          The entity struct to update the entity with
   */
  @Override
  public void modifyNoLock(CREOLEProgramRecSummaryDtls dtls) {
    // Summaries are insert-only through this adapter. An update fails at run time, not at compile
    // time.
    throw new UnimplementedException();
  }

  /**
   * Modification is not supported for this entity.
   *
   * @param dtls
   *          The entity struct to update the entity with
   * @param versionNo
   *          The version number to for the optimistic lock
   */
  @Override
  public void modifyWithOptimisticLock(CREOLEProgramRecSummaryDtls dtls,
    int versionNo) {
    // Fails for the same reason as modifyNoLock: no update path exists, with or without a version
    // number.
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
    // Summary rows cannot be deleted through this adapter.
    throw new UnimplementedException();
  }

  /**
   * Searches the wrapped entity for summaries of a program recommendation.
   *
   * @param creoleProgramRecommendationID
   *          The unique identifier of the program recommendation
   *
   * @return An array of structs matching the program recommendation
   */
  public CREOLEProgramRecSummaryDtls[] searchByCREOLEProgramRecommendation(
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey key = new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = creoleProgramRecommendationID;
    try {
      // The entity returns a list wrapper, and items() unwraps it into the array the DAO turns
      // into a list.
      return getWrappedEntity().searchByCREOLEProgramRecommendation(key).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for summaries of a program recommendation,
   * passing each result to the given cursor reader.
   *
   * @param rmop
   *          The cursor reader object to use
   * @param creoleProgramRecommendationID
   *          The unique identifier of the program recommendation
   */
  public void searchByCREOLEProgramRecommendation(
    ReadmultiOperation<CREOLEProgramRecSummaryDtls> rmop,
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey key = new CREOLEProgramRecommendationKey();
    key.creoleProgramRecommendationID = creoleProgramRecommendationID;
    try {
      // Rows are handed to rmop one at a time instead of being gathered into an array. Exceptions
      // are wrapped as in the other methods.
      getWrappedEntity().searchByCREOLEProgramRecommendation(key, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for summaries of a program recommendation
   * with the given eligibility status.
   *
   * @param eligibilityStatus
   *          The eligibility status code
   * @param creoleProgramRecommendationID
   *          The unique identifier of the program recommendation
   *
   * @return An array of structs matching the criteria
   */
  public CREOLEProgramRecSummaryDtls[] searchByCreoleProgramRecAndEligibilityStatus(
    String eligibilityStatus, Long creoleProgramRecommendationID) {

    SearchByCREOLEProgramRecEligibilityStatusKey key = new SearchByCREOLEProgramRecEligibilityStatusKey();
    // Takes the stored code string, not a code table entry. It is at most
    // kMaxLength_eligibilityStatus (10) characters as stored.
    key.eligibilityStatus = eligibilityStatus;
    key.creoleProgramRecommendationID = creoleProgramRecommendationID;
    try {
      return getWrappedEntity().searchByCreoleProgramRecAndEligibilityStatus(
        key).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Searches the wrapped entity for summaries of a program recommendation
   * with the given eligibility status, passing each result to the given
   * cursor reader.
   *
   * @param rmop
   *          The cursor reader object to use
   * @param eligibilityStatus
   *          The eligibility status code
   * @param creoleProgramRecommendationID
   *          The unique identifier of the program recommendation
   */
  public void searchByCreoleProgramRecAndEligibilityStatus(
    ReadmultiOperation<CREOLEProgramRecSummaryDtls> rmop,
    String eligibilityStatus, Long creoleProgramRecommendationID) {

    SearchByCREOLEProgramRecEligibilityStatusKey key = new SearchByCREOLEProgramRecEligibilityStatusKey();
    key.eligibilityStatus = eligibilityStatus;
    key.creoleProgramRecommendationID = creoleProgramRecommendationID;
    try {
      getWrappedEntity().searchByCreoleProgramRecAndEligibilityStatus(key,
        rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

}
