package norvora.creoleprogramrecommendation.deferred.intf;

import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Records are only inserted and read through this interface, since it declares no update or remove
 * method. Every read is keyed by WMProgRecInstanceDataKey, which holds the record ID. The
 * overloads differ in two ways: whether a NotFoundIndicator is supplied to report a missing
 * record, and whether the read is flagged for a multi-process update. Callers that may ask for a
 * record that is not there should use an indicator overload.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface WMProgRecInstanceData {

  /**
   * Inserts a record.
   *
   * @param details The WMProgRecInstanceDataDtls to use for the insert
   */
  public void insert(WMProgRecInstanceDataDtls details)
    throws AppException, InformationalException;

  /**
   * @param key Read the record with this key
   *
   * @return The details that were read.
   */
  public WMProgRecInstanceDataDtls read(WMProgRecInstanceDataKey key)
    throws AppException, InformationalException;

  /**
   * @param key - Read the record using this key
   * @param isMultiProcessUpdate - whether the record is read for a
   * multi-process update.
   *
   * @return The details.
   * @throws AppException
   * @throws InformationalException
   *
   */
  public WMProgRecInstanceDataDtls read(WMProgRecInstanceDataKey key,
    boolean isMultiProcessUpdate)
    throws AppException, InformationalException;

  /**
   * @param notFoundIndicator If the requested entity instance is not found,
   * the NotFoundIndicator will be set, otherwise it will remain clear
   * @param key - Read the record using this key
   *
   * @return The details.
   * @throws AppException
   * @throws InformationalException
   *
   */
  public WMProgRecInstanceDataDtls read(NotFoundIndicator notFoundIndicator,
    WMProgRecInstanceDataKey key)
    throws AppException, InformationalException;

  /**
   * @param notFoundIndicator If the requested entity instance is not found,
   * the NotFoundIndicator will be set, otherwise it will remain clear
   * @param key - Read the record using this key
   * @param isMultiProcessUpdate - whether the record is read for a
   * multi-process update.
   *
   * @return The details.
   * @throws AppException
   * @throws InformationalException
   *
   */
  public WMProgRecInstanceDataDtls read(NotFoundIndicator notFoundIndicator,
    WMProgRecInstanceDataKey key, boolean isMultiProcessUpdate)
    throws AppException, InformationalException;
}
