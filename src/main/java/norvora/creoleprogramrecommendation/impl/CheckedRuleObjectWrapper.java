package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.RuleObjectWrapper;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.database.RuleSetManager;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Abstract <code>RuleObjectWrapper</code> that ensures that the wrapped
 * <code>RuleObject</code> instance is consistent with the rule class that
 * the wrapper class is intended to represent. This wrapper simulates, to a
 * limited extent, strongly-typed behaviour.
 */
abstract class CheckedRuleObjectWrapper extends RuleObjectWrapper {

  /**
   * String concatenation with a null reference yields "null". That text fills both slots of the
   * error message when the wrapped object is null.
   */
  private static final String NULL_STRING = "" + (Object) null;

  @Inject
  private RuleSetManager ruleSetManager;

  /**
   * Constructs the checked rule object wrapper.
   *
   * @param ruleObject The object to be wrapped.
   */
  CheckedRuleObjectWrapper(final RuleObject ruleObject) {
    // The object is wrapped before it is checked. A failed check throws, so no checked wrapper is
    // ever returned for it.
    super(ruleObject);

    // Get a Guice injector and inject the members.
    GuiceWrapper.getInjector().injectMembers(this);

    // Perform check on construction.
    final String expectedRuleSetName = expectedRuleSetName();
    // Injection must run before this line, because ruleSetManager is an injected field.
    // expectedRuleSetName and expectedRuleClassName are called from this constructor, before
    // subclass fields are initialized, so their implementations must not rely on instance state.
    final RuleSet expectedRuleSet = ruleSetManager.readRuleSet(expectedRuleSetName);

    if (expectedRuleSet == null) {
      throw new AppRuntimeException(
        CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_RNFE_RULE_SET(expectedRuleSetName));
    }

    final RuleClass expectedRuleClass = expectedRuleSet.findClass(expectedRuleClassName());

    // Checked after the rule set lookup, so a missing rule set is reported before a null object.
    if (ruleObject == null) {
      throw new AppRuntimeException(
        CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_RULE_OBJECT_WRONG_CLASS(expectedRuleClass.qualifiedName(),
          NULL_STRING, NULL_STRING));
    }

    // isInstance accepts objects of the expected rule class or any of its subclasses.
    if (!expectedRuleClass.isInstance(ruleObject)) {
      throw new AppRuntimeException(
        CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_RULE_OBJECT_WRONG_CLASS(expectedRuleClass.qualifiedName(),
          ruleObject.toString(), ruleObject.getRuleClass().qualifiedName()));
    }
  }

  /**
   * Returns the qualified name of the rule class that the wrapper class wraps
   * rule objects for.
   *
   * @return The qualified name of the rule class that the wrapper class wraps
   *    rule objects for.
   */
  abstract String expectedRuleClassName();

  /**
   * Returns the qualified name of the rule set that contains the rule class
   * that the wrapper class wraps rule objects for.
   *
   * @return The qualified name of the rule set that contains the rule class
   *    that the wrapper class wraps rule objects for.
   */
  abstract String expectedRuleSetName();

  @Override
  public RuleObject ruleObject() {
    return super.ruleObject();
  }

}
