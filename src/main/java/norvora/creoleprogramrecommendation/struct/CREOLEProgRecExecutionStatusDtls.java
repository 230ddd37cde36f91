/*
 * Records one execution status entry: its own ID, a case ID, a status code, a timestamp and a
 * version number.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecExecutionStatusDtls extends Struct<CREOLEProgRecExecutionStatusDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecExecutionStatusID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long caseID;

  /**
   * Holds a code from the CPR_STATUS code table domain, kept as a String.
   */
  @DomainDefinitionAnnotation(main = "CPR_STATUS",
  mandatory = false, base = "CODETABLE_CODE")
  public String executionStatus;

  @DomainDefinitionAnnotation(main = "NORVORA_DATETIME",
  mandatory = false, base = "NORVORA_DATETIME")
  public DateTime executionDateTime;

  @DomainDefinitionAnnotation(main = "VERSION_NO",
  mandatory = false, base = "VERSION_NO")
  public int versionNo;

  private final static long serialVersionUID = 1024642811L;

  /**
   * Gives every field a non-null start: zero IDs and version, an empty status string and the zero
   * date-time constant in place of null.
   */
  public CREOLEProgRecExecutionStatusDtls() {
     this.creoleProgRecExecutionStatusID = 0L;
     this.caseID = 0L;
     this.executionStatus = "";
     this.executionDateTime = DateTime.kZeroDateTime;
     this.versionNo = 0;

  }
}
