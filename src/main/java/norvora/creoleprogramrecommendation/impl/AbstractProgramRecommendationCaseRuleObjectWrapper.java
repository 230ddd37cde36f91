package norvora.creoleprogramrecommendation.impl;

import norvora.creole.execution.RuleObject;
import norvora.creole.value.Timeline;

/**
 * Abstract wrapper for a RuleObject instance representing an
 * ProgramRecommendationCase.
 * 
 */
final class AbstractProgramRecommendationCaseRuleObjectWrapper extends CheckedRuleObjectWrapper {
  
  /**
   * Constructor.
   * 
   * @param wrappedRuleObject The RuleObject to be wrapped.
   */
  AbstractProgramRecommendationCaseRuleObjectWrapper(
      final RuleObject wrappedRuleObject) {
    
    super(wrappedRuleObject);
  }
  
  /**
   * The rule class name the wrapped object is expected to have.
   */
  @Override
  String expectedRuleClassName() {
    
    return "ProgramRecommendationCase";
  }
  
  /**
   * This rule set is also shared by the ProgramRecommender and SimulatedDetermination wrappers.
   */
  @Override
  String expectedRuleSetName() {
    
    return "ProgramRecommendationRuleSet";
  }
  
  /**
   * Returns a Timeline of Boolean values representing the program
   * recommendation determination.
   * 
   * @return A Timeline of Boolean values or <code>null</code> if not set.
   */
  Timeline<Boolean> programRecommendationEligibilityTimeline() {
    
    return (Timeline<Boolean>) getValue("programRecommendationEligibilityTimeline");
  }
  
  /**
   * Returns a value indicating whether the recommendation is an emergency
   * case or not. Rule classes without an isEmergencyCase attribute are
   * never emergency cases.
   * 
   * @return A true or false value representing whether the recommendation
   * is an emergency case or not.
   */
  public boolean isEmergencyCase() {

    // Checks the rule class before reading, so a class without the attribute yields false without
    // the value ever being read.
    if (ruleObject().getRuleClass().getAttribute("isEmergencyCase") == null) {
      return false;
    } else {
      // The value is unboxed here, so a null value would throw NullPointerException.
      return (Boolean) getValue("isEmergencyCase");
    }
  }
  
  /**
   * Returns the amount to be paid.
   */
  public Timeline<? extends Number> monthlyAmountTimeline() {
    Timeline<? extends Number> amount = null;
    if (ruleObject().getRuleClass().getAttribute("monthlyAmountTimeline") == null) {
      // A rule class without this attribute is treated as paying zero for the whole timeline.
      amount = Timeline.ZERO_FOREVER;
    } else {
      amount = (Timeline<Number>) getValue("monthlyAmountTimeline");
    }         
    return amount;
  }
}
