// Stand-in for the norvora participant module's participant access: reads
// the stand-in table ConcernRole.
package norvora.participant.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads participants from table ConcernRole.
 */
final class ConcernRoleDAOImpl extends StandardDAOImpl<ConcernRole, Record>
  implements ConcernRoleDAO {

  @Inject
  private ConcernRoleDAOImpl() {
    super(new RecordAdapter("ConcernRole", "concernRoleID"),
      ConcernRole.class);
  }
}
