package norvora.creoleprogramrecommendation.intf;

import norvora.application.entity.struct.ApplicationKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.struct.CaseAndHashcodeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Represents the calculation of programs recommended based on calculation data
 * set up for the program.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface CREOLEProgramRecommendation {

  /**
   * Creates a CREOLEProgramRecommendation object.
   * 
   * @param dtls
   *          The details of the CREOLEProgramRecommendation being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecommendation entity using its primary
   * key.
   * 
   * @param key
   *          The primary key of the CREOLEProgramRecommendation.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecommendation entity using its primary
   * key, with an option to lock the record.
   * 
   * @param key
   *          The primary key of the CREOLEProgramRecommendation.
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
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecommendation entity using its primary
   * key.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgramRecommendation.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecommendation entity using its primary
   * key, with an option to lock the record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgramRecommendation.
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
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Finds all historic program recommendations for a case specified by its
   * primary key.
   * 
   * @param key
   *          Identifies the case for which program recommendations
   *          applications are to be searched.
   * 
   * @return a list of program recommendations for the input case.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList searchByCaseID(
    final CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Finds all historic program recommendations for a case specified by its
   * primary key.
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
  public void searchByCaseID(
    final CaseHeaderKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds details of the latest program recommendation for a case.
   * 
   * @param key
   *          Identifies the case for which program recommendations
   *          applications are to be searched.
   * 
   * @return the program recommendation for the input case.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey readLatestCREOLEProgramRecommendationID(
    final CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Finds all historic program recommendations for an application specified
   * by its primary key.
   * 
   * @param key
   *          Identifies the application for which program recommendations
   *          are to be searched.
   * 
   * @return a list of program recommendations for the input application.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList searchByApplicationID(
    final ApplicationKey key) throws AppException, InformationalException;

  /**
   * Finds all historic program recommendations for an application specified
   * by its primary key.
   * 
   * @param key
   *          Identifies the application for which program recommendations
   *          are to be searched.
   * @param operation
   *          The ReadmultiOperation to make use of during the search query.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void searchByApplicationID(
    final ApplicationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds details of the latest program recommendation for an application.
   * 
   * @param key
   *          Identifies the application for which program recommendations
   *          are to be searched.
   * 
   * @return the program recommendation for the input application.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey readLatestCREOLEProgramRecommendationIDForApplication(
    final ApplicationKey key) throws AppException, InformationalException;

  /**
   * Modifies an instance of CREOLEProgramRecommendation entity.
   * 
   * @param key
   *          The primary key of the CREOLEProgramRecommendation.
   * @param dtls
   *          The details of the CREOLEProgramRecommendation being updated.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void modify(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey key,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls dtls)
    throws AppException, InformationalException;

  /**
   * Finds all historic program recommendations for a case specified by its
   * primary key and hashcode.
   * 
   * @param key
   *          Identifies the case and program recommendations applications are
   *          to be searched. Also identifies the input data hashcode.
   * 
   * @return returns all program recommendations matching the input data
   * hashcode.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtlsList searchByCaseIDAndHashcode(
    final CaseAndHashcodeKey key) throws AppException, InformationalException;

  /**
   * Finds all historic program recommendations for a case specified by its
   * primary key and hashcode.
   * 
   * @param key
   *          Identifies the case and program recommendations applications are
   *          to be searched. Also identifies the input data hashcode.
   * @param operation
   *          The ReadmultiOperation to make use of during the search query.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void searchByCaseIDAndHashcode(
    final CaseAndHashcodeKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls> operation)
    throws AppException, InformationalException;

}
