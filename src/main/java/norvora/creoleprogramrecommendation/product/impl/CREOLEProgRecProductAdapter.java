/*
 * Exposes the generated program recommendation product entity through the EntityAdapter contract
 * for reading only: read fetches one row by ID, and readAll either returns or streams every row.
 * getVersionNo, insert, both modify methods and remove throw UnimplementedException, so the DAO
 * built on this adapter cannot write these rows. The wrapped entity is created on first use from
 * its factory. Failures surface as AppRuntimeException, either passed through as is or wrapped
 * around any other exception.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.product.fact.CREOLEProgRecProductFactory;
import norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtls;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;

/**
 * <p>
 * Wraps <code>CREOLEProgRecProduct</code> in a
 * <code>EntityAdapter</code> compatible adapter.
 */
@Singleton
public final class CREOLEProgRecProductAdapter
    implements EntityAdapter<java.lang.Long, CREOLEProgRecProductDtls> {

  /**
   * Length limit published for eligibilityStartDateType; this class does not enforce it.
   */
  public static final int kMaxLength_eligibilityStartDateType = 10;

  public static final int kMaxLength_programType = 10;

  private CREOLEProgRecProduct _wrappedEntity;

  /**
   * Created once per adapter instance on first use; later calls reuse the same entity.
   */
  private CREOLEProgRecProduct getWrappedEntity() {
    if (_wrappedEntity == null) {
      _wrappedEntity = CREOLEProgRecProductFactory.newInstance();
    }
    return _wrappedEntity;
  }

  /**
   * Throws instead of reading a version, since rows are never written through this adapter.
   */
  @Override
  public int getVersionNo(CREOLEProgRecProductDtls dtls) {

    // No implementation by design.
    throw new UnimplementedException();
  }

  public Class<CREOLEProgRecProductDtls> getDtlsClass() {

    return CREOLEProgRecProductDtls.class;
  }

  @Override
  public java.lang.Long getKey(CREOLEProgRecProductDtls dtls) {

    return dtls.creoleProgRecProductID;
  }

  @Override
  public CREOLEProgRecProductDtls newDetails() {
    return new CREOLEProgRecProductDtls();
  }

  @Override
  public CREOLEProgRecProductDtls read(
    java.lang.Long id, boolean forUpdate) {
    CREOLEProgRecProductKey key = new CREOLEProgRecProductKey();
    key.creoleProgRecProductID = id;
    // Builds the primary key from id and reads through the entity; forUpdate is handed on
    // unchanged.
    try {
      return getWrappedEntity().read(key, forUpdate);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  @Override
  public void insert(CREOLEProgRecProductDtls dtls) {
    // No implementation by design.
    throw new UnimplementedException();
  }

  @Override
  public void modifyNoLock(
    CREOLEProgRecProductDtls dtls) {
    // No implementation by design.
    throw new UnimplementedException();
  }

  @Override
  public void modifyWithOptimisticLock(
    CREOLEProgRecProductDtls dtls, int versionNo) {
    // No implementation by design.
    throw new UnimplementedException();
  }

  @Override
  public void remove(java.lang.Long id) {
    // No implementation by design.
    throw new UnimplementedException();
  }

  public CREOLEProgRecProductDtls[] readAll() {

    try {
      // Reads every row and returns the array held by the result list struct.
      return getWrappedEntity().readAll().dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  public void readAll(
    ReadmultiOperation<CREOLEProgRecProductDtls> rmop) {

    try {
      // Streams every row to rmop instead of building an array.
      getWrappedEntity().readAll(rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

}
