// Stand-in for the norvora rules engine's rule object implementation: values
// computed on first read and kept, or read from a snapshot.
package norvora.creole.execution.session;

import java.util.HashMap;
import java.util.Map;

import norvora.creole.execution.AttributeValue;
import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.xml.LocatedElement;

/**
 * A rule object of a session. A live object computes each derived value on
 * first read; an object from a snapshot reads each value from its stored
 * element, and computes nothing.
 */
final class InterpretedRuleObject implements RuleObject {

  private final Session session;

  private final RuleClass ruleClass;

  private final long id;

  private final Map<String, LocatedElement> storedValues;

  private final Map<String, Value> values = new HashMap<>();

  /**
   * @param storedValues For an object from a snapshot, the value elements by
   * attribute name; null for a live object.
   */
  InterpretedRuleObject(final Session session, final RuleClass ruleClass,
    final long id, final Map<String, LocatedElement> storedValues) {
    this.session = session;
    this.ruleClass = ruleClass;
    this.id = id;
    this.storedValues = storedValues;
  }

  @Override
  public RuleClass getRuleClass() {
    return ruleClass;
  }

  @Override
  public AttributeValue getAttributeValue(final String attributeName) {
    Value value = values.get(attributeName);
    if (value == null) {
      final RuleAttribute attribute = ruleClass.getAttribute(attributeName);
      if (attribute == null) {
        throw new IllegalArgumentException("Rule class "
          + ruleClass.qualifiedName() + " has no attribute " + attributeName);
      }
      value = new Value(attribute);
      values.put(attributeName, value);
    }
    return value;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * @param attributeName The name of one of the class's attributes.
   * @param computeMissing Whether a derived value not yet computed counts.
   * @return Whether reading the value gives one rather than an error.
   */
  boolean hasValue(final String attributeName, final boolean computeMissing) {
    final Value value = values.get(attributeName);
    if (value != null && value.known) {
      return true;
    }
    if (storedValues != null) {
      return storedValues.containsKey(attributeName);
    }
    return computeMissing
      && ruleClass.getAttribute(attributeName).derivation() != null;
  }

  /**
   * @return RuleSet.Class#id.
   */
  @Override
  public String toString() {
    return ruleClass.qualifiedName() + "#" + id;
  }

  /**
   * The object's value of one attribute.
   */
  private final class Value implements AttributeValue {

    private final RuleAttribute attribute;

    private boolean known;

    private boolean read;

    private boolean computing;

    private Object value;

    Value(final RuleAttribute attribute) {
      this.attribute = attribute;
    }

    @Override
    public Object getValue() {
      if (!known) {
        if (storedValues != null) {
          final LocatedElement element = storedValues.get(attribute.name());
          if (element == null) {
            throw new IllegalStateException(this + " is not in the snapshot,"
              + " and recalculations are prohibited");
          }
          value = RuleObjectsSnapshot.typeHandlerRegistry()
            .getHandlerForXmlElement(session, element).readFromXml();
        } else if (attribute.derivation() == null) {
          throw new IllegalStateException(this + " has no value specified");
        } else {
          if (computing) {
            throw new IllegalStateException(this + " depends on itself");
          }
          computing = true;
          try {
            value = attribute.derivation()
              .derive(session, InterpretedRuleObject.this);
          } finally {
            computing = false;
          }
        }
        known = true;
      }
      read = true;
      return value;
    }

    @Override
    public void specifyValue(final Object newValue) {
      if (storedValues != null || attribute.derivation() != null) {
        throw new IllegalStateException(this + " cannot be specified");
      }
      if (read) {
        throw new IllegalStateException(
          this + " has been read, and recalculations are prohibited");
      }
      value = newValue;
      known = true;
    }

    /**
     * @return RuleSet.Class#id.attribute.
     */
    @Override
    public String toString() {
      return InterpretedRuleObject.this + "." + attribute.name();
    }
  }
}
