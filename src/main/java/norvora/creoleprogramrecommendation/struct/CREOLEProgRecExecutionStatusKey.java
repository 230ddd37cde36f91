/*
 * Carries the single long ID of an execution status record, set to zero on construction.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecExecutionStatusKey extends Struct<CREOLEProgRecExecutionStatusKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecExecutionStatusID;

  /**
   * If instances go through Java serialization, a stream with a different stored value is rejected
   * when read.
   */
  private final static long serialVersionUID = 999795048L;

  public CREOLEProgRecExecutionStatusKey() {
     this.creoleProgRecExecutionStatusID = 0L;

  }
}
