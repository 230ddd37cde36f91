// Stand-in for the norvora rules engine's maker of evaluating rule objects
// (norvora.creole.execution.session.InterpretedRuleObjectFactory).
package norvora.creole.execution.session;

import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleClass;

/**
 * Makes rule objects that compute each value from its attribute's derivation
 * on first read.
 */
public final class InterpretedRuleObjectFactory implements RuleObjectFactory {

  @Override
  public RuleObject createRuleObject(final Session session,
    final RuleClass ruleClass, final long id) {
    return new InterpretedRuleObject(session, ruleClass, id, null);
  }
}
