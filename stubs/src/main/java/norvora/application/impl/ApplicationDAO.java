// Stand-in for the norvora application module's application access
// (norvora.application.impl.ApplicationDAO).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads applications.
 */
@ImplementedBy(ApplicationDAOImpl.class)
public interface ApplicationDAO extends StandardDAO<Application> {
}
