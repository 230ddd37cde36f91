package norvora.creoleprogramrecommendation.impl;

import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.Session;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.value.BoundedInterval;
import norvora.creole.value.Interval;
import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategory;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Functionality to enable support for Program Recommendations to be
 * calculated as new <code>CREOLE</code> functionality within the application
 * layer, rather than extending the old J2EE implementation.
 */
public final class Statics {

  /**
   * The period value for a month.
   */
  public final static short kMonthPeriod = 1;

  /**
   * Prunes the specified timeline on the supprted date range by removing all
   * values contained within the timeline that occur outside the supported date
   * range and by substituting a specified value for all the removed values.
   * <p>
   * For example, if we have a Timeline<Integer> with three intervals, mapping
   * values to dates, of: 0 to 5 Feb, value 1, 6 Feb to 10 Feb, value 2, 11 Feb
   * to unbounded, value 3. '4' is the default value for outside the supported
   * date range.
   * <p>
   * And we wish to return a timeline including only those values within the
   * period <code>constraintDateRange</code> of 11 Feb 2018 to 12 Feb 2018.
   * <p>
   * Then the result of applying this method would be of 0 to 11 Feb, value 4,
   * 11 Feb to 12 Feb 2018, value 3, 13 Feb to unbounded, value 4. Note that the
   * '4' value has been split into two intervals on either side of the defined
   * constraint date range.
   *
   * @param timeline
   * The timeline to prune.
   * @param constraintDateRange
   * The supported date range, this determines which values will be
   * pruned.
   * @param defaultValue
   * The value to use for all pruned values.
   * @param <T>
   * The run-time type of values contained within the timeline.
   * @return The timeline containing only values from the original timeline
   * that occurred within the specified supported date range.
   */
  static <T> Timeline<T> pruneTimeline(final Timeline<? extends T> timeline,
    final DateRange constraintDateRange, final T defaultValue) {

    // Calculate resulting timeline
    final List<Interval<? extends T>> intervals = new LinkedList<>();
    // The opening interval has no start date and carries the default value, so every date before
    // the first kept value reads as the default.
    Interval<? extends T> initialInterval = new Interval(null, defaultValue);
    intervals.add(initialInterval);
    for (final BoundedInterval<? extends T> interval : timeline.intervals()) {
      final DateRange intervalDateRange = new DateRange(interval.startDate(),
        interval.endDate());
      // An overlapping value is kept, but its start is clamped to the start of the constraint
      // range. An interval that starts earlier, or has no start, therefore begins at the
      // constraint start.
      if (intervalDateRange.overlapsWith(constraintDateRange)) {
        // The value lies within the supported date range
        final Date startDate;
        if (interval.startDate() != null) {
          if (interval.startDate().before(constraintDateRange.start())) {
            startDate = constraintDateRange.start();
          } else {
            startDate = interval.startDate();
          }
        } else {
          startDate = constraintDateRange.start();
        }
        final Interval<? extends T> valueInterval = new Interval<>(startDate,
          interval.value());
        intervals.add(valueInterval);
      } else {
        // The value lies outside the supported date range
        if (interval.startDate() != null) {
          // A non-overlapping interval with a start date is replaced by the default from that date
          // onward. One without a start date is already covered by the opening interval.
          final Interval<? extends T> outsideRangeInterval = new Interval<>(
            interval.startDate(), defaultValue);
          intervals.add(outsideRangeInterval);
        }
      }
    }
    // For an ended range, the default resumes the day after the end. For example, an end of 12 Feb
    // gives the default from 13 Feb, as in the example above. It is not added when an equal
    // interval is already in the list.
    if (constraintDateRange.isEnded()) {
      final Interval<? extends T> finalInterval = new Interval<>(
        constraintDateRange.end().addDays(1), defaultValue);
      if (!intervals.contains(finalInterval)) {
        intervals.add(finalInterval);
      }
    }

    return new Timeline<>(intervals);
  }

