// Stand-in for the norvora rules engine's resolver of rule-object references
// in stored values (norvora.creole.execution.typehandler.RuleObjectResolver).
package norvora.creole.execution.typehandler;

import norvora.creole.execution.RuleObject;

/**
 * Is told of the rule objects that a value being written refers to, so that
 * they are stored too.
 */
@FunctionalInterface
public interface RuleObjectResolver {

  /**
   * @param ruleObject A rule object that a written value refers to by id.
   */
  void resolve(RuleObject ruleObject);
}
