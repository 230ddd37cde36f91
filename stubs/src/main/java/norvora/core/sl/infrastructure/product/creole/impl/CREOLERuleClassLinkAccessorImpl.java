// Stand-in for the norvora product configuration's rule class link entity: a
// row of the stand-in table CREOLERuleClassLink.
package norvora.core.sl.infrastructure.product.creole.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * A rule class link, as a row of table CREOLERuleClassLink (columns
 * ruleSetName, ruleClassName).
 */
final class CREOLERuleClassLinkAccessorImpl extends RecordEntityImpl
  implements CREOLERuleClassLinkAccessor {

  @Inject
  private CREOLERuleClassLinkAccessorImpl() {
  }
}
