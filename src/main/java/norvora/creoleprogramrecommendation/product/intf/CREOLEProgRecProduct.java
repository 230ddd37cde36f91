package norvora.creoleprogramrecommendation.product.intf;

import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtls;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductDtlsList;
import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecProductKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Only reads are declared for this entity. Records cannot be inserted, modified or removed through
 * this interface. readAll comes in two forms: one returns every row in a
 * CREOLEProgRecProductDtlsList, and the void form passes rows to the given ReadmultiOperation
 * instead. The read overloads take the same optional NotFoundIndicator and isBeingUpdated
 * arguments as the display category entity.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CREOLEProgRecProduct {

  /**
   * @param key
   * @return CREOLEProgRecProductDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecProductDtls read(CREOLEProgRecProductKey key)
    throws AppException, InformationalException;

  /**
   * @param key
   * @param isBeingUpdated
   * @return CREOLEProgRecProductDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecProductDtls read(CREOLEProgRecProductKey key,
    boolean isBeingUpdated)
    throws AppException, InformationalException;

  /**
   * @param notFoundIndicator
   * @param key
   * @return CREOLEProgRecProductDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecProductDtls read(NotFoundIndicator notFoundIndicator,
    CREOLEProgRecProductKey key)
    throws AppException, InformationalException;

  /**
   * @param notFoundIndicator
   * @param key
   * @param isBeingUpdated
   * @return CREOLEProgRecProductDtls
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecProductDtls read(NotFoundIndicator notFoundIndicator,
    CREOLEProgRecProductKey key,
    boolean isBeingUpdated)
    throws AppException, InformationalException;

  /**
   * @return CREOLEProgRecProductDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  public CREOLEProgRecProductDtlsList readAll()
    throws AppException, InformationalException;

  /**
   * @param searchAllOutput
   * @throws AppException
   * @throws InformationalException
   */
  public void readAll(ReadmultiOperation<CREOLEProgRecProductDtls> searchAllOutput)
    throws AppException, InformationalException;
}
