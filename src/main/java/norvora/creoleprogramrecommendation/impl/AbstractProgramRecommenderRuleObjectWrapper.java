package norvora.creoleprogramrecommendation.impl;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.ruleitem.RuleClass;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.List;

/**
 * Abstract wrapper for a RuleObject instance representing an
 * ProgramRecommender.
 * 
 */
final class AbstractProgramRecommenderRuleObjectWrapper
  extends CheckedRuleObjectWrapper {
  
  /**
   * Constructor.
   * 
   * @param wrappedRuleObject The RuleObject to be wrapped.
   */
  AbstractProgramRecommenderRuleObjectWrapper(
    final RuleObject wrappedRuleObject) {
    
    super(wrappedRuleObject);
  }
  
  /**
   * Constructor.
   * 
   * @param session IntegratedCaseManagement session in which the new
   *     ProgramRecommender is being created.
   * @param programRecommenderRuleClass RuleClass representing a
   *     ProgramRecommender.
   * @param integratedCaseID Integer representing the integrated case in which
   *     the ProgramRecommender is operating.
   * @param productID Long value which identifies a product.
   */
  AbstractProgramRecommenderRuleObjectWrapper(final Session session,
    final RuleClass programRecommenderRuleClass,
    final Number integratedCaseID, final long productID,
    final DateRange programRecommendationDateRange) {
    
    // The rule object must exist before any values can be specified on it, so it is created first
    // and passed to super.
    super(session.createRuleObject(programRecommenderRuleClass));
    // Stored under the attribute "caseID", the same name the SimulatedDetermination wrapper uses.
    setIntegratedCaseID(integratedCaseID);
    // The long is boxed to a Long to fit the Number parameter.
    setProductID(productID);
    setProgramRecommendationDateRange(programRecommendationDateRange);
  }
  
  /**
   * Specifies the value of the IntegratedCaseID field of the
   * ProgramRecommender being wrapped.
   * 
   * @param integratedCaseID New value for the IntegratedCaseID field of the
   *     ProgramRecommender being wrapped.
   */
  private void setIntegratedCaseID(final Number integratedCaseID) {
    
    specifyValue("caseID", integratedCaseID);
  }
  
  /**
   * Specifies the value of the ProductID field of the ProgramRecommender
   * being wrapped.
   * 
   * @param productID New value for the ProductID field of the
   *     ProgramRecommender being wrapped.
   */
  private void setProductID(final Number productID) {
    
    specifyValue("productID", productID);
  }
  
  /**
   * Specifies the value of the ProgramRecommendationDateRange fields of the
   * ProgramRecommender being wrapped.
   * 
   * @param programRecommendationDateRange New value for the
   *     ProgramRecommendationDateRange fields of the ProgramRecommender being
   *     wrapped.
   */
  private void setProgramRecommendationDateRange(
    final DateRange programRecommendationDateRange) {
    
    // The range is split into two attributes; programRecommendationDateRange rebuilds it from
    // these same two names.
    specifyValue("startDate", programRecommendationDateRange.start());
    specifyValue("endDate", programRecommendationDateRange.end());
  }
  
  @Override
  String expectedRuleClassName() {
    
    // Must match the rule class name of any object wrapped through the single-argument
    // constructor.
    return "ProgramRecommender";
  }
  
  @Override
  String expectedRuleSetName() {
    
    return "ProgramRecommendationRuleSet";
  }
  
  /**
   * Returns the list of Simulated Determinations produced by the program
   * recommender.
   * 
   * @return information for display or <code>null</code> if not set.
   */
  List<RuleObject> simulatedDeterminations() {
    
    // Unchecked cast; the elements are not checked to be rule objects until they are used.
    return (List<RuleObject>) getValue("simulatedDeterminations");
  }
  
  /**
   * Returns the ID of the {@link CREOLEProgramRecommendationProduct} which
   * this wrapper is executing against.
   * 
   * @return the ID of the {@link CREOLEProgramRecommendationProduct} which
   *     this wrapper is executing against or <code>null</code> if not set.
   */
  Number productID() {
    
    // Read back from the attribute specified in the constructor, as a Number rather than a long.
    return (Number) getValue("productID");
  }
  
  /**
   * Retrieves the date range which this wrapper is executing for.
   * 
   * @return the date range which this wrapper is executing for.
   */
  DateRange programRecommendationDateRange() {
    
    // Reads back the attributes set in setProgramRecommendationDateRange and returns a new
    // DateRange on each call.
    Date startDate = (Date) getValue("startDate");
    Date endDate = (Date) getValue("endDate");
    return new DateRange(startDate, endDate);
  }
}
