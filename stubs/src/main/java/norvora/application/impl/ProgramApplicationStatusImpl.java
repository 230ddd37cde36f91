// Stand-in for the norvora application module's program application status
// record: a row of the stand-in table ProgramApplicationStatus.
package norvora.application.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.piwrapper.impl.RecordEntityImpl;
import norvora.util.type.DateTime;

/**
 * A program application status, as a row of table ProgramApplicationStatus.
 */
final class ProgramApplicationStatusImpl extends RecordEntityImpl
  implements ProgramApplicationStatus {

  @Inject
  private ProgramApplicationStatusImpl() {
  }

  @Override
  public String getUserName() {
    return getDtls().getString("userName");
  }

  @Override
  public DateTime getDateTime() {
    return getDtls().getDateTime("dateTime");
  }

  @Override
  public PROGRAMSTATUSEntry getStatus() {
    return PROGRAMSTATUSEntry.get(getDtls().getString("status"));
  }
}
