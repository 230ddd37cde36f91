package norvora.creoleprogramrecommendation.impl;

import java.util.Set;

/**
 * A program for the integrated case
 *
 */
public interface Program {

  /**
   * Access the identifier for this program
   *
   * @return the identifier for this program
   */
  long programID();

  /**
   * Access the simulated determination values for this program
   *
   * @return the simulated determination values for this program
   */
  Set<SimulatedDeterminationValue> simulatedDeterminationValues();
}
