package norvora.creoleprogramrecommendation.intf;

import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Program Recommendation Status for a household member.
 */
@BizInterface(value = BizInterfaceType.ENTITY)
public interface CREOLEProgramRecSummary {

  /**
   * Creates a CREOLEProgramRecSummary object.
   * 
   * @param dtls
   *          The details of the CREOLEProgramRecSummary being created.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void insert(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecSummary entity using its primary key.
   * 
   * @param key
   *          The primary key of the CREOLEProgramRecSummary.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecSummary entity using its primary key,
   * with an option to lock the record.
   * 
   * @param key
   *          The primary key of the CREOLEProgramRecSummary.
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
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls read(
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecSummary entity using its primary key.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgramRecSummary.
   * 
   * @return The details corresponding to the primary key that has been read.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryKey key)
    throws AppException, InformationalException;

  /**
   * Reads instance of CREOLEProgramRecSummary entity using its primary key,
   * with an option to lock the record.
   * 
   * @param notFoundIndicator
   *          A notFoundIndicator that must be true and have the notFound
   *          messages set up.
   * @param key
   *          The primary key of the CREOLEProgramRecSummary.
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
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryKey key,
    final boolean lockOnRead) throws AppException, InformationalException;

  /**
   * Finds the program recommendation summary for a program recommendation.
   * 
   * @param key
   *          Identifies the program recommendation to be searched for.
   * 
   * @return a list of program recommendation summary data for the input
   * program recommendation.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtlsList searchByCREOLEProgramRecommendation(
    final CREOLEProgramRecommendationKey key) throws AppException,
    InformationalException;

  /**
   * Finds the program recommendation summary for a program recommendation.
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
  public void searchByCREOLEProgramRecommendation(
    final CREOLEProgramRecommendationKey key,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds the program recommendation summary by a combination of program
   * recommendation and eligibility status.
   * 
   * @param input
   *          Identifies the program recommendation and eligibility status.
   * 
   * @return a list of matching program recommendation summary data.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtlsList searchByCreoleProgramRecAndEligibilityStatus(
    final norvora.creoleprogramrecommendation.struct.SearchByCREOLEProgramRecEligibilityStatusKey input)
    throws AppException, InformationalException;

  /**
   * Finds the program recommendation summary by a combination of program
   * recommendation and eligibility status.
   * 
   * @param input
   *          Identifies the program recommendation and eligibility status.
   * @param operation
   *          The ReadmultiOperation to make use of during the search query.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  public void searchByCreoleProgramRecAndEligibilityStatus(
    final norvora.creoleprogramrecommendation.struct.SearchByCREOLEProgramRecEligibilityStatusKey input,
    final ReadmultiOperation<norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls> operation)
    throws AppException, InformationalException;

}
