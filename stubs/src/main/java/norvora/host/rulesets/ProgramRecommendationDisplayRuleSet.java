// Stand-in for the module's interface rule set
// ProgramRecommendationDisplayRuleSet, whose rule-set file is not here: the
// display case that product rule sets extend for each decision display
// category.
package norvora.host.rulesets;

import norvora.creole.ruleitem.RuleSet;
import norvora.creole.type.JavaType;

/**
 * Defines ProgramRecommendationDisplayRuleSet.
 */
public final class ProgramRecommendationDisplayRuleSet {

  private ProgramRecommendationDisplayRuleSet() {
  }

  /**
   * @return The rule set.
   */
  public static RuleSet create() {
    final RuleSet ruleSet = new RuleSet("ProgramRecommendationDisplayRuleSet");
    ruleSet.addClass("ProgramRecommendationDisplayCase", null, true)
      .addAttribute("displayCategoryID", new JavaType(Number.class), null);
    return ruleSet;
  }
}
