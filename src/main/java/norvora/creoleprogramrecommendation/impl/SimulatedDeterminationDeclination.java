package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONDECLINEDREASONEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTime;

/**
 * Declination of a simulated determination of a creole program
 * recommendation.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(SimulatedDeterminationDeclinationImpl.class)
public interface SimulatedDeterminationDeclination
  extends
    StandardEntity,
    Insertable {

  /**
   * Gets the determination associated with this declination.
   *
   * @return The determination associated with this declination.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDetermination getSimulatedDetermination();

  /**
   * Gets the creole program recommendation associated with this declination.
   *
   * @return The creole program recommendation of this declination.
   */
  public CREOLEProgramRecommendation getCREOLEProgramRecommendation();

  /**
   * Sets the specified determination to this declination.
   *
   * @param determination The determination to set.
   */
  public void setSimulatedDetermination(SimulatedDetermination determination);

  /**
   * Sets the specified creole program recommendation to this declination.
   *
   * @param creoleProgramRecommendation The creole program recommendation to
   * set.
   */
  public void setCREOLEProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation);

  /**
   * Gets the reason for this declination.
   *
   * @return The reason.
   */
  public SIMULATEDDETERMINATIONDECLINEDREASONEntry getReason();

  /**
   * Sets the reason for this declination.
   *
   * @param reason The reason to set.
   */
  public void setReason(SIMULATEDDETERMINATIONDECLINEDREASONEntry reason);

  /**
   * Gets the comments on this declination.
   *
   * @return The comments.
   */
  public String getComments();

  /**
   * Sets the comments on this declination.
   *
   * @param comments The comments to set.
   */
  public void setComments(String comments);

  /**
   * Gets the user who declined the simulated determination.
   *
   * @return Created by which user
   */
  public String getCreatedByUser();

  /**
   * Gets the date/time the simulated determination was declined.
   *
   * @return Created at what time
   */
  public DateTime getDateTime();

}
