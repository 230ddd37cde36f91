// Stand-in for the norvora application module's applicant entity: a row of
// the stand-in table IntakeApplicant.
package norvora.application.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.APPLICANTSTATUSEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * An applicant, as a row of table IntakeApplicant.
 */
final class IntakeApplicantImpl extends RecordEntityImpl
  implements IntakeApplicant {

  @Inject
  private ConcernRoleDAO concernRoleDAO;

  @Inject
  private IntakeApplicantImpl() {
  }

  @Override
  public APPLICANTSTATUSEntry getApplicantStatus() {
    return APPLICANTSTATUSEntry.get(getDtls().getString("applicantStatus"));
  }

  @Override
  public ConcernRole getConcernRole() {
    return concernRoleDAO.get(getDtls().getLong("concernRoleID"));
  }
}
