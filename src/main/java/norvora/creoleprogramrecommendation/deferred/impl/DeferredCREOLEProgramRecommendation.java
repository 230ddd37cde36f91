/*
 * Runs one deferred program recommendation: it reads the stored instance-data row by the ID it is
 * given, rebuilds the case, the optional application and the requested products from that row, and
 * passes them to the recommendation process. The row's details go to the injected holder before
 * the process runs. The constructor fills the injected fields through the Guice injector, because
 * the factory builds instances with new.
 */
package norvora.creoleprogramrecommendation.deferred.impl;

import com.google.inject.Inject;

import norvora.application.impl.Application;
import norvora.application.impl.ApplicationDAO;
import norvora.creoleprogramrecommendation.deferred.fact.WMProgRecInstanceDataFactory;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataKey;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationProcess;
import norvora.creoleprogramrecommendation.impl.RequestedProduct;
import norvora.creoleprogramrecommendation.impl.RequestedProductHandler;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Collection;

/**
 * DeferredCREOLEProgramRecommendation implementation.
 */
public abstract class DeferredCREOLEProgramRecommendation extends
  norvora.creoleprogramrecommendation.deferred.base.DeferredCREOLEProgramRecommendation {

  @Inject
  private CREOLEProgramRecommendationProcess creoleProgramRecommendationProcess;

  @Inject
  private TransactionWMProgRecInstanceData transactionWMProgRecInstanceData;

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private ApplicationDAO applicationDAO;

  @Inject
  private RequestedProductHandler requestedProductHandler;

  // ___________________________________________________________________________
  /**
   * Default constructor
   */
  public DeferredCREOLEProgramRecommendation() {

    super();

    // Fills every @Inject field on this instance; without this call all five fields stay null.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void runProgramRecommendation(final long ticketID,
    final long inst_data_id, final boolean flag) throws AppException,
    InformationalException {

    // The key carries only the instance-data ID supplied by the deferred process.
    WMProgRecInstanceDataKey wmProgRecInstanceDataKey = new WMProgRecInstanceDataKey();
    wmProgRecInstanceDataKey.wmProgRecInstanceDataID = inst_data_id;

    WMProgRecInstanceDataDtls wmProgRecInstanceDataDtls = WMProgRecInstanceDataFactory.newInstance().read(
      wmProgRecInstanceDataKey);

    // Stored before the process runs, so that code reached from runProgramRecommendation can read
    // these details; moving this below the run call would leave them unset while it runs.
    transactionWMProgRecInstanceData.setWMProgRecInstanceDataDtls(wmProgRecInstanceDataDtls);

    boolean useActiveEvidence = wmProgRecInstanceDataDtls.useActiveEvidence;
    // The requested products are kept as XML in the row and are rebuilt into objects here.
    Collection<RequestedProduct> programRequests = requestedProductHandler.fromXML(wmProgRecInstanceDataDtls.requestedProducts);

    IntegratedCase integratedCase = integratedCaseDAO.get(wmProgRecInstanceDataDtls.caseID);

    Application application = null;

    // An applicationID of zero means no application is linked, so null is passed on; any other
    // value is loaded through the DAO.
    if (wmProgRecInstanceDataDtls.applicationID != 0) {
      application = applicationDAO.get(wmProgRecInstanceDataDtls.applicationID);
    }

    creoleProgramRecommendationProcess.runProgramRecommendation(useActiveEvidence,
      integratedCase, application, programRequests);

  }
}
