package norvora.creoleprogramrecommendation.impl;

import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategory;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.List;
import java.util.Map;

/**
 * An interface for all ProductTypes performing benefit determinations using
 * the In-Memory Simulation support.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface SimulatedDetermination {

  /**
   * Gets the CREOLEProgramRecommendationProduct that spawned this determination
   * as the result of a simulation.
   *
   * @return the creole program recommendation product that spawned this
   * determination.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CREOLEProgramRecommendationProduct getCREOLEProgramRecommendationProduct();

  /**
   * Gets the ID of the determination.
   *
   * @return the ID of this determination.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public Long getID();

  /**
   * Gets the date range of the determination.
   *
   * @return the date range of the determination.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DateRange getDateRange();

  /**
   * Gets integrated case that is the subject of this determination.
   *
   * @return the subject of this determination.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IntegratedCase getIntegratedCase();

  /**
   * Gets the monthly amount timeline for this determination. This result
   * of the simulation represents the benefit(s) that this test subject was
   * simulated to be entitled to.
   *
   * @return the monthly amount timeline.
   */
  public Timeline<? extends Number> monthlyAmountTimeline();

  /**
   * Gets the eligibility timeline for this simulated determination.
   * Every point on the timeline represents a {@link DateRange}.
   * Each such {@link DateRange} represents a sub-period of the
   * timeline over which the simulated determination was either
   * eligible or not eligible for one or more benefits being determined.
   *
   * @return The eligibility timeline for this simulated determination.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public Timeline<? extends Boolean> eligibilityTimeline();

  /**
   * Gets the description of this simulated determination.
   *
   * @return the description of this simulated determination.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public Message description();

  /**
   * Gets a timeline indicating a sub-periods over which the simulated
   * determination was either eligible or not eligible for one or
   * more benefits being determined. The timeline is indexed by a
   * String representing the name of a specific decision, obtained by splitting
   * the determination into multiple decisions at varying intervals during the
   * determination period according to different criteria.
   *
   * @param displayCategory {@linkplain CREOLEProgramRecommendationDecisionDisplayCategory}
   * @param subscreenName The name of the subscreen in which the full decision
   * is to be shown.
   * @param timestampID The time to get the timeline at
   * @return A timeline indicating a sub-period over which a particular
   * decision was taken, and the name of that decision.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public Timeline<String> decisionDetailsSubscreenTimeline(
      CREOLEProgramRecommendationDecisionDisplayCategory displayCategory,
      String subscreenName, long timestampID);

  /**
   * Gets a map of timelines indicating a sub-periods over which the simulated
   * determination was either eligible or not eligible for one or
   * more benefits being determined. Timelines are indexed by a
   * String representing the name of a specific decision, obtained by splitting
   * the determination into multiple decisions at varying intervals during the
   * determination period according to different criteria.
   *
   * @return A map of timelines indicating sub-periods over which a particular
   * decision display categories were taken, and the name of the
   * decision.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> decisionDetailsTimelines();

  /**
   * Gets the product delivery ID of this determination.
   *
   * @return the product delivery ID.
   */
  public long productDeliveryID();

  /**
  * Gets list of members belonging to the determination.
  *
  * @return List of Members belonging to the determination.
  */
  public List<Member> getMembers();

  /**
   * Gets the product ID of this determination.
   *
   * @return the product ID.
   */
  public long productID();

  /**
   * Gets the initial eligible period this determination was found to have
   * been eligible for.
   *
   * @return The date range representing the initial period this determination
   * was found eligible for.
   */
  public DateRange getInitialEligiblePeriod();


  /**
   * Gets the eligibility amount for this determination over the initial
   * eligible period, {@linkplain #getInitialEligiblePeriod()}.
   *
   * @return The eligibility amount for this determination.
   */
  public Money getInitialEligibleAmount();

  /**
   * Gets whether the determination is for an emergency or not.
   *
   * @return TRUE if emergency, FALSE if not.
   */
  public abstract boolean isEmergencyCase();

}
