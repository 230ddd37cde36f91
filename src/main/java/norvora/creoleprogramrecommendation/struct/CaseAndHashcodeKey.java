/*
 * Pairs a case ID with a hashcode value, both longs that start at zero, as one struct.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CaseAndHashcodeKey extends Struct<CaseAndHashcodeKey> {

  /**
   * Annotated with the CASE_ID domain here, while CaseIDIdx annotates its caseID with INTERNAL_ID.
   */
  @DomainDefinitionAnnotation(main = "CASE_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long caseID;

  @DomainDefinitionAnnotation(main = "CPR_HASHCODE",
  mandatory = false, base = "INTERNAL_ID")
  public long hashcode;

  private final static long serialVersionUID = -1666718318L;

  public CaseAndHashcodeKey() {
     this.caseID = 0L;
     this.hashcode = 0L;

  }
}
