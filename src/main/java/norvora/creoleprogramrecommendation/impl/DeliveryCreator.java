package norvora.creoleprogramrecommendation.impl;

import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Interface for a class that will be used to create a program and delivery
 * case based on an approved recommendation
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@Implementable
public interface DeliveryCreator {

  /**
   * Create a case for the program that was approved for the specified
   * simulated determination.
   *
   * @param simulatedDetermination The approved simulated determination
   * @return case header of the newly created case
   */
  CaseHeader create(SimulatedDetermination simulatedDetermination)
    throws AppException, InformationalException;
}
