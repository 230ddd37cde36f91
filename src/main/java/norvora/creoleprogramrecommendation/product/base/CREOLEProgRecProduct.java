package norvora.creoleprogramrecommendation.product.base;

import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtls;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtlsList;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductKey;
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
 * Entity that stores program recommendation product data.
 */
@SuppressWarnings("unused")
public abstract class CREOLEProgRecProduct implements
  norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct {

  /**
   * One data access object, built at class load, serves all four read overloads. The audit
   * property is read only then, defaulting to false.
   */
  private static final DataAccess read$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        CREOLEProgRecProductDtls.class,
        CREOLEProgRecProductKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "CREOLEProgRecProduct",
        "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecProduct.read",
            false), /* audit */
        null, /* no listener methods */
        false));

  /**
   * Reads an exisiting entity.
   * 
   * @param key Primary key of the entity to read.
   * 
   * @return Details of the entity with the given key.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public CREOLEProgRecProductDtls read(final CREOLEProgRecProductKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // forUpdate is passed through unchanged from the caller.
    final CREOLEProgRecProductDtls result =
      (CREOLEProgRecProductDtls) read$da.execute(null, /* no listener object */
        key,
        forUpdate);
    return result;
  }

  /**
   * Reads an exisiting entity.
   * 
   * @param nfIndicator Indicator is set to ENTITY_FOUND or ENTITY_NOT_FOUND if
   *          the entity is found, or not found respectively.
   * @param key Primary key of the entity to read.
   * 
   * @return Details of the entity with the given key.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public CREOLEProgRecProductDtls read(final NotFoundIndicator nfIndicator,
    final CREOLEProgRecProductKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is set to ENTITY_FOUND or ENTITY_NOT_FOUND and should be checked
    // before using the result.
    final CREOLEProgRecProductDtls result =
      (CREOLEProgRecProductDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads an exisiting entity.
   * 
   * @param key Primary key of the entity to read.
   * 
   * @return Details of the entity with the given key.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public CREOLEProgRecProductDtls read(final CREOLEProgRecProductKey key)
    throws AppException, InformationalException {

    // Same as read(key, false).
    final CREOLEProgRecProductDtls result =
      (CREOLEProgRecProductDtls) read$da.execute(null, /* no listener object */
        key,
        false);
    return result;
  }

  /**
   * Reads an exisiting entity.
   * 
   * @param nfIndicator Indicator is set to ENTITY_FOUND or ENTITY_NOT_FOUND if
   *          the entity is found, or not found respectively.
   * @param key Primary key of the entity to read.
   * 
   * @return Details of the entity with the given key.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public CREOLEProgRecProductDtls read(final NotFoundIndicator nfIndicator,
    final CREOLEProgRecProductKey key) throws AppException,
    InformationalException {

    // Same as read(nfIndicator, key, false).
    final CREOLEProgRecProductDtls result =
      (CREOLEProgRecProductDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * An nkreadmulti with no key argument, no order clause and no where clause, so it reads every
   * row and callers should not rely on row order.
   */
  private static final DataAccess readAll$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        CREOLEProgRecProductDtls.class,
        DataAccess.kNoArg1Class,
        DataAccess.kNoArg2Class,
        "nkreadmulti",
        "CREOLEProgRecProduct",
        "readAll",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecProduct.readAll",
            false), /* audit */
        DataAccess.kNoOrderClause,
        DataAccess.kNoWhereClause));

  /**
   * Reads all program recommendation product data.
   * 
   * @param rmop
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public void readAll(
    final ReadmultiOperation<CREOLEProgRecProductDtls> rmop)
    throws AppException, InformationalException {

    // The second argument is null because readAll takes no key or dynamic where clause.
    readAll$da.execute(null, /* no listener object */
      null, /* no dynamic where clause */rmop, false);

  }

  /**
   * Reads all program recommendation product data.
   * 
   * 
   * @return Details of the retrieved entity.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public CREOLEProgRecProductDtlsList readAll() throws AppException,
    InformationalException {

    // Rows are appended to result.dtls by the read operation, so the list starts empty and is
    // filled in place.
    final CREOLEProgRecProductDtlsList result =
      new CREOLEProgRecProductDtlsList();

    // At most Configuration.getReadMultiMax() rows are collected, so with more products than that
    // limit the list is incomplete.
    readAll$da.execute(null, /* no listener object */
      null, /* no dynamic where clause */
      (ReadmultiOperation<CREOLEProgRecProductDtls>) new StandardReadmultiOperation<CREOLEProgRecProductDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
