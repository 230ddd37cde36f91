/*
 * Carries the single long ID of a compact simulated determination, set to zero by the constructor.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CompactSimDeterminationKey extends Struct<CompactSimDeterminationKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long compactSimDeterminationID;

  /**
   * If instances go through Java serialization, a stream with a different stored value is
   * rejected.
   */
  private final static long serialVersionUID = 999795048L;

  public CompactSimDeterminationKey() {
     this.compactSimDeterminationID = 0L;

  }
}
