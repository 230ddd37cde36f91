// Stand-in for the norvora application module's application key struct norvora.application.entity.struct.ApplicationKey.
package norvora.application.entity.struct;

import norvora.util.type.struct.Struct;

public final class ApplicationKey extends Struct<ApplicationKey> {

  public long applicationID;

  private static final long serialVersionUID = 1L;
}
