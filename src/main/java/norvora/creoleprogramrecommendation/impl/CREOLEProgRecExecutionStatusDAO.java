package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.StandardDAO;

/**
 * Interface for CREOLEProgRecExecutionStatus DAO.
 * 
 */
@ImplementedBy(CREOLEProgRecExecutionStatusDAOImpl.class)
public interface CREOLEProgRecExecutionStatusDAO
  extends StandardDAO<CREOLEProgRecExecutionStatus> {
  
  /**
   * Retrieve the latest status of the program recommendation execution for the
   * case.
   * 
   * @param integratedCase
   *        the case on which the program recommendation is executed upon.
   * @return the latest status of program recommendation execution for the case.
   */
  public CREOLEProgRecExecutionStatus
    getLatestStatusForCase(IntegratedCase integratedCase);
}
