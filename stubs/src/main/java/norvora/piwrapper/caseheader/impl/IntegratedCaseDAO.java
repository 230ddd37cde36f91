// Stand-in for the norvora case module's integrated case access
// (norvora.piwrapper.caseheader.impl.IntegratedCaseDAO).
package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads integrated cases.
 */
@ImplementedBy(IntegratedCaseDAOImpl.class)
public interface IntegratedCaseDAO extends StandardDAO<IntegratedCase> {
}