  /**
   * Converts an Integrated Case Rule Object into a
   * Program Recommendation Capability layer-appropriate data-structure.
   * <p>
   * This converted data will contain the results of the calculations
   * performed by the Program Recommendations within the Integrated Case Rule
   * Data Network.
   *
   * @param session
   * The current user session.
   * @param integratedCase
   * The Integrated Case Rule Object.
   * @return Program Recommendation Capability layer-appropriate data-structure,
   * extracted from the Integrated Case Rule Network.
   */
  public static ProgramRecommendationResult programRecommendationResult(
    final Session session, final RuleObject integratedCase) {

    // Conversion requires the use of the Rule Object Wrapper hierarchies.
    final IntegratedCaseRuleObjectWrapper integratedCaseRuleObjectWrapper = new IntegratedCaseRuleObjectWrapper(
      integratedCase);
    final List<AbstractProgramRecommenderRuleObjectWrapper> programRecommenders = integratedCaseRuleObjectWrapper.programRecommenders();

    // Tidy up the data into the return structure
    final Set<Program> requestedPrograms = new HashSet<>(
      programRecommenders.size());
    for (final AbstractProgramRecommenderRuleObjectWrapper programRecommender : programRecommenders) {

      // The recommender's product ID also serves as the fallback product ID for each determination
      // below.
      final long creoleProgRecProductID = programRecommender.productID().longValue();

      final DateRange programRecommendationDateRange = programRecommender.programRecommendationDateRange();

      final List<RuleObject> simulatedDeterminationRuleObjects = programRecommender.simulatedDeterminations();
      final Set<SimulatedDeterminationValue> simulatedDeterminations = new HashSet<>(
        simulatedDeterminationRuleObjects.size());
      for (final RuleObject simulatedDeterminationRuleObject : simulatedDeterminationRuleObjects) {

        final AbstractSimulatedDeterminationRuleObjectWrapper simulatedDeterminationRuleObjectWrapper = new AbstractSimulatedDeterminationRuleObjectWrapper(
          simulatedDeterminationRuleObject);

        // CREOLE result wrappers
        final RuleObject programRecommendationCaseRuleObject = simulatedDeterminationRuleObjectWrapper.programRecommendationCase();
        final List<RuleObject> memberList = simulatedDeterminationRuleObjectWrapper.getMembers();

        final AbstractProgramRecommendationCaseRuleObjectWrapper programRecommendationCaseRuleObjectWrapper = new AbstractProgramRecommendationCaseRuleObjectWrapper(
          programRecommendationCaseRuleObject);

        final Message description = simulatedDeterminationRuleObjectWrapper.description();

        final Timeline<? extends Boolean> eligibilityTimeline = programRecommendationCaseRuleObjectWrapper.programRecommendationEligibilityTimeline();
        // Outside the recommendation date range, eligibility reads false, while the monthly amount
        // and decision details read null.
        final Timeline<? extends Boolean> prunedEligibilityTimeline = pruneTimeline(
          eligibilityTimeline, programRecommendationDateRange, false);

        final Timeline<? extends Number> monthlyAmountTimeline = programRecommendationCaseRuleObjectWrapper.monthlyAmountTimeline();
        final Timeline<? extends Number> prunedMonthlyAmountTimeline = pruneTimeline(
          monthlyAmountTimeline, programRecommendationDateRange, null);

        final boolean isEmergencyCase = programRecommendationCaseRuleObjectWrapper.isEmergencyCase();

        // Our custom decision details logic.
        final List<RuleObject> programRecommendationDisplayCaseRuleObjects = simulatedDeterminationRuleObjectWrapper.programRecommendationDisplayCases();
        // Keyed by display category ID. When two display cases share a category, the later one
        // replaces the earlier.
        final Map<Long, Timeline<String>> prunedDecisionDetailsTimelines = new HashMap<>(
          programRecommendationDisplayCaseRuleObjects.size());
        for (final RuleObject programRecommendationDisplayCaseRuleObject : programRecommendationDisplayCaseRuleObjects) {
          // Calculate the Decision Details.
          final Timeline<String> decisionDetailsTimeline = norvora.core.sl.infrastructure.assessment.impl.Statics.calculateDecisionDetailsTimeline(
            programRecommendationDisplayCaseRuleObject);
          final Timeline<String> prunedDecisionDetailsTimeline = pruneTimeline(
            decisionDetailsTimeline, programRecommendationDateRange, null);
          // Identify the appropriate display category
          final AbstractProgramRecommendationDisplayCaseRuleObjectWrapper programRecommendationDisplayCaseRuleObjectWrapper = new AbstractProgramRecommendationDisplayCaseRuleObjectWrapper(
            programRecommendationDisplayCaseRuleObject);
          final CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory = programRecommendationDisplayCaseRuleObjectWrapper.displayCategory();

          prunedDecisionDetailsTimelines.put(
            creoleProgramRecommendationDecisionDisplayCategory.getID(),
            prunedDecisionDetailsTimeline);
        }

        final List<Member> members = new ArrayList<>();

        for (final RuleObject object : memberList) {

          Date startDate = null;
          Date endDate = null;
          // Start and end dates are read only when the member's rule class declares them, and
          // otherwise stay null. The role ID and mandatory indicator are read unconditionally, so
          // every member rule class must have them.
          for (final RuleAttribute ruleAttribute : object.getRuleClass().allAttributes()) {

            if (ruleAttribute.name().equals("startDate")) {
              startDate = (Date) object.getAttributeValue("startDate").getValue();

            }
            if (ruleAttribute.name().equals("endDate")) {
              endDate = (Date) object.getAttributeValue("endDate").getValue();

            }
          }

          final MemberImpl memberDetails = new MemberImpl(
            ((Number) object.getAttributeValue("caseParticipantRoleID").getValue()).longValue(),
            (Boolean) object.getAttributeValue("mandatoryMemberIndicator").getValue(),
            startDate, endDate);

          members.add(memberDetails);
        }

        // The product ID falls back to the recommender's product unless the determination's rule
        // class declares a productID attribute. Checking the declared attributes first means the
        // wrapper is only asked for an attribute that exists.
        long productID = creoleProgRecProductID;
        for (final RuleAttribute ruleAttribute : simulatedDeterminationRuleObjectWrapper.ruleObject().getRuleClass().allAttributes()) {

          if (ruleAttribute.name().equals("productID")) {
            productID = simulatedDeterminationRuleObjectWrapper.productID().longValue();
            break;
          }
        }

        // Stays 0 when the rule class has no productDeliveryID attribute.
        long productDeliveryID = 0;
        for (final RuleAttribute ruleAttribute : simulatedDeterminationRuleObjectWrapper.ruleObject().getRuleClass().allAttributes()) {

          if (ruleAttribute.name().equals("productDeliveryID")) {
            productDeliveryID = simulatedDeterminationRuleObjectWrapper.productDeliveryID().longValue();
            break;
          }
        }

        // Construct the results from the development wrappers and store in
        // the new data-structure.
        final SimulatedDeterminationValue simulatedDetermination = new SimulatedDeterminationValueImpl(
          productID, description, programRecommendationDateRange,
          prunedEligibilityTimeline, prunedMonthlyAmountTimeline,
          isEmergencyCase, prunedDecisionDetailsTimelines, members,
          creoleProgRecProductID, productDeliveryID);
        simulatedDeterminations.add(simulatedDetermination);
      }

      final Program requestedProgram = new ProgramImpl(
        creoleProgRecProductID, simulatedDeterminations);
      requestedPrograms.add(requestedProgram);
    }

    final ProgramRecommendationResult programRecommendationResult = new ProgramRecommendationResultImpl(
      integratedCaseRuleObjectWrapper.caseID().longValue(),
      requestedPrograms);

    return programRecommendationResult;
  }

