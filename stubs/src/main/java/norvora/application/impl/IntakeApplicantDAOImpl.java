// Stand-in for the norvora application module's applicant access: reads the
// stand-in table IntakeApplicant.
package norvora.application.impl;

import java.util.List;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads applicants from table IntakeApplicant.
 */
final class IntakeApplicantDAOImpl
  extends StandardDAOImpl<IntakeApplicant, Record>
  implements IntakeApplicantDAO {

  private static final RecordAdapter kIntakeApplicantTable =
    new RecordAdapter("IntakeApplicant", "intakeApplicantID");

  @Inject
  private IntakeApplicantDAOImpl() {
    super(kIntakeApplicantTable, IntakeApplicant.class);
  }

  @Override
  public List<IntakeApplicant> searchBy(final Application application) {
    return newList(kIntakeApplicantTable.search("applicationID = ?",
      application.getID()));
  }
}
