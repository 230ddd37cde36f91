/*
 * Carries one long case ID, set to zero on construction.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CaseIDIdx extends Struct<CaseIDIdx> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long caseID;

  /**
   * If instances go through Java serialization, a stream with a different stored value is
   * rejected.
   */
  private final static long serialVersionUID = 999795048L;

  public CaseIDIdx() {
     this.caseID = 0L;

  }
}
