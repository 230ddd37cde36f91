package norvora.creoleprogramrecommendation.impl;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.value.Message;

import java.util.List;

/**
 * Abstract wrapper for a RuleObject instance representing an
 * SimulatedDetermination.
 * 
 */
final class AbstractSimulatedDeterminationRuleObjectWrapper
  extends CheckedRuleObjectWrapper {
  
  /**
   * Constructor.
   * 
   * @param wrappedRuleObject The RuleObject to be wrapped.
   */
  AbstractSimulatedDeterminationRuleObjectWrapper(
    final RuleObject wrappedRuleObject) {
    
    super(wrappedRuleObject);
  }
  
  /**
   * Constructor.
   * 
   * @param session IntegratedCaseManagement session in which the new
   *     SimulatedDetermination is being created.
   * @param simulatedDeterminationRuleClass RuleClass representing a
   *     SimulatedDetermination.
   * @param integratedCaseID Integer representing the integrated case in which
   *     the SimulatedDetermination is operating.
   */
  AbstractSimulatedDeterminationRuleObjectWrapper(final Session session,
    final RuleClass simulatedDeterminationRuleClass,
    final Number integratedCaseID) {
    
    // Created in the given session; the case ID can only be specified after the wrapper holds the
    // object.
    super(session.createRuleObject(simulatedDeterminationRuleClass));
    setIntegratedCaseID(integratedCaseID);
  }
  
  /**
   * Specifies the value of the IntegratedCaseID field of the
   * SimulatedDetermination being wrapped.
   * 
   * @param integratedCaseID New value for the IntegratedCaseID field of the
   *     SimulatedDetermination being wrapped.
   */
  private void setIntegratedCaseID(final Number integratedCaseID) {
    
    // Uses the same "caseID" attribute name as the ProgramRecommender wrapper.
    specifyValue("caseID", integratedCaseID);
  }
  
  @Override
  String expectedRuleClassName() {
    
    return "SimulatedDetermination";
  }
  
  @Override
  String expectedRuleSetName() {
    
    // Same rule set as ProgramRecommender and ProgramRecommendationCase.
    return "ProgramRecommendationRuleSet";
  }
  
  /**
   * Returns the description.
   * 
   * @return description or <code>null</code> if not set.
   */
  Message description() {
    
    return (Message) getValue("description");
  }
  
  /**
   * Returns the program recommendation case.
   * 
   * @return programRecommendationCase or <code>null</code> if not set.
   */
  RuleObject programRecommendationCase() {
    
    return (RuleObject) getValue("programRecommendationCase");
  }
  
  /**
   * Returns the list of programRecommendationDisplayCases.
   * 
   * @return programRecommendationDisplayCases or <code>null</code> if not
   *     set.
   */
  List<RuleObject> programRecommendationDisplayCases() {
    
    // Unchecked cast; the element types are not verified here.
    return (List<RuleObject>) getValue("programRecommendationDisplayCases");
  }
  
  /**
   * Gets the list of members that the simulated determination is
   * operating on.
   * 
   * @return the list of members which may be null.
   */
  public List<RuleObject> getMembers() {

    // for rule sets where members has not been included, returns null.
    if(ruleObject().getRuleClass().getAttribute("members") == null){
      
      // Callers must check for null. An empty list means the attribute exists but holds no
      // members.
      return null;
    }
    return (List<RuleObject>) getValue("members");
  }
  
  /**
   * Returns the ID of the product the simulated determination is for.
   */
  public Number productID() {
    
    // Returned as Number, so either an Integer or a Long value can be passed through.
    return (Number)getValue("productID");
  }
  
  /**
   * Returns the ID of the product delivery the simulated determination is
   * for.
   */
  public Number productDeliveryID() {
    
    // Same as productID: the Number is returned without narrowing.
    return (Number)getValue("productDeliveryID");
  }
}
