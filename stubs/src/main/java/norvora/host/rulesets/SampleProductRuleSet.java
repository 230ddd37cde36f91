// Stand-in for the product rule sets that a norvora installation configures
// for the programs it offers: two sample programs whose eligibility and
// monthly amount come from the case's income evidence.
package norvora.host.rulesets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import norvora.core.sl.infrastructure.propagator.impl.InEditEvidenceManager;
import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.type.JavaType;
import norvora.creole.value.BoundedInterval;
import norvora.creole.value.Interval;
import norvora.creole.value.Message;
import norvora.creole.value.TextMessage;
import norvora.creole.value.Timeline;
import norvora.piwrapper.impl.Record;
import norvora.util.type.Date;

/**
 * Defines SampleProductRuleSet: FoodAssistanceRecommender and
 * CashAssistanceRecommender, each giving one simulated determination that is
 * eligible while the case's monthly income is under the program's limit,
 * with the limit less the income as its monthly amount.
 */
public final class SampleProductRuleSet {

  private SampleProductRuleSet() {
  }

  /**
   * @param programRecommendationRuleSet The rule set whose classes the
   * product classes extend.
   * @param displayRuleSet The rule set of the display case.
   * @return The rule set.
   */
  public static RuleSet create(final RuleSet programRecommendationRuleSet,
    final RuleSet displayRuleSet) {
    final RuleSet ruleSet = new RuleSet("SampleProductRuleSet");
    final RuleClass recommender = ruleSet.addClass("SampleRecommender",
      programRecommendationRuleSet.findClass("ProgramRecommender"), true)
      .addAttribute("programName", new JavaType(String.class), null)
      .addAttribute("monthlyIncomeLimit", new JavaType(BigDecimal.class),
        null)
      .addAttribute("simulatedDeterminations", new JavaType(List.class),
        (session, self) -> List.of(create(session,
          ruleSet.findClass("SampleSimulatedDetermination"), "recommender",
          self)));
    ruleSet.addClass("FoodAssistanceRecommender", recommender, false)
      .addAttribute("programName", new JavaType(String.class),
        (session, self) -> "Food Assistance")
      .addAttribute("monthlyIncomeLimit", new JavaType(BigDecimal.class),
        (session, self) -> new BigDecimal("2000.00"));
    ruleSet.addClass("CashAssistanceRecommender", recommender, false)
      .addAttribute("programName", new JavaType(String.class),
        (session, self) -> "Cash Assistance")
      .addAttribute("monthlyIncomeLimit", new JavaType(BigDecimal.class),
        (session, self) -> new BigDecimal("1000.00"));

    final RuleClass eligibilityCase = ruleSet.addClass("SampleEligibilityCase",
      programRecommendationRuleSet.findClass("ProgramRecommendationCase"),
      false)
      .addAttribute("recommender", recommender, null)
      .addAttribute("monthlyIncome", new JavaType(Timeline.class),
        (session, self) -> monthlyIncome(session,
          value(value(self, "recommender"), "caseID")))
      .addAttribute("programRecommendationEligibilityTimeline",
        new JavaType(Timeline.class),
        (session, self) -> eligibility(self, false))
      .addAttribute("monthlyAmountTimeline", new JavaType(Timeline.class),
        (session, self) -> eligibility(self, true));

    final RuleClass incomeEvidenceItem =
      ruleSet.addClass("IncomeEvidenceItem", null, false)
        .addAttribute("businessObjectID", new JavaType(Number.class), null)
        .addAttribute("startDate", new JavaType(Date.class), null)
        .addAttribute("monthlyAmount", new JavaType(BigDecimal.class), null);
    final RuleClass displayCase = ruleSet.addClass("SampleDisplayCase",
      displayRuleSet.findClass("ProgramRecommendationDisplayCase"), false)
      .addAttribute("eligibilityCase", eligibilityCase, null)
      .addAttribute("monthlyIncome", new JavaType(Timeline.class),
        (session, self) -> value(value(self, "eligibilityCase"),
          "monthlyIncome"))
      .addAttribute("monthlyAmount", new JavaType(Timeline.class),
        (session, self) -> value(value(self, "eligibilityCase"),
          "monthlyAmountTimeline"))
      .addAttribute("incomeEvidence", new JavaType(List.class),
        (session, self) -> {
          final List<RuleObject> items = new ArrayList<>();
          for (final Record row : incomeEvidence(session, value(value(value(
            self, "eligibilityCase"), "recommender"), "caseID"))) {
            items.add(create(session, incomeEvidenceItem, "businessObjectID",
              row.getLong("incomeEvidenceID"), "startDate",
              row.getDate("startDate"), "monthlyAmount",
              row.get("monthlyAmount")));
          }
          return items;
        });

    final RuleClass member = programRecommendationRuleSet.findClass("Member");
    ruleSet.addClass("SampleSimulatedDetermination",
      programRecommendationRuleSet.findClass("SimulatedDetermination"), false)
      .addAttribute("recommender", recommender, null)
      .addAttribute("description", new JavaType(Message.class),
        (session, self) -> new TextMessage(value(value(self, "recommender"),
          "programName") + " for case " + value(value(self, "recommender"),
            "caseID")))
      .addAttribute("programRecommendationCase", eligibilityCase,
        (session, self) -> create(session, eligibilityCase, "recommender",
          value(self, "recommender")))
      .addAttribute("programRecommendationDisplayCases",
        new JavaType(List.class), (session, self) -> {
          final List<RuleObject> displayCases = new ArrayList<>();
          for (final Record row : Record.select(
            "SELECT creoleProgRecDecisionDispCatID"
              + " FROM CREOLEProgRecDecisionDispCat WHERE productID = ?"
              + " ORDER BY displayOrder",
            value(value(self, "recommender"), "productID"))) {
            displayCases.add(create(session, displayCase, "displayCategoryID",
              row.getLong("creoleProgRecDecisionDispCatID"), "eligibilityCase",
              value(self, "programRecommendationCase")));
          }
          return displayCases;
        })
      .addAttribute("members", new JavaType(List.class), (session, self) -> {
        final List<RuleObject> members = new ArrayList<>();
        for (final Record row : Record.select("SELECT * FROM"
          + " CaseParticipantRole WHERE caseID = ?"
          + " ORDER BY caseParticipantRoleID",
          value(value(self, "recommender"), "caseID"))) {
          members.add(create(session, member, "caseParticipantRoleID",
            row.getLong("caseParticipantRoleID"), "mandatoryMemberIndicator",
            row.getBoolean("mandatory"), "startDate", date(row, "startDate"),
            "endDate", date(row, "endDate")));
        }
        return members;
      });
    return ruleSet;
  }

