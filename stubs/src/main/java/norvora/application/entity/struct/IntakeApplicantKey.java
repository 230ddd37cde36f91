// Stand-in for the norvora application module's intake applicant key struct norvora.application.entity.struct.IntakeApplicantKey.
package norvora.application.entity.struct;

import norvora.util.type.struct.Struct;

public final class IntakeApplicantKey extends Struct<IntakeApplicantKey> {

  public long intakeApplicantID;

  private static final long serialVersionUID = 1L;
}
