/*
 * Holds one recommendation data record: a long ID, a binary snapshot payload in a Blob, and a long
 * overflow ID. The constructor gives each field a non-null default.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

public final class CREOLEProgRecommendationDataDtls extends Struct<CREOLEProgRecommendationDataDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgRecommendationDataID;

  /**
   * Kept as a Blob under the CPR_SNAPSHOT_DATA domain, which is also its base; the constructor
   * starts it as the library's empty Blob constant.
   */
  @DomainDefinitionAnnotation(main = "CPR_SNAPSHOT_DATA",
  mandatory = false, base = "CPR_SNAPSHOT_DATA")
  public Blob creoleSnapshotData;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long overflowID;

  private final static long serialVersionUID = -1924272781L;

  public CREOLEProgRecommendationDataDtls() {
     this.creoleProgRecommendationDataID = 0L;
     this.creoleSnapshotData = Blob.kEmptyBlob;
     this.overflowID = 0L;

  }
}
