package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.fact.CREOLEProgRecExecutionStatusFactory;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.EntityAdapter;

/**
 * Wraps the generated base class for entity access, allowing extensions.
 * 
 */
@Singleton
public final class CREOLEProgRecExecutionStatusAdapter implements
  EntityAdapter<Long, CREOLEProgRecExecutionStatusDtls> {
  
  /**
   * Maximum length of the stored executionStatus code.
   */
  public static final int kMaxLength_executionStatus = 10;
  
  /**
   * Not created in the constructor; getWrappedEntity builds it on first use.
   */
  private norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus _wrappedEntity;
  
  /**
   * @return the wrapped entity, created on first use
   */
  private norvora.creoleprogramrecommendation.intf.CREOLEProgRecExecutionStatus getWrappedEntity() {
    
    if (_wrappedEntity == null) {
      _wrappedEntity = CREOLEProgRecExecutionStatusFactory.newInstance();
    }
    return _wrappedEntity;
  }
  
  /**
   * @return the version number from the details object
   */
  @Override
  public int getVersionNo(CREOLEProgRecExecutionStatusDtls dtls) {
    
    return dtls.versionNo;
  }
  
  /**
   * @return the Dtls class handled by this adapter
   */
  public Class<CREOLEProgRecExecutionStatusDtls> getDtlsClass() {
    
    return CREOLEProgRecExecutionStatusDtls.class;
  }
  
  /**
   * @param dtls
   * @return the key for the specified dtls
   */
  @Override
  public Long getKey(CREOLEProgRecExecutionStatusDtls dtls) {
    
    return dtls.creoleProgRecExecutionStatusID;
  }
  
  /**
   * @return a new Details object
   */
  @Override
  public CREOLEProgRecExecutionStatusDtls newDetails() {
    
    return new CREOLEProgRecExecutionStatusDtls();
  }
  
  /** {@inheritDoc} */
  @Override
  public CREOLEProgRecExecutionStatusDtls read(Long id, boolean forUpdate) {
    
    CREOLEProgRecExecutionStatusKey key = new CREOLEProgRecExecutionStatusKey();
    key.creoleProgRecExecutionStatusID = id;
    try {
      return getWrappedEntity().read(key, forUpdate);
    } catch (AppRuntimeException e) {
      // An AppRuntimeException is rethrown unchanged so it is not wrapped twice. Any other
      // exception, including checked ones from the entity, is wrapped as unchecked because the
      // adapter methods declare none.
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }
  
  /** {@inheritDoc} */
  @Override
  public void insert(CREOLEProgRecExecutionStatusDtls dtls) {
    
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
  public void modifyNoLock(CREOLEProgRecExecutionStatusDtls dtls) {
    
    CREOLEProgRecExecutionStatusKey key = new CREOLEProgRecExecutionStatusKey();
    // The key is taken from the details' own ID, so the details must carry the ID of an existing
    // record.
    key.creoleProgRecExecutionStatusID = dtls.creoleProgRecExecutionStatusID;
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
  public void modifyWithOptimisticLock(CREOLEProgRecExecutionStatusDtls dtls,
    int versionNo) {
    
    // Copies the caller's version number into the details before the plain modify. Apart from
    // that, the update is the same as modifyNoLock.
    dtls.versionNo = versionNo;
    modifyNoLock(dtls);
  }
  
  /** {@inheritDoc} */
  @Override
  public void remove(Long id) {
    
    CREOLEProgRecExecutionStatusKey key = new CREOLEProgRecExecutionStatusKey();
    key.creoleProgRecExecutionStatusID = id;
    try {
      getWrappedEntity().remove(key);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }
  /**
   * @param caseID the case to search execution statuses for
   * @return the execution status details recorded for the case
   */
  public CREOLEProgRecExecutionStatusDtls[] searchExecutionStatusByCaseID(
      Long caseID) {
    CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    try {
      // Returns every matching record as an array; the array is empty when the case has none.
      return getWrappedEntity().searchExecutionStatusByCaseID(key).dtls.items();
      }
      catch (AppRuntimeException e) {
      throw e;
      }
      catch (Exception e) {
      throw new AppRuntimeException(e);
      }
    }
  /**
   * Passes each execution status recorded for the case to the given operation.
   * 
   * @param rmop the operation applied to each record
   * @param caseID the case to search execution statuses for
   */
  public void searchExecutionStatusByCaseID(
      ReadmultiOperation<CREOLEProgRecExecutionStatusDtls> rmop, Long caseID) {
    CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    try {
      // Passes each record to rmop instead of building an array.
      getWrappedEntity().searchExecutionStatusByCaseID(key, rmop);
      }
      catch (AppRuntimeException e) {
      throw e;
      }
      catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }
}
