/*
 * Records an entry linking a recommendation ID and a simulated determination ID. The entry also
 * holds a timestamp, a creating user name, a reason code, free-text comments and a version number.
 * Fields start at zero, at empty strings or at the zero date-time constant, so a new instance
 * holds no nulls.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class SimDeterminationDeclinationDtls extends Struct<SimDeterminationDeclinationDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simDetermDeclinationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simulatedDeterminationID;

  @DomainDefinitionAnnotation(main = "NORVORA_DATETIME",
  mandatory = false, base = "NORVORA_DATETIME")
  public DateTime dateTime;

  @DomainDefinitionAnnotation(main = "USER_NAME",
  mandatory = false, base = "SEC_USERNAME")
  public String createdByUser;

  /**
   * Code from the CPR_SIMULATED_DETERMINATION_DECLINED_REASON code table domain, held as a String.
   */
  @DomainDefinitionAnnotation(main = "CPR_SIMULATED_DETERMINATION_DECLINED_REASON",
  mandatory = false, base = "CODETABLE_CODE")
  public String reason;

  /**
   * Free text under the COMMENTS domain; unlike reason, it is not a code table value.
   */
  @DomainDefinitionAnnotation(main = "COMMENTS",
  mandatory = false, base = "COMMENTS")
  public String comments;

  /**
   * Version number under VERSION_NO, as in the other Dtls structs here that carry one.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO",
  mandatory = false, base = "VERSION_NO")
  public int versionNo;

  private final static long serialVersionUID = 1456875322L;

  public SimDeterminationDeclinationDtls() {
     this.simDetermDeclinationID = 0L;
     this.creoleProgramRecommendationID = 0L;
     this.simulatedDeterminationID = 0L;
     this.dateTime = DateTime.kZeroDateTime;
     this.createdByUser = "";
     this.reason = "";
     this.comments = "";
     this.versionNo = 0;

  }
}
