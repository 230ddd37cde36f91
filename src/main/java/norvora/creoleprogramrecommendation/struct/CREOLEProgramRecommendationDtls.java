/*
 * Holds one program recommendation record: its ID, a case ID, a timestamp, a creating user name,
 * an evidence-used code, an application ID, a hashcode value, a version number, and IDs pointing
 * at three data records. The constructor gives every field a non-null start, so Strings are empty
 * and the timestamp is the zero date-time constant. Some ID fields match IDs in other structs
 * here; for example, creoleProgRecommendationDataID has the same name and domain as the ID in
 * CREOLEProgRecommendationDataDtls.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class CREOLEProgramRecommendationDtls extends Struct<CREOLEProgramRecommendationDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long caseID;

  @DomainDefinitionAnnotation(main = "NORVORA_DATETIME",
  mandatory = false, base = "NORVORA_DATETIME")
  public DateTime dateTime;

  @DomainDefinitionAnnotation(main = "USER_NAME",
  mandatory = false, base = "SEC_USERNAME")
  public String createdByUser;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecommendationDataID;

  @DomainDefinitionAnnotation(main = "CPR_EVIDENCE_USED",
  mandatory = false, base = "CODETABLE_CODE")
  public String evidenceUsed;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long applicationID;

  /**
   * Stored as a long under the CPR_HASHCODE domain with an INTERNAL_ID base; CaseAndHashcodeKey
   * pairs a field of this same domain with a case ID.
   */
  @DomainDefinitionAnnotation(main = "CPR_HASHCODE",
  mandatory = false, base = "INTERNAL_ID")
  public long hashcode;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long ruleObjectSnapshotDataID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long progRecommendationResultDataID;

  @DomainDefinitionAnnotation(main = "VERSION_NO",
  mandatory = false, base = "VERSION_NO")
  public int versionNo;

  private final static long serialVersionUID = 15938210L;

  public CREOLEProgramRecommendationDtls() {
     this.creoleProgramRecommendationID = 0L;
     this.caseID = 0L;
     this.dateTime = DateTime.kZeroDateTime;
     this.createdByUser = "";
     this.creoleProgRecommendationDataID = 0L;
     this.evidenceUsed = "";
     this.applicationID = 0L;
     this.hashcode = 0L;
     this.ruleObjectSnapshotDataID = 0L;
     this.progRecommendationResultDataID = 0L;
     this.versionNo = 0;

  }
}
