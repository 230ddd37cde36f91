package norvora.creoleprogramrecommendation.product.intf;

import norvora.core.struct.ProductKey;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtls;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtlsList;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity operations for display category records, each addressed by
 * CREOLEProgRecDecisionDispCatKey. The read overloads differ only in the optional
 * NotFoundIndicator and isBeingUpdated arguments. searchByProductID has two forms: one returns all
 * matching rows as a list, and the void form hands them to the given ReadmultiOperation instead.
 * Both select by ProductKey, which matches the productID field of the details struct.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CREOLEProgRecDecisionDispCat {

  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CREOLEProgRecDecisionDispCatDtls dtls)
    throws AppException, InformationalException;

  /**
   * @param key
   * @return CREOLEProgRecDecisionDispCatDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecDecisionDispCatDtls read(CREOLEProgRecDecisionDispCatKey key)
    throws AppException, InformationalException;

  /**
   * @param key
   * @param isBeingUpdated
   * @return CREOLEProgRecDecisionDispCatDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecDecisionDispCatDtls read(CREOLEProgRecDecisionDispCatKey key,
    boolean isBeingUpdated)
    throws AppException, InformationalException;

  /**
   * @param notFoundIndicator
   * @param key
   * @return CREOLEProgRecDecisionDispCatDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecDecisionDispCatDtls read(NotFoundIndicator notFoundIndicator,
    CREOLEProgRecDecisionDispCatKey key)
    throws AppException, InformationalException;

  /**
   * @param notFoundIndicator
   * @param key
   * @param isBeingUpdated
   * @return CREOLEProgRecDecisionDispCatDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecDecisionDispCatDtls read(NotFoundIndicator notFoundIndicator,
    CREOLEProgRecDecisionDispCatKey key,
    boolean isBeingUpdated)
    throws AppException, InformationalException;

  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(CREOLEProgRecDecisionDispCatKey key,
    CREOLEProgRecDecisionDispCatDtls dtls)
    throws AppException, InformationalException;

  /**
   * @param key
   * @return CREOLEProgRecDecisionDispCatDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecDecisionDispCatDtlsList searchByProductID(ProductKey key)
    throws AppException, InformationalException;

  /**
   * @param key
   * @param searchByProductIDOutput
   * @throws AppException
   * @throws InformationalException
   */
  public void searchByProductID(ProductKey key,
    ReadmultiOperation<CREOLEProgRecDecisionDispCatDtls> searchByProductIDOutput)
    throws AppException, InformationalException;

  /**
   * @param key
   * @throws AppException
   * @throws InformationalException
   */
  public void remove(CREOLEProgRecDecisionDispCatKey key)
    throws AppException, InformationalException;
}
