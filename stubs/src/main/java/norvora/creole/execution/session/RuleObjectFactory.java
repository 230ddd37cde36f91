// Stand-in for the norvora rules engine's maker of rule objects
// (norvora.creole.execution.session.RuleObjectFactory).
package norvora.creole.execution.session;

import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleClass;

/**
 * Makes rule objects for a data storage.
 */
public interface RuleObjectFactory {

  /**
   * @param session The session the object belongs to.
   * @param ruleClass Its rule class.
   * @param id Its id.
   * @return A new rule object.
   */
  RuleObject createRuleObject(Session session, RuleClass ruleClass, long id);
}
