package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.fact.CompactSimDeterminationFactory;
import norvora.creoleprogramrecommendation.intf.CompactSimDetermination;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls;
import norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;

/**
 * Wraps the generated base class for entity access, allowing extensions.
 *
 */
@Singleton
public final class CompactSimDeterminationAdapter implements
  EntityAdapter<Long, CompactSimDeterminationDtls> {

  private CompactSimDetermination _wrappedEntity;

  /**
   * @return the wrapped entity, created on first use
   */
  private CompactSimDetermination getWrappedEntity() {

    if (_wrappedEntity == null) {
      _wrappedEntity = CompactSimDeterminationFactory.newInstance();
    }
    return _wrappedEntity;
  }

  /**
   * @return the version number from the details object
   */
  @Override
  public int getVersionNo(CompactSimDeterminationDtls dtls) {

    throw new UnimplementedException();
  }

  /**
   * @param dtls
   * @return the key for the specified dtls
   */
  @Override
  public Long getKey(CompactSimDeterminationDtls dtls) {

    return dtls.compactSimDeterminationID;
  }

  /**
   * @return a new Details object
   */
  @Override
  public CompactSimDeterminationDtls newDetails() {

    return new CompactSimDeterminationDtls();
  }

  /** {@inheritDoc} */
  @Override
  public CompactSimDeterminationDtls read(Long id, boolean forUpdate) {

    CompactSimDeterminationKey key = new CompactSimDeterminationKey();
    key.compactSimDeterminationID = id;
    try {
      return getWrappedEntity().read(key, forUpdate);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void insert(CompactSimDeterminationDtls dtls) {

    try {
      getWrappedEntity().insert(dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void modifyNoLock(CompactSimDeterminationDtls dtls) {

    throw new UnimplementedException();
  }

  /** {@inheritDoc} */
  @Override
  public void modifyWithOptimisticLock(CompactSimDeterminationDtls dtls,
    int versionNo) {

    throw new UnimplementedException();
  }

  /** {@inheritDoc} */
  @Override
  public void remove(Long id) {

    throw new UnimplementedException();
  }

  /**
   * @param creoleProgramRecommendationID the program recommendation to search
   * compact simulated determinations for
   * @return the compact simulated determinations of the program recommendation
   */
  public CompactSimDeterminationDtls[] searchByCREOLEProgramRecommendationID(
    Long creoleProgramRecommendationID) {

    CREOLEProgramRecommendationKey cREOLEProgramRecommendationKey = new CREOLEProgramRecommendationKey();
    cREOLEProgramRecommendationKey.creoleProgramRecommendationID = creoleProgramRecommendationID;

    try {
      return getWrappedEntity().searchByCREOLEProgramRecommendationID(
        cREOLEProgramRecommendationKey).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }
}
