package norvora.creoleprogramrecommendation.intf;

import norvora.core.struct.CaseHeaderKey;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Program recommendation simulated determination authorizations.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface SimDeterminationAuthorization {

  /**
   * Creates a SimDeterminationAuthorization object.
   * 
   * @param dtls
   *          The details of the SimDeterminationAuthorization being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls dtls)
    throws AppException, InformationalException;

  /**
   * Finds the authorization info for the determinations for a program
   * recommendation.
   * 
   * @param key
   *          Identifies the program recommendation to be searched for.
   * 
   * @return a list of authorization info for the input program
   * recommendation.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtlsList searchByCREOLEProgramRecommendationID(
    final CREOLEProgramRecommendationKey key) throws AppException,
    InformationalException;

  /**
   * Finds the authorization info for the determinations for a program
   * recommendation.
   * 
   * @param key
   *          Identifies the program recommendation to be searched for.
   * @param operation
   *          The ReadmultiOperation to make use of during the search query.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void searchByCREOLEProgramRecommendationID(
    final CREOLEProgramRecommendationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls> operation)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the program
   * recommendation and simulated determination.
   * 
   * @param key
   *          Identifies the program recommendation and simulated
   *          determination.
   * 
   * @return The details corresponding to the key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the program
   * recommendation and simulated determination, with an option to lock the
   * record.
   * 
   * @param key
   *          Identifies the program recommendation and simulated
   *          determination.
   * @param lockOnRead
   *          Indicates whether the record should be locked or not.
   * 
   * @return The details corresponding to the key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the program
   * recommendation and simulated determination.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          Identifies the program recommendation and simulated
   *          determination.
   * 
   * @return The details corresponding to the key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the program
   * recommendation and simulated determination, with an option to lock the
   * record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          Identifies the program recommendation and simulated
   *          determination.
   * @param lockOnRead
   *          Indicates whether the record should be locked or not.
   * 
   * @return The details corresponding to the key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the case.
   * 
   * @param key
   *          Identifies the case.
   * 
   * @return The details corresponding to the case that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the case,
   * with an option to lock the record.
   * 
   * @param key
   *          Identifies the case.
   * @param lockOnRead
   *          Indicates whether the record should be locked or not.
   * 
   * @return The details corresponding to the case that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final CaseHeaderKey key, final boolean lockOnRead) throws AppException,
    InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the case.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          Identifies the case.
   * 
   * @return The details corresponding to the case that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final NotFoundIndicator notFoundIndicator, final CaseHeaderKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationAuthorization entity using the case,
   * with an option to lock the record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          Identifies the case.
   * @param lockOnRead
   *          Indicates whether the record should be locked or not.
   * 
   * @return The details corresponding to the case that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationAuthorizationDtls readByCaseID(
    final NotFoundIndicator notFoundIndicator, final CaseHeaderKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

}
