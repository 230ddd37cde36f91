package norvora.creoleprogramrecommendation.product.base;

import norvora.core.struct.ProductKey;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtls;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtlsList;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatKey;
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
 * Entity that stores data related to the display of program recommendation
 * decisions.
 */
@SuppressWarnings("unused")
public abstract class CREOLEProgRecDecisionDispCat implements
  norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat {

  /**
   * Built once, at class load, and shared by all instances. The audit flag is read from
   * configuration only then, defaulting to false, so a later change to the property is not picked
   * up by this class.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        CREOLEProgRecDecisionDispCatDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "CREOLEProgRecDecisionDispCat",
        "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecDecisionDispCat.insert",
            false), /* audit */
        null, /* no listener methods */
        true,
        /* no where clause */false));

  /**
   * Inserts a new entity.
   * 
   * @param details Details of the entity to create.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public void insert(final CREOLEProgRecDecisionDispCatDtls details)
    throws AppException, InformationalException {
    // No listener object is passed, so no pre or post listener runs for the insert.
    insert$da.execute(null, /* no listener object */
      details);

  }

  /**
   * One data access object serves all four read overloads; they differ only in the indicator and
   * the forUpdate value they pass.
   */
  private static final DataAccess read$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        CREOLEProgRecDecisionDispCatDtls.class,
        CREOLEProgRecDecisionDispCatKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "CREOLEProgRecDecisionDispCat",
        "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecDecisionDispCat.read",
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
  public CREOLEProgRecDecisionDispCatDtls read(
    final CREOLEProgRecDecisionDispCatKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Without a NotFoundIndicator the caller gets no found or not-found flag from the arguments;
    // use an nfIndicator overload when the row may be missing.
    final CREOLEProgRecDecisionDispCatDtls result =
      (CREOLEProgRecDecisionDispCatDtls) read$da.execute(null, /* no listener object */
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
  public CREOLEProgRecDecisionDispCatDtls read(
    final NotFoundIndicator nfIndicator,
    final CREOLEProgRecDecisionDispCatKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is set to ENTITY_FOUND or ENTITY_NOT_FOUND, so the caller checks it
    // before using the result.
    final CREOLEProgRecDecisionDispCatDtls result =
      (CREOLEProgRecDecisionDispCatDtls) read$da.execute(nfIndicator, key,
        forUpdate);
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
  public CREOLEProgRecDecisionDispCatDtls read(
    final CREOLEProgRecDecisionDispCatKey key) throws AppException,
    InformationalException {

    // Same as read(key, false).
    final CREOLEProgRecDecisionDispCatDtls result =
      (CREOLEProgRecDecisionDispCatDtls) read$da.execute(null, /* no listener object */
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
  public CREOLEProgRecDecisionDispCatDtls read(
    final NotFoundIndicator nfIndicator,
    final CREOLEProgRecDecisionDispCatKey key) throws AppException,
    InformationalException {

    // Same as read(nfIndicator, key, false).
    final CREOLEProgRecDecisionDispCatDtls result =
      (CREOLEProgRecDecisionDispCatDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * The key class is the first argument and the details class the second, matching the order
   * modify passes them.
   */
  private static final DataAccess modify$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        CREOLEProgRecDecisionDispCatKey.class,
        CREOLEProgRecDecisionDispCatDtls.class,
        "modify",
        "CREOLEProgRecDecisionDispCat",
        "modify",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecDecisionDispCat.modify",
            false), /* audit */
        null, /* no listener methods */
        false, /* no where clause */
        false));

  /**
   * Modifies an existing entity.
   * 
   * @param key Primary Key to the entity to modify.
   * @param details Details to the entity to modify.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public void modify(final CREOLEProgRecDecisionDispCatKey key,
    final CREOLEProgRecDecisionDispCatDtls details) throws AppException,
    InformationalException {

    // The key picks the row and the details supply the new values; swapping them would not match
    // the metadata above.
    modify$da.execute(null, /* no listener object */
      key, details );

  }

  /**
   * A readmulti keyed by ProductKey, with rows ordered by displayOrder and no dynamic where
   * clause.
   */
  private static final DataAccess searchByProductID$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        CREOLEProgRecDecisionDispCatDtls.class,
        ProductKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "CREOLEProgRecDecisionDispCat",
        "searchByProductID",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecDecisionDispCat.searchByProductID",
            false), /* audit */
        "displayOrder", DataAccess.kNoWhereClause));

  /**
   * Searches for and returns CREOLEProgRecDecisionDispCat records that
   * reference the specified Product ID.
   * 
   * @param key
   * @param rmop
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public void searchByProductID(final ProductKey key,
    final ReadmultiOperation<CREOLEProgRecDecisionDispCatDtls> rmop)
    throws AppException, InformationalException {

    // The caller's ReadmultiOperation receives each row in displayOrder; the trailing false
    // matches the list overload.
    searchByProductID$da.execute(null, /* no listener object */
      key, rmop, false);

  }

  /**
   * Searches for and returns CREOLEProgRecDecisionDispCat records that
   * reference the specified Product ID.
   * 
   * @param key
   * 
   * @return Details of the retrieved entity.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public CREOLEProgRecDecisionDispCatDtlsList searchByProductID(
    final ProductKey key) throws AppException, InformationalException {

    // Rows are appended to result.dtls by the read operation, so the list starts empty and is
    // filled in place.
    final CREOLEProgRecDecisionDispCatDtlsList result =
      new CREOLEProgRecDecisionDispCatDtlsList();

    // At most Configuration.getReadMultiMax() rows are collected, so a product with more decision
    // categories than that limit is not fully listed.
    searchByProductID$da.execute(null, /* no listener object */
      key,
      (ReadmultiOperation<CREOLEProgRecDecisionDispCatDtls>) new StandardReadmultiOperation<CREOLEProgRecDecisionDispCatDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Built once at class load, like the other data access objects; the audit property is read only
   * then.
   */
  private static final DataAccess remove$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        CREOLEProgRecDecisionDispCatKey.class,
        DataAccess.kNoArg2Class,
        "remove",
        "CREOLEProgRecDecisionDispCat",
        "remove",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.creoleprogramrecommendation.product.CREOLEProgRecDecisionDispCat.remove",
            false), /* audit */
        null, /* no listener methods */
        false
        /* no where clause */));

  /**
   * Removes an entity.
   * 
   * @param key Key of the entity to remove.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
  public void remove(final CREOLEProgRecDecisionDispCatKey key)
    throws AppException, InformationalException {
    // Removes by primary key, with no listener object.
    remove$da.execute(null, /* no listener object */
      key);
  }

}
