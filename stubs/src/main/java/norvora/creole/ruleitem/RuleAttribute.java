// Stand-in for the norvora rules engine's rule attribute
// (norvora.creole.ruleitem.RuleAttribute), defined in Java.
package norvora.creole.ruleitem;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.type.Type;

/**
 * An attribute of a rule class: derived by Java code, or specified by whoever
 * creates the rule object.
 */
public final class RuleAttribute {

  /**
   * Computes an attribute's value.
   */
  @FunctionalInterface
  public interface Derivation {

    /**
     * @param session The session of the rule object; a derivation may read
     * other objects' attributes and create rule objects in it.
     * @param self The rule object whose value is wanted.
     * @return The value.
     */
    Object derive(Session session, RuleObject self);
  }

  private final String name;

  private final Type returnType;

  private final Derivation derivation;

  RuleAttribute(final String name, final Type returnType,
    final Derivation derivation) {
    this.name = name;
    this.returnType = returnType;
    this.derivation = derivation;
  }

  /**
   * @return The attribute's name.
   */
  public String name() {
    return name;
  }

  /**
   * @return The type of the attribute's value.
   */
  public Type returnType() {
    return returnType;
  }

  /**
   * @return How the value is computed, or null for a specified attribute.
   */
  public Derivation derivation() {
    return derivation;
  }
}
