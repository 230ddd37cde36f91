package norvora.creoleprogramrecommendation.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Represents the input data used in a program recommendation calculation.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface CREOLEProgRecommendationData {

  /**
   * Creates a CREOLEProgRecommendationData object.
   * 
   * @param dtls
   *          The details of the CREOLEProgRecommendationData being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecommendationData entity using its primary
   * key.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecommendationData.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecommendationData entity using its primary
   * key, with an option to lock the record.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecommendationData.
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
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecommendationData entity using its primary
   * key.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgRecommendationData.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgRecommendationData entity using its primary
   * key, with an option to lock the record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgRecommendationData.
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
  public norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Modifies an instance of CREOLEProgRecommendationData entity.
   * 
   * @param key
   *          The primary key of the CREOLEProgRecommendationData.
   * @param dtls
   *          The details of the CREOLEProgRecommendationData being updated.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void modify(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataKey key,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls dtls)
    throws AppException, InformationalException;

}
