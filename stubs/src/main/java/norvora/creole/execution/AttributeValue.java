// Stand-in for the norvora rules engine's handle on a rule object's
// attribute value (the type that RuleObject.getAttributeValue returns).
package norvora.creole.execution;

/**
 * A rule object's value of one attribute.
 */
public interface AttributeValue {

  /**
   * @return The value: computed on first read and kept, or as specified.
   */
  Object getValue();

  /**
   * Sets the value of an attribute that has no derivation, before it is read.
   *
   * @param value The value; may be null.
   */
  void specifyValue(Object value);
}
