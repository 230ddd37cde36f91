// Stand-in for the norvora application module's program application access:
// reads the stand-in table ProgramApplication.
package norvora.application.impl;

import java.util.List;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads program applications from table ProgramApplication.
 */
final class ProgramApplicationDAOImpl
  extends StandardDAOImpl<ProgramApplication, Record>
  implements ProgramApplicationDAO {

  /** The program application table. */
  static final RecordAdapter kProgramApplicationTable =
    new RecordAdapter("ProgramApplication", "programApplicationID");

  @Inject
  private ProgramApplicationDAOImpl() {
    super(kProgramApplicationTable, ProgramApplication.class);
  }

  /**
   * @param condition A WHERE condition with a ? for each argument.
   * @param args The arguments.
   * @return The first program application, in key order, that meets it, or
   * null.
   */
  ProgramApplication findFirst(final String condition, final Object... args) {
    final List<ProgramApplication> found =
      newList(kProgramApplicationTable.search(condition, args));
    return found.isEmpty() ? null : found.get(0);
  }
}
