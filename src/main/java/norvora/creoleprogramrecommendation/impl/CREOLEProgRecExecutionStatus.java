package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;

/**
 * Interface for CREOLEProgRecExecutionStatus Entity.
 * 
 */
@ImplementedBy(CREOLEProgRecExecutionStatusImpl.class)
public interface CREOLEProgRecExecutionStatus
  extends StandardEntity, Insertable, OptimisticLockModifiable,
  Removable {
  
  /**
   * get execution status
   * 
   * @return the execution status of the program recommendation execution
   */
  public PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry getExecutionStatus();
  
  /**
   * set the status.
   * 
   * @param status
   *        the status for the latest program recommendation execution.
   */
  public void setStatus(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry status);
  
  /**
   * Set the case ID of this status
   * 
   * @param integratedCase
   *        the associated base case
   */
  public void setCaseID(IntegratedCase integratedCase);
}
