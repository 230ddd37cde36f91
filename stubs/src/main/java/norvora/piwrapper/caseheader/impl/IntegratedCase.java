// Stand-in for the norvora case module's integrated case entity
// (norvora.piwrapper.caseheader.impl.IntegratedCase).
package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

/**
 * An integrated case: the case of a household, under which product
 * deliveries run.
 */
@ImplementedBy(IntegratedCaseImpl.class)
public interface IntegratedCase extends CaseHeader {
}
