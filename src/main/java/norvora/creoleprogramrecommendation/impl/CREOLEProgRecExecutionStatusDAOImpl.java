/*
 * Finds the latest execution status for an integrated case by searching the shared adapter by case
 * ID, returning the first record or null when the case has none.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * DAO implementation for the
 * norvora.creoleprogramrecommendation.impl.CREOLEProgRecExecutionStatus entity.
 * 
 */
@Singleton
final class CREOLEProgRecExecutionStatusDAOImpl extends
  StandardDAOImpl<CREOLEProgRecExecutionStatus, CREOLEProgRecExecutionStatusDtls>
  implements CREOLEProgRecExecutionStatusDAO {
  
  /**
   * One static adapter serves every instance; it is passed to the superclass and also used
   * directly for the case search.
   */
  private static CREOLEProgRecExecutionStatusAdapter adapter = new CREOLEProgRecExecutionStatusAdapter();
  
  /** Default constructor. */
  protected CREOLEProgRecExecutionStatusDAOImpl() {
    
    super(adapter, CREOLEProgRecExecutionStatus.class);
  }
  
  /** {@inheritDoc} */
  @Override
  public CREOLEProgRecExecutionStatus getLatestStatusForCase(IntegratedCase integratedCase) {
    
    List<CREOLEProgRecExecutionStatus> creoleProgRecommendationStatusList;
    // Which record counts as latest rests entirely on the order in which the case-ID search
    // returns its records.
    creoleProgRecommendationStatusList = newUnmodifiableList(adapter.searchExecutionStatusByCaseID(integratedCase.getID()));
    if (!creoleProgRecommendationStatusList.isEmpty()) {
      return creoleProgRecommendationStatusList.get(0);
    } else {
      return null;
    }
  }
}
