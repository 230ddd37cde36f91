package norvora.creoleprogramrecommendation.facade.intf;

import norvora.application.entity.struct.ApplicationKey;
import norvora.application.entity.struct.ProgramApplicationKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ProductDeliveryKey;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.AuthorizationDetails;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetailsList1;
import norvora.creoleprogramrecommendation.facade.struct.DeclinationDetails;
import norvora.creoleprogramrecommendation.facade.struct.DisplayCategoryKey;
import norvora.creoleprogramrecommendation.facade.struct.DisplayCategorySubscreenKey;
import norvora.creoleprogramrecommendation.facade.struct.DisplayPage;
import norvora.creoleprogramrecommendation.facade.struct.PingKey;
import norvora.creoleprogramrecommendation.facade.struct.PingResult;
import norvora.creoleprogramrecommendation.facade.struct.ProgramApplicationStatusDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramApplicationUpdateDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.ProgramIneligibilityDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.ProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDeclinedDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDisplayCategoryXML;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationPeriodDetailsList;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Contains the methods used to execute program recommendation for both an
 * application and a case.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface CREOLEProgramRecommendation {

  /**
   * Executes the request to calculate details of applied for eligible
   * Program Recommendations (Determinations).
   *
   * @param programRecommendationDetails CREOLE Program Recommendation details
   *
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void runProgramRecommendation(
    ProgramRecommendationDetails programRecommendationDetails)
    throws AppException, InformationalException;

  /**
   * Lists the periods over which CREOLE program recommendation has been
   * performed.
   *
   * @param key CREOLE Program Recommendation Key
   * @return A list of periods over which CREOLE program recommendation has been
   * performed.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationPeriodDetailsList listPeriodsForSimulatedDetermination(
    SimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the XML file.
   *
   * @param key CREOLE Program Recommendation Key
   * @param displayCategoryKey Rules display category
   * @return XML file relating to the category for display.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDisplayCategoryXML viewDisplayRulesCategoryXML(
    SimulatedDeterminationKey key, DisplayCategoryKey displayCategoryKey)
    throws AppException, InformationalException;

  /**
   * Executes the request to list the program recommendations (program
   * recommendations) that were completed for a case.
   *
   * @param key Case identifier
   * @return A list of program recommendations run for a case, including the date and time the
   * simulation was run.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @Deprecated
  public CREOLEProgramRecommendationDetailsList listProgramRecommendationsForCase(
    CaseHeaderKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the DisplayPage Entry Point.
   * @param key CREOLE Program Recommendation Key
   * @return The entry point details to access determination rule evaluations.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DisplayPage readDisplayRulesEntryPage(SimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Executes the request to list eligible program recommendations for an
   * application
   * @param key CREOLE Program Recommendation Key for an Application
   *
   * @return A list of eligible program recommendations
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDetailsList listEligibleSimulatedDeterminations(
    CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException;

  /**
   * Executes the request to list ineligible program recommendations for an
   * application
   * @param key CREOLE Program Recommendation Key for an Application
   *
   * @return A list of ineligible program recommendations
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDetailsList listIneligibleSimulatedDeterminations(
    CREOLEProgramRecommendationKey key)
    throws AppException, InformationalException;

  /**
   * Executes the request to list the program recommendations (program rules) that were completed
   * for an application.
   *
   * @param key Application identifier
   *
   * @return A list of program recommendations performed for an application, including the date
   * and user ID of users who have run it.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @Deprecated
  public CREOLEProgramRecommendationDetailsList listProgramRecommendationsForApplication(
    ApplicationKey key)
    throws AppException, InformationalException;


  /**
   *  Executes the request to calculate details of applied for eligible
   *  Program Recommendations (Determinations).
   *
   * @param applicationProgramRecommendationDetails Application Program Recommendation details
   *
   *  @throws AppException - Application Exception
   *  @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void runProgramRecommendationForApplication(
    ApplicationProgramRecommendationDetails applicationProgramRecommendationDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves the XML file for a subscreen.
   *
   * @param key CREOLE Program Recommendation Key
   * @param displayCategorySubscreenKey Rules display category subscreen
   * @return XML file for display
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDisplayCategoryXML viewDisplayRulesCategorySubscreenXML(
    SimulatedDeterminationKey key,
    DisplayCategorySubscreenKey displayCategorySubscreenKey)
    throws AppException, InformationalException;

  /**
   * Lists the most recent ineligible program recommendations for an
   * application.
   *
   * @param applicationKey Application Identifier
   * @return ineligible program recommendations
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProgramIneligibilityDetailsList listLatestIneligibleProgramsForApplication(
    ApplicationKey applicationKey)
    throws AppException, InformationalException;

  /**
   * Object used to retrieve a list of the most recent eligible program
   * recommendations for a case.
   *
   * @param caseHeaderKey Case Identifier
   * @return list of most recently run eligible program recommendations
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDetailsList listLatestEligibleSimulatedDeterminations(
    CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException;

  /**
   * Object used to retrieve a list of the most recent eligible program
   * recommendations for an application.
   *
   * @param applicationKey Application Identifier
   * @return list of most recently run eligible program recommendations for the application
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDetailsList listLatestEligibleSimulatedDeterminationsForApplication(
    ApplicationKey applicationKey)
    throws AppException, InformationalException;

  /**
   * Authorizes the program and creates a product delivery.
   *
   * @param key Simulated determination key
   * @return ProductDelivery Key of the authorized product delivery that has been created
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProductDeliveryKey authorize(SimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Declines a program.
   *
   * @param key Simulated determination key
   * @param simulatedDeterminationDeclinedDetails Details of the reason the determination was declined.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void decline(SimulatedDeterminationKey key,
    SimulatedDeterminationDeclinedDetails simulatedDeterminationDeclinedDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves the details of the authorization decision.
   *
   * @param key Simulated determination key
   * @return Details of the authorization decision.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AuthorizationDetails viewAuthorizationDetails(
    SimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the details of the declination.
   *
   * @param key Simulated determination key
   * @return Details of the declination.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DeclinationDetails viewDeclinationDetails(
    SimulatedDeterminationKey key)
    throws AppException, InformationalException;

  /**
   * Reads details of all programs related to the application reference
   * provided.
   *
   * @param key The application for which the program is required.
   * @return list of programs with run details.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApplicationProgramDetailsList listProgramDetailsForApplication(
    ApplicationKey key)
    throws AppException, InformationalException;

  /**
   * Reads details of all programs related to the case reference provided.
   *
   * @param key The identifier of the case for which the program is required.
   * @return list of programs with the product details ID.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProgramDetailsList listProgramDetails(CaseHeaderKey key)
    throws AppException, InformationalException;

  /**
   * Denies a program application.
   *
   * @param programApplicationUpdateDetails the details of the update to do.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void denyProgramApplication(
    ProgramApplicationUpdateDetails programApplicationUpdateDetails)
    throws AppException, InformationalException;

  /**
   * View the status details for a ProgramApplication
   *
   * @param programApplicationKey ProgramApplication Identifier
   * @return View status details for a program Application
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProgramApplicationStatusDetails viewProgramApplicationStatusDetails(
    ProgramApplicationKey programApplicationKey)
    throws AppException, InformationalException;

  /**
   *  Lists the most recent eligible program recommendations for the programs
   *  applied for on the application.
   *
   * @param applicationKey Application Identifier
   * @return list of most recent applied for eligible program recommendations
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDeterminationDetailsList listLatestAppliedForEligibleSimulatedDeterminations(
    ApplicationKey applicationKey)
    throws AppException, InformationalException;

  /**
   * Test to check the connection to CREOLE Program Recommendation.
   *
   * @param key The Key to ping
   * @return The result of the ping
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  public PingResult ping(PingKey key)
    throws AppException, InformationalException;


  /**
   * Executes the request to list the program recommendations (program rules) that were completed
   * for an application.
   *
   * @param key Application identifier
   * @return A list of program recommendations performed for an application, including the date
   * and user ID of users who have run it.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CREOLEProgramRecommendationDetailsList1 listProgramRecommendationsForApplication1(
    ApplicationKey key)
    throws AppException, InformationalException;

  /**
   * Executes the request to list the program recommendations (program
   * recommendations) that were completed for a case.
   *
   * @param key Case identifier
   * @return A list of program recommendations run for a case, including the date and time the
   * simulation was run.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CREOLEProgramRecommendationDetailsList1 listProgramRecommendationsForCase1(
    CaseHeaderKey key)
    throws AppException, InformationalException;

}
