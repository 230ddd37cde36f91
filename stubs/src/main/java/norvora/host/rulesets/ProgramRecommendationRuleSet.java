// Stand-in for the module's interface rule set ProgramRecommendationRuleSet,
// whose rule-set file is not here: the classes that product rule sets extend
// and the integrated case whose result the module reads.
package norvora.host.rulesets;

import java.util.List;

import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.type.JavaType;
import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.impl.ProgramRecommendationResult;
import norvora.creoleprogramrecommendation.impl.Statics;
import norvora.util.type.Date;

/**
 * Defines ProgramRecommendationRuleSet.
 */
public final class ProgramRecommendationRuleSet {

  private ProgramRecommendationRuleSet() {
  }

  /**
   * @return The rule set.
   */
  public static RuleSet create() {
    final RuleSet ruleSet = new RuleSet("ProgramRecommendationRuleSet");
    ruleSet.addClass("ProgramRecommender", null, true)
      .addAttribute("caseID", new JavaType(Number.class), null)
      .addAttribute("productID", new JavaType(Number.class), null)
      .addAttribute("startDate", new JavaType(Date.class), null)
      .addAttribute("endDate", new JavaType(Date.class), null)
      .addAttribute("simulatedDeterminations", new JavaType(List.class),
        null);
    final RuleClass eligibilityCase =
      ruleSet.addClass("ProgramRecommendationCase", null, true)
        .addAttribute("programRecommendationEligibilityTimeline",
          new JavaType(Timeline.class), null);
    ruleSet.addClass("SimulatedDetermination", null, true)
      .addAttribute("caseID", new JavaType(Number.class), null)
      .addAttribute("description", new JavaType(Message.class), null)
      .addAttribute("programRecommendationCase", eligibilityCase, null)
      .addAttribute("programRecommendationDisplayCases",
        new JavaType(List.class), null);
    ruleSet.addClass("IntegratedCase", null, false)
      .addAttribute("caseID", new JavaType(Number.class), null)
      .addAttribute("programRecommenders", new JavaType(List.class), null)
      .addAttribute("programRecommendationResult",
        new JavaType(ProgramRecommendationResult.class),
        Statics::programRecommendationResult);
    ruleSet.addClass("Member", null, false)
      .addAttribute("caseParticipantRoleID", new JavaType(Number.class), null)
      .addAttribute("mandatoryMemberIndicator", new JavaType(Boolean.class),
        null)
      .addAttribute("startDate", new JavaType(Date.class), null)
      .addAttribute("endDate", new JavaType(Date.class), null);
    return ruleSet;
  }
}
