package norvora.creoleprogramrecommendation.impl;

import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Provides access to the details of a program recommendation result.
 */
public interface CREOLEProgramRecommendationResult {

  /**
   * Gets the integrated case.
   *
   * @return The integrated case.
   */
  IntegratedCase getIntegratedCase();

  /**
   * Gets the programs for which the program recommendation has been run.
   *
   * @return A set containing the programs for which program
   *    recommendation has been run.
   */
  Set<CREOLEProgramRecommendationProduct> getPrograms();

  /**
   * Gets the simulated determination with the specified ID.
   *
   * @param id The ID of the determination to get.
   * @return The simulated determination with the specified ID.
   */
  SimulatedDetermination getSimulatedDetermination(long id);

  /**
   * Gets the simulated determinations.
   *
   * @return A map containing the simulated determinations for the program
   *    recommendation result.
   */
  Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminations();

  /**
   * Write a snapshot of the program recommendation result.
   *
   * @param handler Where to write the snapshot.
   * @throws SAXException If an exception is caught.
   */
  void writeSnapshot(ContentHandler handler) throws SAXException;

}
