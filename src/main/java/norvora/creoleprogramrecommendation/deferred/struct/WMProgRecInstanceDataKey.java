/*
 * Key struct for one instance data row, holding only its ID in the same domain as the details ID.
 */
package norvora.creoleprogramrecommendation.deferred.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

public final class WMProgRecInstanceDataKey extends Struct<WMProgRecInstanceDataKey> {

  private static final long serialVersionUID = 999795048L;

  @DomainDefinitionAnnotation(main = "WM_CPR_INST_DATA_ID", mandatory = false, base = "WM_CPR_INST_DATA_ID")
  public long wmProgRecInstanceDataID = 0;

}
