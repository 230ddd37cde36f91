// Stand-in for the norvora product configuration's rule class link entity: a
// row of the stand-in table CREOLERuleClassLink.
package norvora.core.sl.infrastructure.product.creole.impl;

import com.google.inject.Inject;

import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.database.RuleSetManager;
import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * A rule class link, as a row of table CREOLERuleClassLink (columns
 * ruleSetName, ruleClassName).
 */
final class CREOLERuleClassLinkAccessorImpl extends RecordEntityImpl
  implements CREOLERuleClassLinkAccessor {

  @Inject
  private RuleSetManager ruleSetManager;

  @Inject
  private CREOLERuleClassLinkAccessorImpl() {
  }

  @Override
  public RuleClass getRuleClass() {
    final RuleSet ruleSet =
      ruleSetManager.readRuleSet(getDtls().getString("ruleSetName"));
    return ruleSet == null ? null
      : ruleSet.findClass(getDtls().getString("ruleClassName"));
  }
}
