package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Key for the SimulatedDetermination Entity.
 *
 */
public final class SimulatedDeterminationKey extends
  norvora.util.type.struct.Struct<SimulatedDeterminationKey> {

  /**
   * SimulatedDetermination ID
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false,
      base = "INTERNAL_ID")

  public long simulatedDeterminationID = 0;

  /**
   * ID of the CREOLERecommendation associated to the simulation
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false,
      base = "INTERNAL_ID")

  public long creoleProgramRecommendationID = 0;

  /**
   * Changing this serial version breaks earlier serialized keys. Both IDs default to 0, so an
   * unfilled key carries zero for each.
   */
  @SuppressWarnings("all")

  private static final long serialVersionUID = -1666718318L;
}
