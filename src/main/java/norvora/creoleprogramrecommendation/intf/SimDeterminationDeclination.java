package norvora.creoleprogramrecommendation.intf;

import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The decision of declination against a simulated determination.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface SimDeterminationDeclination {

  /**
   * Creates a SimDeterminationDeclination object.
   * 
   * @param dtls
   *          The details of the SimDeterminationDeclination being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls dtls)
    throws AppException, InformationalException;

  /**
   * Finds the declination decisions for the determinations for a program
   * recommendation.
   * 
   * @param key
   *          Identifies the program recommendation to be searched for.
   * 
   * @return a list of declination decisions for the input program
   * recommendation.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtlsList searchByCREOLEProgramRecommendationID(
    final CREOLEProgramRecommendationKey key) throws AppException,
    InformationalException;

  /**
   * Finds the declination decisions for the determinations for a program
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
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls> operation)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationDeclination entity using the program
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
  public norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationDeclination entity using the program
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
  public norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationDeclination entity using the program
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
  public norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of SimDeterminationDeclination entity using the program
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
  public norvora.creoleprogramrecommendation.struct.SimDeterminationDeclinationDtls readByCREOLEPRIDAndSimulatedDeterminationID(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEPRAndSimulatedDeterminationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

}
