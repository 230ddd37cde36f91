package norvora.creoleprogramrecommendation.impl;

import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.util.type.DateRange;

import java.util.List;
import java.util.Map;

/**
 * The compact form of a simulated determination: an immutable value holding
 * what the rules computed for one program over the period checked.
 */
public interface SimulatedDeterminationValue {

  /**
   * Access the product of the simulated determination
   *
   * @return the identifier of the product
   */
  long productID();

  /**
   * Access the description of the simulated determination
   *
   * @return the description
   */
  Message description();

  /**
   * Access the eligibility of the simulated determination over the period
   * checked
   *
   * @return the eligibility timeline
   */
  Timeline<? extends Boolean> eligibilityTimeline();

  /**
   * Access the monthly amount of the simulated determination over the period
   * checked
   *
   * @return the monthly amount timeline
   */
  Timeline<? extends Number> monthlyAmountTimeline();

  /**
   * Access whether the simulated determination is an emergency case
   *
   * @return true if it is an emergency case
   */
  boolean isEmergencyCase();

  /**
   * Access the decision details of the simulated determination
   *
   * @return the decision details timelines, keyed by the identifier of their
   * decision display category
   */
  Map<Long, Timeline<String>> decisionDetailsTimelines();

  /**
   * Access the members of the simulated determination
   *
   * @return the members
   */
  List<Member> members();

  /**
   * Access the program recommendation product of the simulated determination
   *
   * @return the identifier of the program recommendation product
   */
  long creoleProgRecProductID();

  /**
   * Access the product delivery of the simulated determination
   *
   * @return the identifier of the product delivery, or 0
   */
  long productDeliveryID();

  /**
   * Access the period that the simulated determination was checked for
   *
   * @return the period checked
   */
  DateRange simulationDateRange();
}
