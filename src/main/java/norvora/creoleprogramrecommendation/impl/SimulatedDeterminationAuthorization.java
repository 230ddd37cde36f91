package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTime;

/**
 * Authorization of a simulated determination of a creole program
 * recommendation.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(SimulatedDeterminationAuthorizationImpl.class)
public interface SimulatedDeterminationAuthorization
  extends
    StandardEntity,
    Insertable,
    Modifiable {

  /**
   * Gets the case associated with this authorization.
   *
   * @return The case associated with this authorization.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CaseHeader getDelivery();

  /**
   * Gets the determination associated with this authorization.
   *
   * @return The determination associated with this authorization.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SimulatedDetermination getSimulatedDetermination();

  /**
   * Gets the creole program recommendation associated with this
   * authorization.
   *
   * @return The creole program recommendation of this authorization.
   */
  public CREOLEProgramRecommendation getCREOLEProgramRecommendation();

  /**
   * Sets the specified delivery to this authorization.
   *
   * @param delivery The delivery to set.
   */
  public void setDelivery(CaseHeader delivery);

  /**
   * Sets the specified determination to this authorization.
   *
   * @param determination The determination to set.
   */
  public void setSimulatedDetermination(SimulatedDetermination determination);

  /**
   * Sets the specified creole program recommendation to this authorization.
   *
   * @param creoleProgramRecommendation The creole program recommendation to
   * set.
   */
  public void setCREOLEProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation);

  /**
   * Gets the user who created this In-Memory Simulated Determination
   * Authorization.
   *
   * @return Created by which user
   */
  public String getCreatedByUser();

  /**
   * Gets the date/time this In-Memory Simulated Determination Authorization
   * was created.
   *
   * @return Created at what time
   */
  public DateTime getDateTime();

}
