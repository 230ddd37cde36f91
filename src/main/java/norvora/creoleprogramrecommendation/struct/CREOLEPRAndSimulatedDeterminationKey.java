/*
 * Pairs two long IDs, a program recommendation ID and a simulated determination ID, in a struct
 * whose constructor sets both to zero.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEPRAndSimulatedDeterminationKey extends Struct<CREOLEPRAndSimulatedDeterminationKey> {

  /**
   * Both ID fields carry the INTERNAL_ID domain and are marked not mandatory, so either may stay
   * at its zero start.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simulatedDeterminationID;

  private final static long serialVersionUID = -1666718318L;

  public CREOLEPRAndSimulatedDeterminationKey() {
     this.creoleProgramRecommendationID = 0L;
     this.simulatedDeterminationID = 0L;

  }
}
