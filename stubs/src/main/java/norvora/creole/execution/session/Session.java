// Stand-in for the norvora rules engine's session
// (norvora.creole.execution.session.Session).
package norvora.creole.execution.session;

import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleClass;

/**
 * A set of rule objects whose attribute values are computed on first read
 * and then kept.
 */
public interface Session {

  /**
   * @param ruleClass A concrete rule class.
   * @param initialValues Values for the class's specified attributes (those
   * without a derivation), in the order of its allAttributes(); fewer may be
   * given, and the rest specified later.
   * @return A new object of that class, with a new id.
   */
  RuleObject createRuleObject(RuleClass ruleClass, Object... initialValues);

  /**
   * @param id The id of an object of this session.
   * @return That object; the same one each time.
   */
  RuleObject readRuleObject(long id);
}
