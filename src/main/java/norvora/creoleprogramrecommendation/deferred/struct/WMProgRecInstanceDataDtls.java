/*
 * Holds one row of program recommendation instance data. It has the row ID, the application and
 * case it covers, an active-evidence flag, the requested products and the user name. Each field
 * defaults to 0, false or "".
 */
package norvora.creoleprogramrecommendation.deferred.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class WMProgRecInstanceDataDtls extends Struct<WMProgRecInstanceDataDtls> {

  private static final long serialVersionUID = -1242868556L;

  @DomainDefinitionAnnotation(main = "WM_CPR_INST_DATA_ID", mandatory = false, base = "WM_CPR_INST_DATA_ID")
  public long wmProgRecInstanceDataID = 0;

  /**
   * Uses the same INTERNAL_ID domain as caseID.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long applicationID = 0;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long caseID = 0;

  @DomainDefinitionAnnotation(main = "CPR_ACTIVE_EVIDENCE_IND", mandatory = false, base = "CPR_ACTIVE_EVIDENCE_IND")
  public boolean useActiveEvidence = false;

  @DomainDefinitionAnnotation(main = "CPR_REQUESTED_PRODUCTS", mandatory = false, base = "CPR_REQUESTED_PRODUCTS")
  public String requestedProducts = "";

  @DomainDefinitionAnnotation(main = "USER_NAME", mandatory = false, base = "SEC_USERNAME")
  public String userName = "";

}
