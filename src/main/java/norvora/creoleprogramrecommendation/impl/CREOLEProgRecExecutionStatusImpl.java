package norvora.creoleprogramrecommendation.impl;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.creoleprogramrecommendation.struct.CREOLEProgRecExecutionStatusDtls;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

/**
 * This code is used to implement the interface defined
 * CREOLEProgRecExecutionStatus. This entity stores the last run program
 * recommendation execution status of an integrated case
 * 
 */

final class CREOLEProgRecExecutionStatusImpl extends
  SingleTableEntityImpl<CREOLEProgRecExecutionStatusDtls> implements
  CREOLEProgRecExecutionStatus {
  
  /**
   * Constructor which ensures that all entity implementations have a similar
   * default visibility that is suitable for instantiation by subclasses to the
   * DAOFactory method.
   * 
   */
  protected CREOLEProgRecExecutionStatusImpl() {
    
    super();
  }
  
  /**
   * Cross entity validation.
   */
  public void crossEntityValidation() {
    
    // intentional no-op
  }
  
  /**
   * Cross field validation.
   */
  public void crossFieldValidation() {
    
    // intentional no-op.
  }
  
  /**
   * Mandatory field validation.
   */
  public void mandatoryFieldValidation() {
    
    // intentional no-op.
  }
  
  /**
   * Sets the execution date time of a new instance to the current date time.
   */
  public void setNewInstanceDefaults() {
    
    // Stamps each new record with the time of creation.
    getDtls().executionDateTime = DateTime.getCurrentDateTime();
  }
  
  /**
   * Retrieves a
   * {@link PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry}
   * representation of this execution status.
   * 
   * @return this execution status
   */
  @Override
  public PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry getExecutionStatus() {
    
    try {
      // A stored code with no matching entry is reported as IN_ERROR instead of throwing.
      return PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry
        .get(getDtls().executionStatus);
    } catch (RecordNotFoundException rnfe) {
      return PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_ERROR;
    }
  }
  
  /**
   * Sets the status of this execution
   * 
   * @param status
   *        the last status
   */
  @Override
  public void setStatus(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry status) {
    
    // Only the code is stored, so its length is limited by kMaxLength_executionStatus (10).
    getDtls().executionStatus = status.getCode();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setCaseID(IntegratedCase integratedCase) {
    
    // Only the case's ID is kept, not the case object.
    getDtls().caseID = integratedCase.getID();
  }
}
