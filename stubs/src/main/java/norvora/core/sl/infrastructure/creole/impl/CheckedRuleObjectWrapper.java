// Stand-in for the norvora core's checked rule object wrapper
// (norvora.core.sl.infrastructure.creole.impl.CheckedRuleObjectWrapper): a
// wrapper that refuses rule objects of another rule class.
package norvora.core.sl.infrastructure.creole.impl;

import com.google.inject.Inject;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.RuleObjectWrapper;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.database.RuleSetManager;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Wraps a rule object that must be an instance of the rule class that the
 * subclass names.
 */
public abstract class CheckedRuleObjectWrapper extends RuleObjectWrapper {

  @Inject
  private RuleSetManager ruleSetManager;

  /**
   * @param ruleObject The rule object to wrap.
   * @throws AppRuntimeException When the rule set is not found or the rule
   * object is not an instance of the expected rule class.
   */
  protected CheckedRuleObjectWrapper(final RuleObject ruleObject) {
    super(ruleObject);
    GuiceWrapper.getInjector().injectMembers(this);
    final RuleSet ruleSet = ruleSetManager.readRuleSet(expectedRuleSetName());
    if (ruleSet == null) {
      throw new AppRuntimeException(new AppException(
        "Rule set '" + expectedRuleSetName() + "' could not be found."));
    }
    final RuleClass ruleClass = ruleSet.findClass(expectedRuleClassName());
    if (!ruleClass.isInstance(ruleObject)) {
      throw new AppRuntimeException(new AppException("Expected a rule object"
        + " of rule class '" + ruleClass.qualifiedName() + "', but got '"
        + ruleObject + "'."));
    }
  }

  /**
   * @return The name of the rule class that the wrapped object must be an
   * instance of.
   */
  protected abstract String expectedRuleClassName();

  /**
   * @return The name of the rule set of that rule class.
   */
  protected abstract String expectedRuleSetName();
}
