/*
 * Records an entry linking a recommendation ID and a simulated determination ID. The entry also
 * holds its own ID, a timestamp, a creating user name, a case ID and a version number. The
 * constructor leaves no field null: IDs and version are zero, the user name is empty and the
 * timestamp is the zero date-time constant.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class SimDeterminationAuthorizationDtls extends Struct<SimDeterminationAuthorizationDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simDetermAuthorizationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simulatedDeterminationID;

  @DomainDefinitionAnnotation(main = "NORVORA_DATETIME",
  mandatory = false, base = "NORVORA_DATETIME")
  public DateTime dateTime;

  /**
   * Stored under USER_NAME with a SEC_USERNAME base, matching createdByUser in
   * CREOLEProgramRecommendationDtls.
   */
  @DomainDefinitionAnnotation(main = "USER_NAME",
  mandatory = false, base = "SEC_USERNAME")
  public String createdByUser;

  /**
   * Annotated CASE_ID, as in CaseAndHashcodeKey, rather than INTERNAL_ID.
   */
  @DomainDefinitionAnnotation(main = "CASE_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long caseID;

  @DomainDefinitionAnnotation(main = "VERSION_NO",
  mandatory = false, base = "VERSION_NO")
  public int versionNo;

  private final static long serialVersionUID = -769578757L;

  public SimDeterminationAuthorizationDtls() {
     this.simDetermAuthorizationID = 0L;
     this.creoleProgramRecommendationID = 0L;
     this.simulatedDeterminationID = 0L;
     this.dateTime = DateTime.kZeroDateTime;
     this.createdByUser = "";
     this.caseID = 0L;
     this.versionNo = 0;

  }
}
