// Stand-in for the norvora application module's program application access
// (norvora.application.impl.ProgramApplicationDAO).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads program applications.
 */
@ImplementedBy(ProgramApplicationDAOImpl.class)
public interface ProgramApplicationDAO extends StandardDAO<ProgramApplication> {
}
