// Stand-in for the norvora application module's program application status
// access (norvora.application.impl.ProgramApplicationStatusDAO).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads program application status records.
 */
@ImplementedBy(ProgramApplicationStatusDAOImpl.class)
public interface ProgramApplicationStatusDAO
  extends StandardDAO<ProgramApplicationStatus> {
}
