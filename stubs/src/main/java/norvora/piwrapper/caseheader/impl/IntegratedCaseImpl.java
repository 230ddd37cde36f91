// Stand-in for the norvora case module's integrated case entity: a row of
// the stand-in table CaseHeader.
package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * An integrated case, as a row of table CaseHeader.
 */
final class IntegratedCaseImpl extends RecordEntityImpl
  implements IntegratedCase {

  @Inject
  private IntegratedCaseImpl() {
  }
}