  /**
   * Private constructor to prevent instances of this class being created.
   */
  private Statics() {

  }

  /**
   * Finds the initial eligibility period associated with an eligibility
   * timeline. This is found by locating the first eligibility interval in the
   * timeline with a value <code>true</code>.
   *
   * @param eligibilityTimeline
   * The eligibility timeline.
   * @return The first eligibility period in <code>timeline</code> with a value
   * <code>true</code>, or <code>null</code> if there are no eligibility
   * intervals in <code>timeline</code> with a value <code>true</code>.
   */
  static DateRange findInitialEligiblePeriod(
    final Timeline<? extends Boolean> eligibilityTimeline) {

    for (final BoundedInterval<? extends Boolean> eligibilityInterval : eligibilityTimeline.intervals()) {
      // Returns the first true interval in the timeline's iteration order. A null value here would
      // throw on unboxing. The returned range may have an open start or end.
      if (eligibilityInterval.value().booleanValue()) {
        final Date initialEligiblePeriodStart = eligibilityInterval.startDate();
        final Date initialEligiblePeriodEnd = eligibilityInterval.endDate();
        return new DateRange(initialEligiblePeriodStart,
          initialEligiblePeriodEnd);
      }
    }

    return null;
  }

  /**
   * <p>
   * Calculates the total total amount due for an initial eligibility period
   * based on a monthly amount timeline.
   * </p>
   *
   * <p>
   * The total amount due is calculated as follows:
   * <ul>
   * <li>For each containing month add the monthly amount.</li>
   * <li>If either the beginning or end of the period is not the first/last day
   * of a containing month, calculate the proportion of the month for each.</li>
   * </ul>
   * <p>
   *
   * @param monthlyAmountTimeline
   * The monthly amount due timeline.
   * @param periodDateRange
   * The period for which the total is calculated.
   * @return The total amount due for the specified period.
   */
  static Money calculatePeriodCumulativeAmount(
    final Timeline<? extends Number> monthlyAmountTimeline,
    final DateRange periodDateRange) {

    // Both a start and an end are required; a null or open-ended period always yields zero.
    if (periodDateRange != null && (periodDateRange.isStarted()
      && periodDateRange.isEnded())) {

      // A single interval with no value or a zero value means nothing is due.
      if (monthlyAmountTimeline.intervals().size() == 1
        && (monthlyAmountTimeline.intervals().iterator().next().value() == null
          || monthlyAmountTimeline.intervals().iterator().next().value().intValue() == 0)) {
        // intValue truncates, so a single value below 1, such as 0.4, is also treated as nothing
        // due.
        return Money.kZeroMoney;
      }

      Double amount = Double.valueOf(0.0);
      for (final BoundedInterval<? extends Number> monthlyAmountInterval : monthlyAmountTimeline.intervals()) {
        final DateRange monthlyAmountIntervalDateRange = new DateRange(
          monthlyAmountInterval.startDate(), monthlyAmountInterval.endDate());
        // An interval with no start date never contributes, even when it overlaps the period.
        if (periodDateRange.overlapsWith(monthlyAmountIntervalDateRange)
          && monthlyAmountInterval.startDate() != null) {

          final Date contributionStartDate;
          // The contribution runs over the intersection of the period and the interval.
          if (periodDateRange.startsAfter(monthlyAmountInterval.startDate())) {
            contributionStartDate = periodDateRange.start();
          } else {
            contributionStartDate = monthlyAmountInterval.startDate();
          }
          final Date contributionEndDate;
          if (monthlyAmountInterval.endDate() != null) {
            if (periodDateRange.endsBefore(monthlyAmountInterval.endDate())) {
              contributionEndDate = periodDateRange.end();
            } else {
              contributionEndDate = monthlyAmountInterval.endDate();
            }
          } else {
            // An open-ended interval contributes up to the period end.
            contributionEndDate = periodDateRange.end();
          }

          Calendar startDate = contributionStartDate.getCalendar();
          final Calendar endDate = contributionEndDate.getCalendar();
          boolean allMonthsInIntervalCounted = false;
          // This loop walks the contribution month by month, pro-rating partial months by the days
          // in that month. For example, 300 a month from 10 Feb 2021 to 15 Mar 2021 gives 19 *
          // 300/28 = 203.57 plus 15 * 300/31 = 145.16. The total of 348.73 is floored to 348.
          while (!allMonthsInIntervalCounted) {
            final int year = startDate.get(Calendar.YEAR);
            final int month = startDate.get(Calendar.MONTH);
            final int date = startDate.get(Calendar.DATE);
            final int totalDaysInMonth = startDate.getActualMaximum(
              Calendar.DAY_OF_MONTH);
            final Calendar lastDayOfMonth = Calendar.getInstance();
            lastDayOfMonth.clear();
            lastDayOfMonth.set(year, month, totalDaysInMonth);

            int actualDaysOfMonth = 0;
            if (endDate.before(lastDayOfMonth)) {
              // We're at the end of the period
              final int endDateDayOfMonth = endDate.get(Calendar.DAY_OF_MONTH);
              // Days are counted inclusively from the current day. For example, 1 Mar to 15 Mar is
              // 15 days.
              actualDaysOfMonth = endDateDayOfMonth - (date - 1);
            } else {
              // Count days until next month
              actualDaysOfMonth = totalDaysInMonth - (date - 1);
            }

            // Add monthly amount
            if (actualDaysOfMonth >= totalDaysInMonth && (endDate.equals(
              lastDayOfMonth) || endDate.after(lastDayOfMonth))) {
              // Whole month
              amount += monthlyAmountInterval.value().doubleValue();
            } else if (actualDaysOfMonth < totalDaysInMonth) {
              // Part of month (daily rate)
              final double dailyAmount = monthlyAmountInterval.value().doubleValue()
                / totalDaysInMonth;
              // A partial month earns the monthly value divided by that month's length, for each
              // day covered.
              amount += actualDaysOfMonth * dailyAmount;
            }

            // Check if more months need counted
            if (lastDayOfMonth.before(endDate)) {
              // After the first month, counting restarts on day 1, so later months start from
              // their first day and can count as whole months.
              startDate.add(Calendar.MONTH, 1);
              startDate.set(Calendar.DAY_OF_MONTH, 1);
            } else {
              allMonthsInIntervalCounted = true;
            }
          }
        }
      }
      // Return amount rounded down
      return new Money(Math.floor(amount.doubleValue()));
    }
    return Money.kZeroMoney;
  }

}
