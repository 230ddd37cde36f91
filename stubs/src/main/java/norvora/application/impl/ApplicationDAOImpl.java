// Stand-in for the norvora application module's application access: reads
// the stand-in table Application.
package norvora.application.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.piwrapper.impl.RecordAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads applications from table Application.
 */
final class ApplicationDAOImpl extends StandardDAOImpl<Application, Record>
  implements ApplicationDAO {

  @Inject
  private ApplicationDAOImpl() {
    super(new RecordAdapter("Application", "applicationID"),
      Application.class);
  }
}
