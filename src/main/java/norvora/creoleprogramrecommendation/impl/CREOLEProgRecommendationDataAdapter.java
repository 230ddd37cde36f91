/*
 * Adapts the generated recommendation-data entity to the EntityAdapter interface, supporting read,
 * insert and unlocked modify keyed by the record ID. Each of these builds a key, delegates to a
 * lazily created entity instance and surfaces failures as AppRuntimeException. Version lookup,
 * optimistic-lock modification and removal throw UnimplementedException.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.fact.CREOLEProgRecommendationDataFactory;
import norvora.creoleprogramrecommendation.intf.CREOLEProgRecommendationData;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;

/**
 * Wraps the generated base class for entity access, allowing extensions.
 * 
 */
@Singleton
public final class CREOLEProgRecommendationDataAdapter implements
  EntityAdapter<Long, CREOLEProgRecommendationDataDtls> {
  
  /**
   * Public length limit for the snapshot data field; nothing in this class enforces it.
   */
  public static final int kMaxLength_creoleSnapshotData = 1000000;
  
  private CREOLEProgRecommendationData _wrappedEntity;
  
  /**
   * @return the wrapped entity, created on first use
   */
  private CREOLEProgRecommendationData getWrappedEntity() {
    
    // Created on the first call and reused by every later operation of this adapter.
    if (_wrappedEntity == null) {
      _wrappedEntity = CREOLEProgRecommendationDataFactory.newInstance();
    }
    return _wrappedEntity;
  }
  
  /**
   * @return the version number from the details object
   */
  @Override
  public int getVersionNo(CREOLEProgRecommendationDataDtls dtls) {
    
    // The entity keeps no version number, so any caller relying on versions fails here.
    throw new UnimplementedException();
  }
  
  /**
   * @return the Dtls class handled by this adapter
   */
  public Class<CREOLEProgRecommendationDataDtls> getDtlsClass() {
    
    return CREOLEProgRecommendationDataDtls.class;
  }
  
  /**
   * @param dtls
   * @return the key for the specified dtls
   */
  @Override
  public Long getKey(CREOLEProgRecommendationDataDtls dtls) {
    
    return dtls.creoleProgRecommendationDataID;
  }
  
  /**
   * @return a new Details object
   */
  @Override
  public CREOLEProgRecommendationDataDtls newDetails() {
    
    return new CREOLEProgRecommendationDataDtls();
  }
  
  /** {@inheritDoc} */
  @Override
  public CREOLEProgRecommendationDataDtls read(Long id, boolean forUpdate) {
    
    CREOLEProgRecommendationDataKey key = new CREOLEProgRecommendationDataKey();
    key.creoleProgRecommendationDataID = id;
    try {
      // AppRuntimeException passes through unchanged so it is not wrapped twice; any other
      // exception, including checked ones from the entity, is wrapped below.
      return getWrappedEntity().read(key, forUpdate);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }
  
  /** {@inheritDoc} */
  @Override
  public void insert(CREOLEProgRecommendationDataDtls dtls) {
    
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
  public void modifyNoLock(CREOLEProgRecommendationDataDtls dtls) {
    
    CREOLEProgRecommendationDataKey key = new CREOLEProgRecommendationDataKey();
    // The key comes from the details themselves, so they must already carry the ID of the record
    // being modified.
    key.creoleProgRecommendationDataID = dtls.creoleProgRecommendationDataID;
    try {
      getWrappedEntity().modify(key, dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }
  
  /** {@inheritDoc} */
  @Override
  public void modifyWithOptimisticLock(CREOLEProgRecommendationDataDtls dtls,
    int versionNo) {
    
    // Optimistic locking is not supported; only modifyNoLock can change a record.
    throw new UnimplementedException();
  }
  
  /** {@inheritDoc} */
  @Override
  public void remove(Long id) {
    
    // Records cannot be removed through this adapter.
    throw new UnimplementedException();
  }
}
