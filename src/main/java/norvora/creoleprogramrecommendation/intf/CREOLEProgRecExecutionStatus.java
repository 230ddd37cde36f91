package norvora.creoleprogramrecommendation.intf;

import norvora.core.struct.CaseHeaderKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Represents the execution status of the rules for the
 * CREOLE Program Recommendation service.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface CREOLEProgRecExecutionStatus {

  /**
   * Creates a CREOLEProgRecExecutionStatus object.
   * 
   * @param dtls
   *          The details of the CREOLEProgRecExecutionStatus being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecExecutionStatus entity using its primary
   * key.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecExecutionStatus.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecExecutionStatus entity using its primary
   * key, with an option to lock the record.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecExecutionStatus.
   * @param lockOnRead
   *          Indicates whether the record should be locked or not.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecExecutionStatus entity using its primary
   * key.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgRecExecutionStatus.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecExecutionStatus entity using its primary
   * key, with an option to lock the record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgRecExecutionStatus.
   * @param lockOnRead
   *          Indicates whether the record should be locked or not.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Finds the execution status for all historic program recommendations for a
   * case specified by its primary key.
   * 
   * @param key
   *          Identifies the case for which program recommendations
   *          applications are to be searched.
   * 
   * @return a list of program recommendations and their execution status for
   * the input case.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtlsList searchExecutionStatusByCaseID(
    final CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Finds the execution status for all historic program recommendations for a
   * case specified by its primary key.
   * 
   * @param key
   *          Identifies the case for which program recommendations
   *          applications are to be searched.
   * @param operation
   *          The ReadmultiOperation to make use of during the search query.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void searchExecutionStatusByCaseID(final CaseHeaderKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls> operation)
    throws AppException, InformationalException;

  /**
   * Modifies an instance of CREOLEProgRecExecutionStatus entity.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecExecutionStatus.
   * @param dtls
   *          The details of the CREOLEProgRecExecutionStatus being updated.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void modify(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey key,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls dtls)
    throws AppException, InformationalException;

  /**
   * Removes an instance of CREOLEProgRecExecutionStatus entity.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecExecutionStatus.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void remove(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusKey key)
    throws AppException, InformationalException;

}
