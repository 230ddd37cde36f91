/*
 * Carries one long application ID in a serializable struct, with the ID set to zero by the
 * constructor.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class ApplicationIDIdx extends Struct<ApplicationIDIdx> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long applicationID;

  /**
   * If instances go through Java serialization, a stream with a different stored value is rejected
   * when read.
   */
  private final static long serialVersionUID = 999795048L;

  public ApplicationIDIdx() {
     this.applicationID = 0L;

  }
}
