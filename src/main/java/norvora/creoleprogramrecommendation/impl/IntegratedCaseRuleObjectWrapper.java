package norvora.creoleprogramrecommendation.impl;

import norvora.creole.execution.RuleObject;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This class is the wrapper that will provide access to the top level integrated
 * case rule object so that a determination can be run.
 *
 */
final class IntegratedCaseRuleObjectWrapper
extends norvora.core.sl.infrastructure.creole.impl.CheckedRuleObjectWrapper {

  /**
   * Create a new wrapper against the RuleObject supplied that is expected to match
   * the class name and ruleset name specified
   *
   * @param ruleObject rule object to wrap
   */
  IntegratedCaseRuleObjectWrapper(final RuleObject ruleObject) {
    super(ruleObject);
  }

  /**
   * Sets the list of program recommenders to consider for the integrated case
   *
   * @param programRecommenderRuleObjects program recommender rule objects to set
   */
  void setProgramRecommenders(
    final List<RuleObject> programRecommenderRuleObjects) {
    // specifyValue sets the rule attribute directly, overriding any rule-computed value. The name
    // must match the attribute on the rule class.
    ruleObject().getAttributeValue("programRecommenders").specifyValue(
        programRecommenderRuleObjects);
  }

  @Override
  protected String expectedRuleClassName() {
    return "IntegratedCase";
  }

  @Override
  protected String expectedRuleSetName() {
    return "ProgramRecommendationRuleSet";
  }

  /**
   * Returns the value of the program recommendation result attribute
   * @return program recommendation result attribute value
   */
  ProgramRecommendationResult compactProgramRecommendationResult() {
    return (ProgramRecommendationResult) getValue("programRecommendationResult");
  }
  /**
   * Returns the value of the program recommenders attribute
   *
   * @return program recommender rule object wrappers
   */
  List<AbstractProgramRecommenderRuleObjectWrapper> programRecommenders() {
    // A new wrapper is built for each rule object on every call, in the list's own order. A null
    // attribute value fails at size() with NullPointerException.
    final List<RuleObject> programRecommenderRuleObjects =
      (List<RuleObject>) getValue("programRecommenders");
    final List<AbstractProgramRecommenderRuleObjectWrapper> programRecommenders =
      new ArrayList<>(programRecommenderRuleObjects.size());
    for (final RuleObject programRecommenderRuleObject : programRecommenderRuleObjects) {
      final AbstractProgramRecommenderRuleObjectWrapper programRecommender =
        new AbstractProgramRecommenderRuleObjectWrapper(
            programRecommenderRuleObject);
      programRecommenders.add(programRecommender);
    }
    return programRecommenders;
  }

  /**
   * Retrieves the ID of the case this program recommendation determination has been calculated
   * for
   *
   * @return ID of this case
   */
  Number caseID() {
    return (Number)getValue("caseID");
  }

  /**
   * Sets the ID of the case we are calculating the program recommendation determination for
   *
   * @param caseID ID of the case we are calculating the program recommendation determination for
   */
  void setCaseID(final Number caseID) {
    // The attribute name "caseID" must match the one read by caseID().
    ruleObject().getAttributeValue("caseID").specifyValue(caseID);
  }
}
