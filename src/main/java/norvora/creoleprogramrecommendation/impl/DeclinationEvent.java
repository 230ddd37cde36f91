package norvora.creoleprogramrecommendation.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Hooks invoked around the declination of a simulated determination.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@Implementable
public abstract class DeclinationEvent {

  /**
   * Hook called before a simulated determination is being declined
   *
   * @param creoleProgramRecommendation creole program recommendation
   * @param simulatedDetermination declined simulated determination
   */
  public void preDeclination(
    final CREOLEProgramRecommendation creoleProgramRecommendation,
    final SimulatedDetermination simulatedDetermination)
    throws InformationalException, AppException {
  }

  /**
   * Hook called after a simulated determination is declined
   *
   * @param simulatedDeterminationDeclination the recorded declination
   */
  public void postDeclination(
    final SimulatedDeterminationDeclination simulatedDeterminationDeclination)
    throws InformationalException, AppException {
  }
}
