// Stand-in for the norvora case module's case key struct norvora.core.struct.CaseHeaderKey.
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class CaseHeaderKey extends Struct<CaseHeaderKey> {

  public long caseID;

  private static final long serialVersionUID = 1L;
}
