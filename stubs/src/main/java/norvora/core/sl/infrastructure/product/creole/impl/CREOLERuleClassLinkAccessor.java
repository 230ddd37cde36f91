// Stand-in for the norvora product configuration's rule class link entity
// (norvora.core.sl.infrastructure.product.creole.impl
// .CREOLERuleClassLinkAccessor).
package norvora.core.sl.infrastructure.product.creole.impl;

import com.google.inject.ImplementedBy;

import norvora.creole.ruleitem.RuleClass;
import norvora.util.persistence.StandardEntity;

/**
 * A link to a rule class: a rule set name and a rule class name.
 */
@ImplementedBy(CREOLERuleClassLinkAccessorImpl.class)
public interface CREOLERuleClassLinkAccessor extends StandardEntity {

  /**
   * @return The linked rule class, or null when its rule set or rule class
   * is not loaded.
   */
  RuleClass getRuleClass();
}
