// Stand-in for the norvora case module's child-case search key struct norvora.core.struct.SearchByCaseIDAndTypeKey.
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class SearchByCaseIDAndTypeKey extends Struct<SearchByCaseIDAndTypeKey> {

  public long caseID;

  public String caseTypeCode = "";

  private static final long serialVersionUID = 1L;
}
