// Stand-in for the norvora application module's application entity: a row of
// the stand-in table Application.
package norvora.application.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.piwrapper.impl.RecordEntityImpl;
import norvora.util.type.Date;

/**
 * An application, as a row of table Application.
 */
final class ApplicationImpl extends RecordEntityImpl implements Application {

  private static final String kOfTypeCondition =
    "applicationID = ? AND programType = ?";

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private ProgramApplicationDAOImpl programApplicationDAO;

  @Inject
  private ApplicationImpl() {
  }

  @Override
  public IntegratedCase getCase() {
    return integratedCaseDAO.get(getDtls().getLong("caseID"));
  }

  @Override
  public Date getFilingDate() {
    return getDtls().getDate("filingDate");
  }

  @Override
  public boolean getDisableMenuOptionsOnDisposedApplication() {
    return getDtls().getBoolean("disposed");
  }

  @Override
  public ProgramApplication getProgramApplication(
    final PROGRAMTYPEEntry programType) {
    return programApplicationDAO.findFirst(kOfTypeCondition, getID(),
      programType.getCode());
  }

  @Override
  public ProgramApplication getProgramApplication(
    final PROGRAMTYPEEntry programType, final PROGRAMSTATUSEntry status) {
    return programApplicationDAO.findFirst(kOfTypeCondition + " AND status = ?",
      getID(), programType.getCode(), status.getCode());
  }
}
