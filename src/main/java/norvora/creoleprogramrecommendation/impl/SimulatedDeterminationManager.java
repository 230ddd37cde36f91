package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONDECLINEDREASONEntry;
import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONSTATEEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;

import java.util.Map;

/**
 * Authorizes and declines the simulated determinations of creole program
 * recommendations, and tells which of the two happened.
 */
@Singleton
public class SimulatedDeterminationManager {

  @Inject
  private SimulatedDeterminationAuthorizationDAO simulatedDeterminationAuthorizationDAO;

  @Inject
  private SimulatedDeterminationDeclinationDAO simulatedDeterminationDeclinationDAO;

  @Inject
  private Map<PROGRAMTYPEEntry, DeliveryCreator> deliveryCreators;

  @Inject
  private EventDispatcherFactory<AuthorizationEvent> authorizationEventsDispatcher;

  @Inject
  private EventDispatcherFactory<DeclinationEvent> declinationEventsDispatcher;

  /**
   * Gets the state of a simulated determination.
   *
   * @param creoleProgramRecommendation The creole program recommendation.
   * @param simulatedDetermination The simulated determination.
   * @return Authorized, declined or action pending.
   */
  public SIMULATEDDETERMINATIONSTATEEntry getSimulatedDeterminationState(
    final CREOLEProgramRecommendation creoleProgramRecommendation,
    final SimulatedDetermination simulatedDetermination) {

    if (simulatedDeterminationAuthorizationDAO.read(
      creoleProgramRecommendation, simulatedDetermination) != null) {
      return SIMULATEDDETERMINATIONSTATEEntry.AUTHORIZED;
    }
    if (simulatedDeterminationDeclinationDAO.read(
      creoleProgramRecommendation, simulatedDetermination) != null) {
      return SIMULATEDDETERMINATIONSTATEEntry.DECLINED;
    }
    return SIMULATEDDETERMINATIONSTATEEntry.ACTION_PENDING;
  }

  /**
   * Authorizes a simulated determination: the delivery creator of its
   * program type creates the product delivery, and the authorization is
   * recorded.
   *
   * @param creoleProgramRecommendation The creole program recommendation.
   * @param simulatedDetermination The simulated determination to authorize.
   * @return The product delivery created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public CaseHeader authorize(
    final CREOLEProgramRecommendation creoleProgramRecommendation,
    final SimulatedDetermination simulatedDetermination)
    throws AppException, InformationalException {

    authorizationEventsDispatcher.get(AuthorizationEvent.class)
      .preAuthorization(creoleProgramRecommendation, simulatedDetermination);

    final CaseHeader delivery = deliveryCreators.get(
      simulatedDetermination.getCREOLEProgramRecommendationProduct()
        .getProgramType()).create(simulatedDetermination);

    final SimulatedDeterminationAuthorization authorization =
      simulatedDeterminationAuthorizationDAO.newInstance();
    authorization.setCREOLEProgramRecommendation(creoleProgramRecommendation);
    authorization.setSimulatedDetermination(simulatedDetermination);
    authorization.setDelivery(delivery);
    authorization.insert();

    authorizationEventsDispatcher.get(AuthorizationEvent.class)
      .postAuthorization(authorization);

    return delivery;
  }

  /**
   * Declines a simulated determination and records the declination.
   *
   * @param creoleProgramRecommendation The creole program recommendation.
   * @param simulatedDetermination The simulated determination to decline.
   * @param reason The reason for declining.
   * @param comments Comments on the declination.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public void decline(
    final CREOLEProgramRecommendation creoleProgramRecommendation,
    final SimulatedDetermination simulatedDetermination,
    final SIMULATEDDETERMINATIONDECLINEDREASONEntry reason,
    final String comments) throws AppException, InformationalException {

    declinationEventsDispatcher.get(DeclinationEvent.class)
      .preDeclination(creoleProgramRecommendation, simulatedDetermination);

    final SimulatedDeterminationDeclination declination =
      simulatedDeterminationDeclinationDAO.newInstance();
    declination.setCREOLEProgramRecommendation(creoleProgramRecommendation);
    declination.setSimulatedDetermination(simulatedDetermination);
    declination.setReason(reason);
    declination.setComments(comments);
    declination.insert();

    declinationEventsDispatcher.get(DeclinationEvent.class)
      .postDeclination(declination);
  }
}
