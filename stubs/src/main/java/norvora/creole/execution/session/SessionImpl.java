// Stand-in for the norvora rules engine's session implementation.
package norvora.creole.execution.session;

import java.util.Arrays;
import java.util.Iterator;

import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.storage.DataStorage;

/**
 * A session over a data storage.
 */
final class SessionImpl implements Session {

  private final DataStorage dataStorage;

  private final SessionContext sessionContext;

  SessionImpl(final DataStorage dataStorage,
    final SessionContext sessionContext) {
    this.dataStorage = dataStorage;
    this.sessionContext = sessionContext;
  }

  @Override
  public RuleObject createRuleObject(final RuleClass ruleClass,
    final Object... initialValues) {
    if (ruleClass.isAbstract()) {
      throw new IllegalArgumentException(
        "Rule class " + ruleClass.qualifiedName() + " is abstract");
    }
    final RuleObject ruleObject =
      dataStorage.createRuleObject(this, ruleClass);
    final Iterator<Object> values = Arrays.asList(initialValues).iterator();
    for (final RuleAttribute attribute : ruleClass.allAttributes()) {
      if (attribute.derivation() == null && values.hasNext()) {
        ruleObject.getAttributeValue(attribute.name())
          .specifyValue(values.next());
      }
    }
    if (values.hasNext()) {
      throw new IllegalArgumentException("Too many initial values for "
        + ruleClass.qualifiedName() + ": " + Arrays.asList(initialValues));
    }
    return ruleObject;
  }

  @Override
  public RuleObject readRuleObject(final long id) {
    return dataStorage.readRuleObject(this, id);
  }

  /**
   * @return What the session is for, when it was given a context.
   */
  @Override
  public String toString() {
    return sessionContext == null ? "Session" : "Session " + sessionContext;
  }
}