  /**
   * Creates a rule object and specifies its attributes.
   */
  private static RuleObject create(final Session session,
    final RuleClass ruleClass, final Object... namesAndValues) {
    final RuleObject ruleObject = session.createRuleObject(ruleClass);
    for (int i = 0; i < namesAndValues.length; i += 2) {
      ruleObject.getAttributeValue((String) namesAndValues[i])
        .specifyValue(namesAndValues[i + 1]);
    }
    return ruleObject;
  }

  private static Object value(final Object ruleObject, final String name) {
    return ((RuleObject) ruleObject).getAttributeValue(name).getValue();
  }

  private static Date date(final Record row, final String name) {
    final Date date = row.getDate(name);
    return date.isZero() ? null : date;
  }

  /**
   * The income evidence of a case that a session sees: the active rows, and
   * the in-edit rows too when the session uses pending evidence changes; an
   * in-edit row replaces an active row with the same start date.
   */
  private static List<Record> incomeEvidence(final Session session,
    final Object caseID) {
    return Record.select("SELECT * FROM IncomeEvidence WHERE caseID = ?"
      + " AND (inEdit = FALSE OR ?) ORDER BY startDate, inEdit", caseID,
      InEditEvidenceManager.usesPendingEvidenceChanges(session));
  }

  /**
   * The monthly income of a case over time, from the income evidence that
   * the session sees; null before the first evidence.
   */
  private static Timeline<BigDecimal> monthlyIncome(final Session session,
    final Object caseID) {
    final List<Interval<BigDecimal>> intervals = new ArrayList<>();
    intervals.add(new Interval<>(null, null));
    for (final Record row : incomeEvidence(session, caseID)) {
      intervals.add(new Interval<>(row.getDate("startDate"),
        (BigDecimal) row.get("monthlyAmount")));
    }
    return new Timeline<>(intervals);
  }

  /**
   * The eligibility of an eligibility case over time (income known and under
   * the limit), or its monthly amount (the limit less the income while
   * eligible, else null).
   */
  @SuppressWarnings("unchecked")
  private static Timeline<?> eligibility(final RuleObject eligibilityCase,
    final boolean amount) {
    final BigDecimal limit = (BigDecimal) value(
      value(eligibilityCase, "recommender"), "monthlyIncomeLimit");
    final List<Interval<Object>> intervals = new ArrayList<>();
    for (final BoundedInterval<BigDecimal> income
      : ((Timeline<BigDecimal>) value(eligibilityCase, "monthlyIncome"))
        .intervals()) {
      final boolean eligible =
        income.value() != null && income.value().compareTo(limit) < 0;
      intervals.add(new Interval<>(income.startDate(), amount
        ? (eligible ? limit.subtract(income.value()) : null) : eligible));
    }
    return new Timeline<>(intervals);
  }
}
