// Stand-in for the norvora application module's program application key struct norvora.application.entity.struct.ProgramApplicationKey.
package norvora.application.entity.struct;

import norvora.util.type.struct.Struct;

public final class ProgramApplicationKey extends Struct<ProgramApplicationKey> {

  public long programApplicationID;

  private static final long serialVersionUID = 1L;
}
