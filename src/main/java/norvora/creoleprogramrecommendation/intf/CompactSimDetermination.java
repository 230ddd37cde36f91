package norvora.creoleprogramrecommendation.intf;

import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Program recommendation relates to set of simulated determinations.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface CompactSimDetermination {

  /**
   * Creates a CompactSimDetermination object.
   * 
   * @param dtls
   *          The details of the CompactSimDetermination being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads instance of CompactSimDetermination entity using its primary key.
   * 
   * @param key
   *          The primary key of the CompactSimDetermination.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CompactSimDetermination entity using its primary key,
   * with an option to lock the record.
   * 
   * @param key
   *          The primary key of the CompactSimDetermination.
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
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of CompactSimDetermination entity using its primary key.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CompactSimDetermination.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CompactSimDetermination entity using its primary key,
   * with an option to lock the record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CompactSimDetermination.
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
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CompactSimDeterminationKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Finds the simulated determinations for a program recommendation.
   * 
   * @param key
   *          Identifies the program recommendation to be searched for.
   * 
   * @return a list of simulated determinations for the input program
   * recommendation.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtlsList searchByCREOLEProgramRecommendationID(
    final CREOLEProgramRecommendationKey key) throws AppException,
    InformationalException;

  /**
   * Finds the simulated determinations for a program recommendation.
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
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CompactSimDeterminationDtls> operation)
    throws AppException, InformationalException;

}
