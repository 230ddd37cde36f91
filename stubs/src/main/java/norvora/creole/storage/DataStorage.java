// Stand-in for the norvora rules engine's store of a session's rule objects
// (norvora.creole.storage.DataStorage).
package norvora.creole.storage;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.ruleitem.RuleClass;

/**
 * Makes and keeps the rule objects of a session.
 */
public interface DataStorage {

  /**
   * @param session The session that asks.
   * @param ruleClass A concrete rule class.
   * @return A new object of that class, with a new id.
   */
  RuleObject createRuleObject(Session session, RuleClass ruleClass);

  /**
   * @param session The session that asks.
   * @param id The id of an object in this storage.
   * @return That object; the same one each time.
   */
  RuleObject readRuleObject(Session session, long id);
}
