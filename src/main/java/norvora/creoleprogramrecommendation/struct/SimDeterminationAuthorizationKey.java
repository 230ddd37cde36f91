/*
 * Carries the single long simDetermAuthorizationID, set to zero on construction.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class SimDeterminationAuthorizationKey extends Struct<SimDeterminationAuthorizationKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simDetermAuthorizationID;

  /**
   * If instances go through Java serialization, a stream with a different stored value is rejected
   * when read.
   */
  private final static long serialVersionUID = 999795048L;

  public SimDeterminationAuthorizationKey() {
     this.simDetermAuthorizationID = 0L;

  }
}
