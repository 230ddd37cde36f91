// Stand-in for the norvora rules engine's rule set
// (norvora.creole.ruleitem.RuleSet), defined in Java.
package norvora.creole.ruleitem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named set of rule classes.
 */
public final class RuleSet {

  private final String name;

  private final Map<String, RuleClass> classes = new LinkedHashMap<>();

  /**
   * @param name The rule set's name, unique among the rule sets.
   */
  public RuleSet(final String name) {
    this.name = name;
  }

  /**
   * @return The rule set's name.
   */
  public String name() {
    return name;
  }

  /**
   * Adds a rule class, at first without attributes.
   *
   * @param className The class's name, unique in this rule set.
   * @param superclass The class it extends, in any rule set, or null.
   * @param isAbstract Whether the class has no rule objects of its own.
   * @return The new class.
   */
  public RuleClass addClass(final String className,
    final RuleClass superclass, final boolean isAbstract) {
    final RuleClass ruleClass =
      new RuleClass(this, className, superclass, isAbstract);
    if (classes.putIfAbsent(className, ruleClass) != null) {
      throw new IllegalArgumentException(
        "Rule set " + name + " has a class " + className + " already");
    }
    return ruleClass;
  }

  /**
   * @param className A class name.
   * @return The class of that name in this rule set, or null.
   */
  public RuleClass findClass(final String className) {
    return classes.get(className);
  }
}
