/*
 * Handles a failed deferred program recommendation for a case. It reads the instance data by the
 * ID the deferred-processing callback supplies, then finds the case's latest execution status. If
 * that status is in progress, it is removed. A new in-error status is then inserted for the case,
 * and the recommendation error event is raised with the case ID. The constructor fills the
 * injected fields through the Guice injector.
 */
package norvora.creoleprogramrecommendation.deferred.impl;

import com.google.inject.Inject;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.creoleprogramrecommendation.deferred.fact.WMProgRecInstanceDataFactory;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataKey;
import norvora.creoleprogramrecommendation.impl.CREOLEProgRecExecutionStatus;
import norvora.creoleprogramrecommendation.impl.CREOLEProgRecExecutionStatusDAO;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationEvent;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.deferredprocessing.impl.DPCallback;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;

/**
 *
 * This class implements the integrated case error handling in the event of
 * a deferred program recommendation failure.
 *
 */
public class DeferredCREOLEProgramRecommendationErrorHandler implements
  DPCallback {

  @Inject
  private EventDispatcherFactory<CREOLEProgramRecommendationEvent> creoleProgramRecommendationEventsDispatcher;

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private CREOLEProgRecExecutionStatusDAO creoleProgRecExecutionStatusDAO;

  // ___________________________________________________________________________
  /**
   * Default constructor
   */
  public DeferredCREOLEProgramRecommendationErrorHandler() {
    super();
    // Without this call the dispatcher and both DAOs stay null and the first use fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void dpHandleError(final String processName, final long instanceDataID)
    throws AppException, InformationalException {

    WMProgRecInstanceDataKey wmProgRecInstanceDataKey = new WMProgRecInstanceDataKey();

    wmProgRecInstanceDataKey.wmProgRecInstanceDataID = instanceDataID;

    WMProgRecInstanceDataDtls wmProgRecInstanceDataDtls = WMProgRecInstanceDataFactory.newInstance().read(
      wmProgRecInstanceDataKey);

    // The case is found through the ID held in the instance data, and its most recent execution
    // status is taken.
    CREOLEProgRecExecutionStatus creoleProgRecExecutionStatus = creoleProgRecExecutionStatusDAO.getLatestStatusForCase(integratedCaseDAO.get(wmProgRecInstanceDataDtls.caseID));

    // Only an in-progress status is removed. A status in any other state stays in place, and the
    // error status is added alongside it.
    if (creoleProgRecExecutionStatus.getExecutionStatus().equals(
      PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS)) {

      creoleProgRecExecutionStatus.remove();
    }

    // A fresh status record is built, marked in error and tied to the same case, then inserted.
    creoleProgRecExecutionStatus = creoleProgRecExecutionStatusDAO.newInstance();

    creoleProgRecExecutionStatus.setStatus(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_ERROR);
    creoleProgRecExecutionStatus.setCaseID(integratedCaseDAO.get(wmProgRecInstanceDataDtls.caseID));

    creoleProgRecExecutionStatus.insert();

    // Raises the errorHandler event with the case ID, so each registered
    // CREOLEProgramRecommendationEvent listener learns of the failure.
    creoleProgramRecommendationEventsDispatcher.get(
      CREOLEProgramRecommendationEvent.class).errorHandler(
      wmProgRecInstanceDataDtls.caseID);
  }

}
