// Stand-in for the norvora case module's case entity
// (norvora.piwrapper.caseheader.impl.CaseHeader).
package norvora.piwrapper.caseheader.impl;

import norvora.util.persistence.StandardEntity;

/**
 * A case: an integrated case or a product delivery.
 */
public interface CaseHeader extends StandardEntity {
}
