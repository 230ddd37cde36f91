// Stand-in for the norvora rules engine's rule class
// (norvora.creole.ruleitem.RuleClass), defined in Java.
package norvora.creole.ruleitem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.creole.execution.RuleObject;
import norvora.creole.type.Type;

/**
 * A class of rule objects: its attributes, and those it inherits from its
 * superclass (which may be in another rule set) unless it overrides them.
 */
public final class RuleClass implements Type {

  private final RuleSet ruleSet;

  private final String name;

  private final RuleClass superclass;

  private final boolean isAbstract;

  private final Map<String, RuleAttribute> attributes = new LinkedHashMap<>();

  RuleClass(final RuleSet ruleSet, final String name,
    final RuleClass superclass, final boolean isAbstract) {
    this.ruleSet = ruleSet;
    this.name = name;
    this.superclass = superclass;
    this.isAbstract = isAbstract;
  }

  /**
   * Adds an attribute, or overrides the inherited one of that name.
   *
   * @param attributeName The attribute's name.
   * @param returnType The type of its value: a JavaType or a RuleClass.
   * @param derivation How the value is computed, or null when whoever
   * creates the rule object specifies it.
   * @return This class.
   */
  public RuleClass addAttribute(final String attributeName,
    final Type returnType, final RuleAttribute.Derivation derivation) {
    attributes.put(attributeName,
      new RuleAttribute(attributeName, returnType, derivation));
    return this;
  }

  /**
   * @return The class's name within its rule set.
   */
  public String name() {
    return name;
  }

  /**
   * @return The rule set that holds this class.
   */
  public RuleSet ruleSet() {
    return ruleSet;
  }

  /**
   * @return The rule set's name and the class's name, as RuleSet.Class.
   */
  public String qualifiedName() {
    return ruleSet.name() + "." + name;
  }

  /**
   * @return Whether the class has no rule objects of its own.
   */
  public boolean isAbstract() {
    return isAbstract;
  }

  /**
   * @param other A rule class.
   * @return Whether the other class is this class or extends it.
   */
  public boolean isAssignableFrom(final RuleClass other) {
    for (RuleClass ruleClass = other; ruleClass != null;
      ruleClass = ruleClass.superclass) {
      if (ruleClass == this) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param ruleObject A rule object, or null.
   * @return Whether the object is of this class or a class that extends it.
   */
  public boolean isInstance(final RuleObject ruleObject) {
    return ruleObject != null && isAssignableFrom(ruleObject.getRuleClass());
  }

  /**
   * @param attributeName An attribute name.
   * @return The class's attribute of that name, its own or inherited, or
   * null.
   */
  public RuleAttribute getAttribute(final String attributeName) {
    final RuleAttribute attribute = attributes.get(attributeName);
    if (attribute == null && superclass != null) {
      return superclass.getAttribute(attributeName);
    }
    return attribute;
  }

  /**
   * @return The class's attributes, inherited ones first; an override takes
   * the place of the attribute it overrides.
   */
  public List<RuleAttribute> allAttributes() {
    final Map<String, RuleAttribute> all = new LinkedHashMap<>();
    if (superclass != null) {
      for (final RuleAttribute attribute : superclass.allAttributes()) {
        all.put(attribute.name(), attribute);
      }
    }
    all.putAll(attributes);
    return new ArrayList<>(all.values());
  }
}
