package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;

/**
 * Entity to store snapshot of {@link CREOLEProgramRecommendationResult}.
 */
@ImplementedBy(CREOLEProgramRecommendationDataImpl.class)
public interface CREOLEProgramRecommendationData
  extends StandardEntity, Insertable {

  /**
   * Gets the program recommendation XML data.
   *
   * @return Bytes representing the XML
   */
  public byte[] getProgramRecommendationData();

  /**
   * Sets the program recommendation data for this instance. The caller
   * <b>must</b> ensure that the correct encoding of the data is being used and
   * that no modifications to the result have been made since it was read from
   * the database.
   *
   * @param programRecommendationData The program recommendation XML data
   */
  public void setProgramRecommendationData(byte[] programRecommendationData);
}
