// Stand-in for the norvora application module's program application entity:
// a row of the stand-in table ProgramApplication.
package norvora.application.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * A program application, as a row of table ProgramApplication.
 */
final class ProgramApplicationImpl extends RecordEntityImpl
  implements ProgramApplication {

  @Inject
  private ProgramApplicationImpl() {
  }

  @Override
  public PROGRAMSTATUSEntry getStatus() {
    return PROGRAMSTATUSEntry.get(getDtls().getString("status"));
  }

  @Override
  public int getVersionNo() {
    return getDtls().getInt("versionNo");
  }

  @Override
  public DateTime getProgramRequestDate() {
    return getDtls().getDateTime("programRequestDate");
  }

  @Override
  public Long getProgramApplicationStatusID() {
    return getDtls().getLong("programApplicationStatusID");
  }

  @Override
  public void deny() {
    final Record status = new Record();
    status.set("programApplicationID", getID());
    status.set("status", PROGRAMSTATUSEntry.DENIED.getCode());
    status.set("userName", TransactionInfo.getProgramUser());
    status.set("dateTime", DateTime.getCurrentDateTime());
    ProgramApplicationStatusDAOImpl.kProgramApplicationStatusTable
      .insert(status);
    getDtls().set("status", PROGRAMSTATUSEntry.DENIED.getCode());
    getDtls().set("programApplicationStatusID",
      status.getLong("programApplicationStatusID"));
    ProgramApplicationDAOImpl.kProgramApplicationTable
      .modifyWithOptimisticLock(getDtls(), getVersionNo());
  }
}
