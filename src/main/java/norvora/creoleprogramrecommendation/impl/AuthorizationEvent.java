package norvora.creoleprogramrecommendation.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Extension point used to provide additional business logic checks on the
 * approval action.
 * 
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@Implementable
public abstract class AuthorizationEvent {
  
  /**
   * Can throw an AppException or InformationalException to block approval.
   * @param recommendation Program Recommendation being approved.
   * @param simdet Simulated Determination being approved.
   * @throws InformationalException to block approval.
   * @throws AppException to block approval.
   */
  public void preAuthorization(
    final CREOLEProgramRecommendation recommendation,
    final SimulatedDetermination simdet)
    throws InformationalException, AppException {
    
    // OK by default - do nothing.
  }
  
  /**
   * Can throw an AppException or InformationalException to block approval.
   * @param authorization The SimulatedDeterminationAuthorization object corresponding to the simulated determination.
   * @throws InformationalException to block approval.
   * @throws AppException to block approval.
   */
  public void postAuthorization(
    final SimulatedDeterminationAuthorization authorization)
    throws InformationalException, AppException {
    
    // OK by default - do nothing.
  }
  
  
}
