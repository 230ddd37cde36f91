// Stand-in for the norvora participant module's participant access
// (norvora.participant.impl.ConcernRoleDAO).
package norvora.participant.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads participants.
 */
@ImplementedBy(ConcernRoleDAOImpl.class)
public interface ConcernRoleDAO extends StandardDAO<ConcernRole> {
}
