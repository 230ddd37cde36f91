// Stand-in for the norvora rules engine's rule object
// (norvora.creole.execution.RuleObject).
package norvora.creole.execution;

import norvora.creole.ruleitem.RuleClass;

/**
 * An object of a rule class in a session. Its toString() names its class and
 * id.
 */
public interface RuleObject {

  /**
   * @return The object's rule class.
   */
  RuleClass getRuleClass();

  /**
   * @param attributeName The name of one of the class's attributes.
   * @return The object's value of that attribute.
   */
  AttributeValue getAttributeValue(String attributeName);

  /**
   * @return The object's id, unique in its session and kept in snapshots.
   */
  long id();
}
