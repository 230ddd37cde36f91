/*
 * Starts program recommendation for an integrated case, either queued for deferred processing or
 * run inline. Both public deferred entry points lead into one private method: it collects the
 * distinct recommendation products, validates them, fires the pre-recommendation event and inserts
 * an IN_PROGRESS execution status row for the case. `enqueue` then stores the inputs as a
 * WMProgRecInstanceData record and starts the named deferred process under that record's ID. The
 * inline variant runs the same validation, event and status steps with no application, then calls
 * the recommendation process directly. If validation throws, none of the later steps run.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.application.impl.Application;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.creoleprogramrecommendation.deferred.fact.WMProgRecInstanceDataFactory;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@link CREOLEProgramRecommendationCalculator}.
 */
final class CREOLEProgramRecommendationCalculatorImpl
  implements CREOLEProgramRecommendationCalculator {

  /**
   * Supplies the listener for CREOLEProgramRecommendationEvent, which is told about a run before
   * any status row is written.
   */
  @Inject
  private EventDispatcherFactory<CREOLEProgramRecommendationEvent>
    creoleProgramRecommendationEventsDispatcher;

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private ValidateCREOLEProgramRecommendation validateCREOLEProgramRecommendation;

  @Inject
  private RequestedProductHandler requestedProductHandler;

  @Inject
  private CREOLEProgRecExecutionStatusDAO creoleProgRecExecutionStatusDAO;

  @Inject
  private CREOLEProgramRecommendationProcess creoleProgramRecommendationProcess;

  @Override
  public void runProgramRecommendation(boolean useActiveEvidence,
    IntegratedCase integratedCase, Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException {

    // The case-only overload passes a null application. Validation, the event and the queued
    // record therefore carry no application.
    runProgramRecommendation(useActiveEvidence, integratedCase, null, requestedProducts);
  }

  @Override
  public void runProgramRecommendation(boolean useActiveEvidence,
    Application application, Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException {

    // The case is loaded from the application's own case ID, so the integrated case and the
    // application that are passed downstream always belong together.
    IntegratedCase integratedCase =
      integratedCaseDAO.get(application.getCase().getID());

    runProgramRecommendation(useActiveEvidence, integratedCase, application, requestedProducts);
  }

  private void runProgramRecommendation(boolean useActiveEvidence,
    IntegratedCase integratedCase, Application application,
    Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException {

    // Duplicates collapse here. Two requested products that return the same recommendation product
    // give one set entry. Validation and the event see this set, while `enqueue` still receives
    // the full original collection.
    Set<CREOLEProgramRecommendationProduct> creoleProgramRecommendationProducts =
      new HashSet<>(requestedProducts.size());

    for (RequestedProduct requestedProduct : requestedProducts) {

      creoleProgramRecommendationProducts.add(
        requestedProduct.getProgramRecommendationProduct());
    }

    // Runs first, so a rejected request throws before the event fires and before any status row or
    // queued record exists.
    validateCREOLEProgramRecommendation.validate(integratedCase,
      application, creoleProgramRecommendationProducts);

    creoleProgramRecommendationEventsDispatcher.get(
      CREOLEProgramRecommendationEvent.class).preCREOLEProgramRecommendation(
        integratedCase, application, creoleProgramRecommendationProducts);

    // The IN_PROGRESS row for the case is inserted before queuing, so it already exists while the
    // deferred work waits to run.
    CREOLEProgRecExecutionStatus creoleProgRecExecutionStatus =
      creoleProgRecExecutionStatusDAO.newInstance();

    creoleProgRecExecutionStatus.setStatus(
        PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS);
    creoleProgRecExecutionStatus.setCaseID(integratedCase);
    creoleProgRecExecutionStatus.insert();

    // Passes the original requested-product collection, not the de-duplicated set, so date details
    // on each request reach the deferred process.
    enqueue(useActiveEvidence, integratedCase, application, requestedProducts);
  }

  private void enqueue(boolean useActiveEvidence, IntegratedCase integratedCase, Application application,
    Collection<RequestedProduct> requestedProducts) throws InformationalException, AppException {

    // Now we start the process.
    DeferredProcessing deferredProcessingObj = DeferredProcessingFactory.
      newInstance();

    // Store the input for enQueueProcess in WMProgRecInstanceData

    WMProgRecInstanceDataDtls wmProgRecInstanceDataDtls = new WMProgRecInstanceDataDtls();

    // `applicationID` is filled only when an application was given. For the case-only path it
    // keeps the struct's default value.
    if (application != null) {
      wmProgRecInstanceDataDtls.applicationID = application.getID();
    }

    wmProgRecInstanceDataDtls.caseID = integratedCase.getID();

    // The requested products are stored as XML text from the handler, because the instance record
    // holds plain fields rather than objects.
    wmProgRecInstanceDataDtls.requestedProducts =
      requestedProductHandler.toXML(requestedProducts);

    wmProgRecInstanceDataDtls.useActiveEvidence = useActiveEvidence;

    // One ID from the DPTICKET sequence serves both as the record's key and as the ticket handed
    // to `startProcess`, which links the queued process to its stored inputs.
    wmProgRecInstanceDataDtls.wmProgRecInstanceDataID =
      UniqueID.nextUniqueID("DPTICKET");

    // Saves the current transaction's program user together with the inputs.
    wmProgRecInstanceDataDtls.userName = TransactionInfo.getProgramUser();

    norvora.creoleprogramrecommendation.deferred.intf.WMProgRecInstanceData wmProgRecInstanceDataObj =
      WMProgRecInstanceDataFactory.newInstance();

    // The record is inserted before the process is started, so it already exists under the ticket
    // when `startProcess` is called.
    wmProgRecInstanceDataObj.insert(wmProgRecInstanceDataDtls);

    deferredProcessingObj.startProcess(
      CREOLEProgramRecommendationConst.kDeferredProcessName_CREOLEProgramRecommendation,
      wmProgRecInstanceDataDtls.wmProgRecInstanceDataID,
      CREOLEProgramRecommendationConst.errorHandlerClass);
  }

  /**
   * Same steps as the deferred path, always with a null application, but nothing is queued.
   */
  @Override
  public void runProgramRecommendationInline(boolean useActiveEvidence,
    IntegratedCase integratedCase, Collection<RequestedProduct> requestedProducts)
    throws InformationalException, AppException {

    Set<CREOLEProgramRecommendationProduct> creoleProgramRecommendationProducts =
      new HashSet<>(requestedProducts.size());

    for (RequestedProduct requestedProduct : requestedProducts) {

      creoleProgramRecommendationProducts.add(
        requestedProduct.getProgramRecommendationProduct());
    }

    validateCREOLEProgramRecommendation.validate(integratedCase,
      null, creoleProgramRecommendationProducts);

    creoleProgramRecommendationEventsDispatcher.get(
      CREOLEProgramRecommendationEvent.class).preCREOLEProgramRecommendation(
        integratedCase, null, creoleProgramRecommendationProducts);

    CREOLEProgRecExecutionStatus creoleProgRecExecutionStatus =
      creoleProgRecExecutionStatusDAO.newInstance();

    creoleProgRecExecutionStatus.setStatus(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS);
    creoleProgRecExecutionStatus.setCaseID(integratedCase);
    creoleProgRecExecutionStatus.insert();

    // Runs in the caller's own call, with no WMProgRecInstanceData record and no deferred process.
    creoleProgramRecommendationProcess.runProgramRecommendation(useActiveEvidence,
        integratedCase, null, requestedProducts);
  }
}
