// Stand-in for the norvora rules engine's base of typed wrappers over rule
// objects (norvora.creole.execution.RuleObjectWrapper).
package norvora.creole.execution;

/**
 * Gives Java access to a rule object's attributes.
 */
public abstract class RuleObjectWrapper {

  private final RuleObject ruleObject;

  /**
   * @param ruleObject The object to wrap; may be null, for subclasses to
   * check.
   */
  protected RuleObjectWrapper(final RuleObject ruleObject) {
    this.ruleObject = ruleObject;
  }

  /**
   * @return The wrapped object.
   */
  public RuleObject ruleObject() {
    return ruleObject;
  }

  /**
   * @param attributeName An attribute name.
   * @return The wrapped object's value of that attribute.
   */
  protected Object getValue(final String attributeName) {
    return ruleObject.getAttributeValue(attributeName).getValue();
  }

  /**
   * @param attributeName The name of a specified attribute.
   * @param value The value to give the wrapped object.
   */
  protected void specifyValue(final String attributeName, final Object value) {
    ruleObject.getAttributeValue(attributeName).specifyValue(value);
  }
}
