// Stand-in for the norvora application module's program application status
// access: reads the stand-in table ProgramApplicationStatus.
package norvora.application.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads program application status records from table
 * ProgramApplicationStatus.
 */
final class ProgramApplicationStatusDAOImpl
  extends StandardDAOImpl<ProgramApplicationStatus, Record>
  implements ProgramApplicationStatusDAO {

  /** The program application status table. */
  static final RecordAdapter kProgramApplicationStatusTable =
    new RecordAdapter("ProgramApplicationStatus", "programApplicationStatusID");

  @Inject
  private ProgramApplicationStatusDAOImpl() {
    super(kProgramApplicationStatusTable, ProgramApplicationStatus.class);
  }
}
