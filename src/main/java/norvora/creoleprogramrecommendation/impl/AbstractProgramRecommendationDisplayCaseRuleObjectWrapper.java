/*
 * Wraps a display-case rule object and answers two lookups: the decision-details timeline for a
 * named subscreen attribute, and the display category record the case points to. The subscreen
 * lookup finds the attribute on the rule class and fails with an application error if there is
 * none. It then branches on the attribute's declared type. A single rule object is converted
 * directly, while a list is scanned for the rule object whose businessObjectID matches the
 * caller's ID. The category lookup reads the stored ID and loads the record through the injected
 * DAO.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.type.JavaType;
import norvora.creole.type.Type;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategory;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategoryDAO;
import norvora.util.exception.AppRuntimeException;

import java.util.List;

/**
 * Abstract wrapper for a RuleObject instance representing an
 * ProgramRecommendationDisplayCase.
 * 
 */
final class AbstractProgramRecommendationDisplayCaseRuleObjectWrapper
  extends CheckedRuleObjectWrapper {
  
  /**
   * Set by Guice member injection rather than by the constructor; displayCategory needs it
   * populated before it is called.
   */
  @Inject private CREOLEProgramRecommendationDecisionDisplayCategoryDAO 
  creoleProgramRecommendationDecisionDisplayCategoryDAO;
  
  /**
   * Constructor.
   * 
   * @param wrappedRuleObject RuleObject to be wrapped.
   */
  AbstractProgramRecommendationDisplayCaseRuleObjectWrapper(
    final RuleObject wrappedRuleObject) {
    
    super(wrappedRuleObject);
  }
  
  @Override
  String expectedRuleClassName() {
    
    return "ProgramRecommendationDisplayCase";
  }
  
  @Override
  String expectedRuleSetName() {
    
    return "ProgramRecommendationDisplayRuleSet";
  }
  
  /**
   * Returns a Timeline of book keeping information for summary 
   * sub screens of the decision details.
   * 
   * @return A Timeline of Information.
   */
  Timeline<String> decisionDetailsSubscreenTimeline(final String subscreenName,
      final long businessObjectID) {

    // A null result means the rule class declares no attribute with this name.
    RuleAttribute ruleAttribute = ruleObject().getRuleClass().getAttribute(subscreenName);
    if (ruleAttribute == null) {
      throw new AppRuntimeException(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.
          ERR_RNFE_RULE_ATTRIBUTE(subscreenName, ruleObject().getRuleClass().qualifiedName()));
    }

    Type attributeType = ruleAttribute.returnType();
    Timeline<String> displayRuleTimeline = null;
    // Only a rule-class-typed attribute or a Java List attribute produces a timeline; any other
    // type falls through and leaves the result null.
    if (attributeType instanceof RuleClass) {
      RuleObject subscreenObject = (RuleObject)getValue(subscreenName);
      displayRuleTimeline = 
        norvora.core.sl.infrastructure.assessment.impl.Statics.calculateDecisionDetailsTimeline(subscreenObject);
    } else if(attributeType instanceof JavaType) {
      JavaType javaType = (JavaType) attributeType;
      if(javaType.getJavaClass().equals(List.class)) {
        List valueList = (List)getValue(subscreenName);
        for (Object valueObject : valueList) {
          // List elements that are not rule objects are skipped.
          if(valueObject instanceof RuleObject) {
            RuleObject listRuleObject = (RuleObject)valueObject;
            Number objectsID = (Number) listRuleObject
              .getAttributeValue("businessObjectID").getValue();
            // Compares through longValue so an Integer or Long ID both match, e.g. Integer 42
            // matches 42L; there is no break, so if several elements match, the last one wins.
            if(objectsID.longValue() == businessObjectID) {
              displayRuleTimeline = norvora.core.sl.infrastructure.assessment.impl.Statics
              .calculateDecisionDetailsTimeline(listRuleObject);
            }
          }
        }
      }
    }
    // Null when the type matched neither branch or no list element carried the requested ID.
    return displayRuleTimeline;
  }
  
  /**
   * Return the {@link CREOLEProgramRecommendationDecisionDisplayCategory}
   * which this display case represents.
   */
  CREOLEProgramRecommendationDecisionDisplayCategory displayCategory() {

    // Read as Number and narrowed with longValue, so any numeric type the rule engine returns
    // works as the DAO key.
    Number displayCategoryID = (Number) getValue("displayCategoryID");
    return creoleProgramRecommendationDecisionDisplayCategoryDAO.get(displayCategoryID
        .longValue());
  }
}
