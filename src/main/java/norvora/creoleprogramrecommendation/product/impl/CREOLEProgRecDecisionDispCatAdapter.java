/*
 * Adapts the generated display category entity to the EntityAdapter contract keyed by a Long ID,
 * so the DAO layer can read, insert, modify without a lock, remove and search rows by product.
 * Each operation builds the entity's key struct from the given ID, calls the entity obtained
 * lazily from its factory, and rethrows failures unchecked. An AppRuntimeException passes through
 * unchanged, and any other exception is wrapped in one. Optimistic-lock modification is the only
 * operation here that throws UnimplementedException.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.Singleton;

import norvora.core.struct.ProductKey;
import norvora.creoleprogramrecommendation.product.fact.CREOLEProgRecDecisionDispCatFactory;
import norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtls;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.EntityAdapter;

/**
 * <p>
 * Wraps <code>CREOLEProgRecDecisionDispCat</code> in a
 * <code>EntityAdapter</code> compatible adapter.
 */
@Singleton
public final class CREOLEProgRecDecisionDispCatAdapter
    implements EntityAdapter<java.lang.Long, CREOLEProgRecDecisionDispCatDtls> {

  /**
   * Length limit published for displayPageName; nothing in this class checks it.
   */
  public static final int kMaxLength_displayPageName = 200;

  /**
   * Length limit published for categoryRef; nothing in this class checks it.
   */
  public static final int kMaxLength_categoryRef = 30;

  private CREOLEProgRecDecisionDispCat _wrappedEntity;

  /**
   * Creates the entity only on first use, through the factory, which prefers a registered process
   * override and otherwise registers a default instance; later calls reuse it.
   */
  private CREOLEProgRecDecisionDispCat getWrappedEntity() {
    if (_wrappedEntity == null) {
      _wrappedEntity = CREOLEProgRecDecisionDispCatFactory.newInstance();
    }
    return _wrappedEntity;
  }

  @Override
  public int getVersionNo(CREOLEProgRecDecisionDispCatDtls dtls) {

    // The version number comes straight from the details, whereas the product adapter refuses this
    // call.
    return dtls.versionNo;
  }

  public Class<CREOLEProgRecDecisionDispCatDtls> getDtlsClass() {

    return CREOLEProgRecDecisionDispCatDtls.class;
  }

  @Override
  public java.lang.Long getKey(CREOLEProgRecDecisionDispCatDtls dtls) {

    return dtls.creoleProgRecDecisionDispCatID;
  }

  @Override
  public CREOLEProgRecDecisionDispCatDtls newDetails() {
    return new CREOLEProgRecDecisionDispCatDtls();
  }

  @Override
  public CREOLEProgRecDecisionDispCatDtls read(
    java.lang.Long id, boolean forUpdate) {
    CREOLEProgRecDecisionDispCatKey key = new CREOLEProgRecDecisionDispCatKey();
    key.creoleProgRecDecisionDispCatID = id;
    // AppRuntimeException is caught first so it is not wrapped a second time; the next clause
    // turns any other exception into one.
    try {
      return getWrappedEntity().read(key, forUpdate);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  @Override
  public void insert(CREOLEProgRecDecisionDispCatDtls dtls) {

    try {
      getWrappedEntity().insert(dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  @Override
  public void modifyNoLock(
    CREOLEProgRecDecisionDispCatDtls dtls) {
    CREOLEProgRecDecisionDispCatKey key = new CREOLEProgRecDecisionDispCatKey();
    // The key is taken from the details themselves, so dtls must already hold the ID of the row to
    // change.
    key.creoleProgRecDecisionDispCatID = dtls.creoleProgRecDecisionDispCatID;
    try {
      getWrappedEntity().modify(key, dtls);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  @Override
  public void modifyWithOptimisticLock(
    CREOLEProgRecDecisionDispCatDtls dtls, int versionNo) {
    // No implementation by design.
    throw new UnimplementedException();
  }

  @Override
  public void remove(java.lang.Long id) {

    CREOLEProgRecDecisionDispCatKey key = new CREOLEProgRecDecisionDispCatKey();
    key.creoleProgRecDecisionDispCatID = id;

    try {
      getWrappedEntity().remove(key);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  public CREOLEProgRecDecisionDispCatDtls[] searchByProductID(
    java.lang.Long productID) {

    ProductKey key = new ProductKey();
    key.productID = productID;

    try {
      // Returns the matching rows as the array held by the returned list struct; the overload
      // below passes rows to the caller's operation instead.
      return getWrappedEntity().searchByProductID(key).dtls.items();
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  public void searchByProductID(
    ReadmultiOperation<CREOLEProgRecDecisionDispCatDtls> rmop,
    java.lang.Long productID) {

    ProductKey key = new ProductKey();
    key.productID = productID;

    try {
      // Rows go to rmop as they are read, with no array built here.
      getWrappedEntity().searchByProductID(key, rmop);
    } catch (AppRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }
  }

}
