package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.creole.value.Message;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * A simulated determination of a creole program recommendation, stored in
 * compact form: its summary as a record and its value as XML data.
 */
@ImplementedBy(CompactSimulatedDeterminationImpl.class)
public interface CompactSimulatedDetermination
  extends
    StandardEntity,
    Insertable {

  /**
   * Gets the program recommendation product of this simulated determination.
   *
   * @return The program recommendation product.
   */
  public CREOLEProgramRecommendationProduct getCREOLEProgramRecommendationProduct();

  /**
   * Gets the value of this simulated determination.
   *
   * @return The value of this simulated determination.
   */
  public SimulatedDeterminationValue getSimulatedDeterminationValue();

  /**
   * Sets the value of this simulated determination, stored on insert.
   *
   * @param value The value to set.
   */
  public void setSimulatedDeterminationValue(SimulatedDeterminationValue value);

  /**
   * Sets the creole program recommendation of this simulated determination.
   *
   * @param creoleProgramRecommendation The creole program recommendation to
   * set.
   */
  public void setCREOLEProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation);

  /**
   * Gets the stored data of this simulated determination's value.
   *
   * @return The stored data.
   */
  public CREOLEProgramRecommendationData getSimulatedDeterminationData();

  /**
   * Gets the description of this simulated determination.
   *
   * @return The description.
   */
  public Message getDescription();

  /**
   * Copies another simulated determination into this new one, which then
   * shares the other's stored value.
   *
   * @param source The simulated determination to copy.
   */
  public void clone(CompactSimulatedDetermination source);

  /**
   * Gets the first period in which this simulated determination is eligible.
   *
   * @return The initial eligible period, or null if it is never eligible.
   */
  public DateRange getInitialEligiblePeriod();

  /**
   * Gets the amount due for the initial eligible period.
   *
   * @return The initial eligible amount.
   */
  public Money getInitialEligibleAmount();

  /**
   * Gets whether this simulated determination is an emergency case.
   *
   * @return true if it is an emergency case.
   */
  public boolean isEmergencyCase();
}
