package norvora.creoleprogramrecommendation.facade.impl;

import com.google.inject.Inject;

import norvora.application.entity.struct.ApplicationKey;
import norvora.application.entity.struct.ProgramApplicationKey;
import norvora.application.impl.Application;
import norvora.application.impl.ApplicationDAO;
import norvora.application.impl.ProgramApplication;
import norvora.application.impl.ProgramApplicationDAO;
import norvora.application.impl.ProgramApplicationStatus;
import norvora.application.impl.ProgramApplicationStatusDAO;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.impl.CASESTATUSEntry;
import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.impl.LocalizableXMLStringHelper;
import norvora.core.struct.CaseAndConcernSummaryDetails;
import norvora.core.struct.CaseAndConcernSummaryDetailsList;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.SearchByCaseIDAndTypeKey;
import norvora.creole.value.Interval;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.codetable.PROGRAMINELIGIBILITYREASON;
import norvora.creoleprogramrecommendation.codetable.SIMULATEDDETERMINATIONINTERVALRESULT;
import norvora.creoleprogramrecommendation.codetable.SIMULATEDDETERMINATIONSTATE;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry;
import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONDECLINEDREASONEntry;
import norvora.creoleprogramrecommendation.codetable.impl.SIMULATEDDETERMINATIONSTATEEntry;
import norvora.creoleprogramrecommendation.facade.message.CREOLEPROGRAMRECOMMENDATIONFACADE;
import norvora.creoleprogramrecommendation.facade.message.impl.CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramDetails;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.ApplicationProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.AuthorizationDetails;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.CREOLEProgramRecommendationDetailsList1;
import norvora.creoleprogramrecommendation.facade.struct.DeclinationDetails;
import norvora.creoleprogramrecommendation.facade.struct.DisplayCategoryKey;
import norvora.creoleprogramrecommendation.facade.struct.DisplayCategorySubscreenKey;
import norvora.creoleprogramrecommendation.facade.struct.DisplayPage;
import norvora.creoleprogramrecommendation.facade.struct.InformationalMsgDtls;
import norvora.creoleprogramrecommendation.facade.struct.InformationalMsgDtlsList;
import norvora.creoleprogramrecommendation.facade.struct.PingKey;
import norvora.creoleprogramrecommendation.facade.struct.PingResult;
import norvora.creoleprogramrecommendation.facade.struct.ProgramApplicationStatusDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramApplicationUpdateDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.ProgramIneligibilityDetails;
import norvora.creoleprogramrecommendation.facade.struct.ProgramIneligibilityDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.ProgramRecommendationDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDeclinedDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDetailsList;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationDisplayCategoryXML;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationKey;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationPeriodDetails;
import norvora.creoleprogramrecommendation.facade.struct.SimulatedDeterminationPeriodDetailsList;
import norvora.creoleprogramrecommendation.impl.CREOLEProgRecExecutionStatus;
import norvora.creoleprogramrecommendation.impl.CREOLEProgRecExecutionStatusDAO;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummaryDAO;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationCalculator;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationDAO;
import norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendationEvent;
import norvora.creoleprogramrecommendation.impl.RequestedProduct;
import norvora.creoleprogramrecommendation.impl.SimulatedDetermination;
import norvora.creoleprogramrecommendation.impl.SimulatedDeterminationAuthorization;
import norvora.creoleprogramrecommendation.impl.SimulatedDeterminationAuthorizationDAO;
import norvora.creoleprogramrecommendation.impl.SimulatedDeterminationDeclination;
import norvora.creoleprogramrecommendation.impl.SimulatedDeterminationDeclinationDAO;
import norvora.creoleprogramrecommendation.impl.SimulatedDeterminationManager;
import norvora.creoleprogramrecommendation.product.impl.ApplicationRecommendationPeriodStrategy;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategory;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategoryDAO;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.creoleprogramrecommendation.product.impl.RecommendationPeriodUtils;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationKey;
import norvora.piwrapper.caseconfiguration.impl.ProductDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.piwrapper.caseheader.impl.ProductDelivery;
import norvora.piwrapper.caseheader.impl.ProductDeliveryDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.security.xpath.SecureXPathFactory;
import norvora.util.common.util.xml.HTMLSerializer;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.resources.XMLParserCache;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringList;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Facade methods to support program recommendations.
 */
public abstract class CREOLEProgramRecommendation extends
    norvora.creoleprogramrecommendation.facade.base.CREOLEProgramRecommendation {

  @Inject
  private CREOLEProgramRecommendationDAO creoleProgramRecommendationDAO;

  @Inject
  private CREOLEProgramRecSummaryDAO creoleProgramRecSummaryDAO;

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  @Inject
  private CREOLEProgramRecommendationDecisionDisplayCategoryDAO creoleProgramRecommendationDecisionDisplayCategoryDAO;

  @Inject
  private CREOLEProgramRecommendationCalculator

      creoleProgramRecommendationCalculator;

  @Inject
  private UserDAO userDAO;

  @Inject
  private ApplicationDAO applicationDAO;

  @Inject
  private SimulatedDeterminationManager

      simulatedDeterminationManager;

  @Inject
  private SimulatedDeterminationAuthorizationDAO

      simulatedDeterminationAuthorizationDAO;

  @Inject
  private SimulatedDeterminationDeclinationDAO

      simulatedDeterminationDeclinationDAO;

  @Inject
  private ProductDeliveryDAO productDeliveryDAO;

  @Inject
  private ProgramApplicationDAO programApplicationDAO;

  @Inject
  private ProgramApplicationStatusDAO programApplicationStatusDAO;

  @Inject
  private ProductDAO productDAO;

  @Inject
  private CaseHeaderDAO caseHeaderDAO;

  @Inject
  private CREOLEProgRecExecutionStatusDAO

      creoleProgRecExecutionStatusDAO;

  /**
   * Default constructor.
   */
  public CREOLEProgramRecommendation() {
    // Every DAO field below is null until this call returns. Nothing in this constructor may use
    // them before it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public CREOLEProgramRecommendationDetailsList
      listProgramRecommendationsForApplication(final ApplicationKey key)
          throws AppException, InformationalException {

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID =
      applicationDAO.get(key.applicationID).getCase()
        .getID();

    List<? extends norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        programRecommendationsForApplication =
          creoleProgramRecommendationDAO.searchByApplication(
            applicationDAO.get(key.applicationID));
    CREOLEProgramRecommendationDetailsList
        creoleProgramRecommendationDetailsList =
          processProgramRecommendations(programRecommendationsForApplication);

    // This deprecated path reads the in-memory Configuration list rather than the persisted
    // execution status.
    creoleProgramRecommendationDetailsList.progRecInProgressInd =
      Configuration.isProgRecInProgress(caseHeaderKey.caseID);
    return creoleProgramRecommendationDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CREOLEProgramRecommendationDetailsList1
      listProgramRecommendationsForApplication1(final ApplicationKey key)
          throws AppException, InformationalException {

    CREOLEProgramRecommendationDetailsList1
        creoleProgramRecommendationDetailsList1 =
          new CREOLEProgramRecommendationDetailsList1();

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID =
      applicationDAO.get(key.applicationID).getCase()
        .getID();

    List<? extends norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        programRecommendationsForApplicationList =
          creoleProgramRecommendationDAO.searchByApplication(
            applicationDAO.get(key.applicationID));

    CREOLEProgramRecommendationDetailsList
        creoleProgramRecommendationDetailsList =
          processProgramRecommendations(
            programRecommendationsForApplicationList);

    // Only the sorted rows are copied; the in-progress flag is derived below from the execution
    // status.
    creoleProgramRecommendationDetailsList1.list.addAll(
      creoleProgramRecommendationDetailsList.list);

    IntegratedCase integratedCase =
      integratedCaseDAO.get(caseHeaderKey.caseID);

    creoleProgramRecommendationDetailsList1.progRecInProgressInd = false;

    CREOLEProgRecExecutionStatus creoleProgRecommendationStatus =
      creoleProgRecExecutionStatusDAO.getLatestStatusForCase(
        integratedCase);

    InformationalMsgDtlsList informationalMsgDtlsList =
      new InformationalMsgDtlsList();

    // Without a recorded execution status there is no in-progress flag and no warning. IN_ERROR
    // adds the eligibility-check warning to the transaction's informational manager and copies the
    // manager's strings into msgList.
    if (creoleProgRecommendationStatus != null) {
      if (creoleProgRecommendationStatus.getExecutionStatus()
        .equals(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS)) {
        creoleProgramRecommendationDetailsList1.progRecInProgressInd = true;
      } else if (creoleProgRecommendationStatus.getExecutionStatus().equals(
        PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_ERROR)) {
        InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

        LocalisableString msg = new LocalisableString(
          CREOLEPROGRAMRECOMMENDATIONFACADE.INF_EIGIBILITY_CHECK_ERROR);

        informationalManager.addInformationalMsg(msg, "",
          InformationalElement.InformationalType.kWarning);

        String[] warnings = informationalManager.obtainInformationalAsString();

        for (int i = 0; i < warnings.length; i++) {
          InformationalMsgDtls informationalMsgDtls =
            new InformationalMsgDtls();

          informationalMsgDtls.informationMsgTxt = warnings[i];

          informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
        }
      }
    }

    creoleProgramRecommendationDetailsList1.msgList
      .assign(informationalMsgDtlsList);

    // When the application reports that menu options are disabled on disposal, the menu stays
    // disabled. Otherwise it is disabled only while a recommendation runs.
    if (applicationDAO.get(key.applicationID)
      .getDisableMenuOptionsOnDisposedApplication()) {
      creoleProgramRecommendationDetailsList1.disableMenuOpt = true;
    } else {
      creoleProgramRecommendationDetailsList1.disableMenuOpt =
        creoleProgramRecommendationDetailsList1.progRecInProgressInd;
    }
    return creoleProgramRecommendationDetailsList1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CREOLEProgramRecommendationDetailsList1
      listProgramRecommendationsForCase1(final CaseHeaderKey key)
          throws AppException, InformationalException {

    CREOLEProgramRecommendationDetailsList1
        creoleProgramRecommendationDetailsList1 =
          new CREOLEProgramRecommendationDetailsList1();

    IntegratedCase integratedCase =
      integratedCaseDAO.get(key.caseID);

    List<? extends norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        programRecommendationsForCaseList =
          creoleProgramRecommendationDAO.searchByCase(integratedCase);

    CREOLEProgramRecommendationDetailsList
        creoleProgramRecommendationDetailsList =
          processProgramRecommendations(programRecommendationsForCaseList);

    creoleProgramRecommendationDetailsList1.list.addAll(
      creoleProgramRecommendationDetailsList.list);

    creoleProgramRecommendationDetailsList1.progRecInProgressInd = false;

    CREOLEProgRecExecutionStatus creoleProgRecommendationStatus =
      creoleProgRecExecutionStatusDAO.getLatestStatusForCase(
        integratedCase);

    InformationalMsgDtlsList informationalMsgDtlsList =
      new InformationalMsgDtlsList();

    // Same status handling as listProgramRecommendationsForApplication1.
    if (creoleProgRecommendationStatus != null) {
      if (creoleProgRecommendationStatus.getExecutionStatus()
        .equals(PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS)) {
        creoleProgramRecommendationDetailsList1.progRecInProgressInd = true;
      } else if (creoleProgRecommendationStatus.getExecutionStatus().equals(
        PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_ERROR)) {
        InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

        LocalisableString msg = new LocalisableString(
          CREOLEPROGRAMRECOMMENDATIONFACADE.INF_EIGIBILITY_CHECK_ERROR);

        informationalManager.addInformationalMsg(msg, "",
          InformationalElement.InformationalType.kWarning);

        String[] warnings = informationalManager.obtainInformationalAsString();

        for (int i = 0; i < warnings.length; i++) {
          InformationalMsgDtls informationalMsgDtls =
            new InformationalMsgDtls();

          informationalMsgDtls.informationMsgTxt = warnings[i];

          informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
        }
      }
    }

    creoleProgramRecommendationDetailsList1.msgList
      .assign(informationalMsgDtlsList);

    return creoleProgramRecommendationDetailsList1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public CREOLEProgramRecommendationDetailsList
      listProgramRecommendationsForCase(final CaseHeaderKey key)
          throws AppException, InformationalException {

    IntegratedCase integratedCase =
      integratedCaseDAO.get(key.caseID);

    List<? extends norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        programRecommendationsForCase =
          creoleProgramRecommendationDAO.searchByCase(integratedCase);

    CREOLEProgramRecommendationDetailsList
        creoleProgramRecommendationDetailsList =
          processProgramRecommendations(programRecommendationsForCase);

    // This deprecated path reads the in-memory Configuration list rather than the persisted
    // execution status.
    creoleProgramRecommendationDetailsList.progRecInProgressInd =
      Configuration.isProgRecInProgress(key.caseID);

    return creoleProgramRecommendationDetailsList;

  }

  /**
   * Process program recommendations
   *
   * @param programRecommendations Program recommendations
   *
   * @return CREOLEProgramRecommendationDetailsList list of program
   *   recommendation details
   *
   * @throws AppException generic exception thrown by the application
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  private CREOLEProgramRecommendationDetailsList processProgramRecommendations(
    final List<? extends norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        programRecommendations)
    throws AppException, InformationalException {

    CREOLEProgramRecommendationDetailsList
        creoleProgramRecommendationDetailsList =
          new CREOLEProgramRecommendationDetailsList();

    // Newest recommendations first
    Comparator<norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        programRecommendationComparator = 
          new Comparator<norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>() {

          @Override
          public int compare(
            final norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation lhs,
            final norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation rhs) {

            // Newest first by date-time. The ID breaks ties because a TreeSet drops any element
            // that compares as 0, so two recommendations stamped with the same date-time would
            // otherwise be reduced to one. With equal times, ID 12 is listed before ID 9.
            final int order = rhs.getDateTime().compareTo(lhs.getDateTime());
            return order != 0 ? order : Long.compare(rhs.getID(), lhs.getID());
          }
        };

    SortedSet<norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>
        sortedProgramRecommendations =
          new TreeSet<norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation>(
            programRecommendationComparator);

    // Sorting happens on insert. Entries equal in both date-time and ID collapse into one.
    sortedProgramRecommendations.addAll(programRecommendations);

    for (norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation : sortedProgramRecommendations) {
      creoleProgramRecommendationDetailsList.list.addRef(
        populateCREOLEProgramRecommendationDetails(
          creoleProgramRecommendation));
    }
    return creoleProgramRecommendationDetailsList;
  }

  /**
   * Returns a CREOLEProgramRecommendationDetails entity.
   *
   * @param creoleProgramRecommendation CREOLE program recommendation
   *
   * @return creoleProgramRecommendationDetails CREOLE program
   *   recommendation details
   *
   * @throws AppException generic exception thrown by the application
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  private CREOLEProgramRecommendationDetails
      populateCREOLEProgramRecommendationDetails(
        final norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation)
          throws AppException, InformationalException {

    CREOLEProgramRecommendationDetails creoleProgramRecommendationDetails =
      new CREOLEProgramRecommendationDetails();

    creoleProgramRecommendationDetails.creoleProgramRecommendationID =
      creoleProgramRecommendation.getID();

    creoleProgramRecommendationDetails.dateTime =
      creoleProgramRecommendation.getDateTime();

    User user =
      userDAO.get(creoleProgramRecommendation.getCreatedByUser());

    creoleProgramRecommendationDetails.createdByUser = user.getFullName();

    creoleProgramRecommendationDetails.userName = user.getUsername();

    creoleProgramRecommendationDetails.programsChecked =
      getProgramsChecked(creoleProgramRecommendation);

    creoleProgramRecommendationDetails.eligiblePrograms =
      getEligiblePrograms(creoleProgramRecommendation);

    return creoleProgramRecommendationDetails;
  }

  /**
   * populates the programs checked in the CREOLE program recommendation
   * details
   *
   * @param creoleProgramRecommendation CREOLE program recommendation
   *
   * @return programsChecked Checked programs
   */
  private String getProgramsChecked(
    final norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation) {

    StringBuilder programsChecked = new StringBuilder();

    for (CREOLEProgramRecSummary programRecSummary : creoleProgramRecSummaryDAO
      .search(creoleProgramRecommendation)) {

      programsChecked.append(
        "," + programRecSummary.getProduct().getProgramType().toUserLocaleString());

    }

    // replaceFirst strips only the comma added before the first name. For example, ",Food,Cash"
    // becomes "Food,Cash". With no summaries the result is the empty string. The names are in the
    // user's locale.
    return programsChecked.toString().replaceFirst(",", new String());
  }

  /**
   * populates the eligible programs in the CREOLE program recommendation
   * details
   *
   * @param creoleProgramRecommendation CREOLE program recommendation
   *
   * @return eligiblePrograms Eligible programs
   *
   * @throws AppException generic exception thrown by the application
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  private String getEligiblePrograms(
    final norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation)
      throws AppException, InformationalException {

    StringBuilder eligiblePrograms = new StringBuilder();

    for (CREOLEProgramRecSummary programRecSummary : creoleProgramRecSummaryDAO
      .search(creoleProgramRecommendation,
        PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry.ELIGIBLE)) {

      eligiblePrograms.append(
        "," + programRecSummary.getProduct().getProgramType().toUserLocaleString());
    }

    // Reached only when no summary has ELIGIBLE status. The message is converted so the column
    // holds plain text rather than the client-formatted form.
    if (eligiblePrograms.length() <= 0) {
      LocalisableString msgString = new LocalisableString(
        CREOLEPROGRAMRECOMMENDATIONFACADE.INF_INELIGIBLE_FOR_ALLPROGRAMS);

      eligiblePrograms.append(LocalizableXMLStringHelper
        .toPlainText(msgString.toClientFormattedText()));
    }

    // Same leading-comma strip as getProgramsChecked. When nothing is eligible, the string holds
    // only the plain text of INF_INELIGIBLE_FOR_ALLPROGRAMS.
    return eligiblePrograms.toString().replaceFirst(",", new String());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDetailsList listEligibleSimulatedDeterminations(
    final CREOLEProgramRecommendationKey key)
      throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SortedMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminationsMap =
      sortSimulatedDeterminations(
        creoleProgramRecommendation.simulatedDeterminations());

    return processEligibleSimulatedDeterminations(key,
      simulatedDeterminationsMap);
  }

  /**
   * Returns the eligible simulated determinations for Applications.
   *
   * Determinations are only included if the applied for program is
   * pending, approved or denied.
   *
   * @param key Program recommendation key
   * @param application Application object
   *
   * @return SimulatedDeterminationDetailsList Simulated determination
   *   details list
   *
   * @throws AppException generic exception thrown by the application
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  private SimulatedDeterminationDetailsList
      listAppliedForEligibleSimulatedDeterminations(
        final CREOLEProgramRecommendationKey key,
        final Application application)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SortedMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminationsMap =
      sortSimulatedDeterminations(
        creoleProgramRecommendation.simulatedDeterminations());

    Iterator<CREOLEProgramRecommendationProduct> iterator =
      simulatedDeterminationsMap.keySet().iterator();

    while (iterator.hasNext()) {
      CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
        iterator.next();

      // A product is kept only when the application has a program application for its program type
      // in PENDING, APPROVED or DENIED status. The explicit iterator is needed because
      // Iterator.remove on the key set removes the mapping from the sorted map during iteration.
      // Removing through the map inside a for-each loop would throw
      // ConcurrentModificationException.
      if ((application.getProgramApplication(
        creoleProgramRecommendationProduct.getProgramType(),
        PROGRAMSTATUSEntry.PENDING) == null)
          && (application.getProgramApplication(
            creoleProgramRecommendationProduct.getProgramType(),
            PROGRAMSTATUSEntry.APPROVED) == null)
          && (application.getProgramApplication(
            creoleProgramRecommendationProduct.getProgramType(),
            PROGRAMSTATUSEntry.DENIED) == null)) {
        iterator.remove();
      }
    }

    return processEligibleSimulatedDeterminations(key,
      simulatedDeterminationsMap);
  }

  /**
   * Returns the simulated determinations which are eligible.
   *
   * @param key Program recommendation key
   * @param simulatedDeterminationsMap Map of simulated determinations
   *
   * @return SimulatedDeterminationDetailsList Simulated determination
   *   details list
   */
  private SimulatedDeterminationDetailsList
      processEligibleSimulatedDeterminations(
        final CREOLEProgramRecommendationKey key,
        final SortedMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminationsMap) {

    SimulatedDeterminationDetailsList simulatedDeterminationDetailsList =
      new SimulatedDeterminationDetailsList();

    for (List<SimulatedDetermination> simulatedDeterminations : simulatedDeterminationsMap
      .values()) {

      for (SimulatedDetermination simulatedDetermination : simulatedDeterminations) {

        // A determination counts as eligible unless its whole timeline is FALSE_FOREVER, so a
        // single eligible interval is enough. listIneligibleSimulatedDeterminations applies the
        // same test negated, so each determination appears in exactly one of the two lists.
        if (!simulatedDetermination.eligibilityTimeline()
          .equals(Timeline.FALSE_FOREVER)) {
          SimulatedDeterminationDetails simulatedDeterminationDetails =
            populateSimulatedDeterminationDetails(key,
              simulatedDetermination);

          simulatedDeterminationDetailsList.list.addRef(
            simulatedDeterminationDetails);

        }
      }
    }
    return simulatedDeterminationDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDetailsList
      listIneligibleSimulatedDeterminations(
        final CREOLEProgramRecommendationKey key)
          throws AppException, InformationalException {

    SimulatedDeterminationDetailsList simulatedDeterminationDetailsList =
      new SimulatedDeterminationDetailsList();

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SortedMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminationsMap =
      sortSimulatedDeterminations(
        creoleProgramRecommendation.simulatedDeterminations());

    for (List<SimulatedDetermination> simulatedDeterminations : simulatedDeterminationsMap
      .values()) {

      for (SimulatedDetermination simulatedDetermination : simulatedDeterminations) {

        if (simulatedDetermination.eligibilityTimeline()
          .equals(Timeline.FALSE_FOREVER)) {
          SimulatedDeterminationDetails simulatedDeterminationDetails =
            populateSimulatedDeterminationDetails(key,
              simulatedDetermination);

          simulatedDeterminationDetailsList.list.addRef(
            simulatedDeterminationDetails);
        }
      }
    }

    return simulatedDeterminationDetailsList;
  }

  /**
   * Sort simulated determinations by the program type name
   *
   * @param simulatedDeterminationsMap simulated determinations to be
   *   sorted
   *
   * @return sortedSimulatedDeterminationsMap sorted simulated
   *   determinations
   */
  private SortedMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> sortSimulatedDeterminations(
    final Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminationsMap) {

    SortedMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> sortedSimulatedDeterminationsMap =
      new TreeMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>>(
        new Comparator<CREOLEProgramRecommendationProduct>() {

          @Override
          public int compare(
            final CREOLEProgramRecommendationProduct lhs,
            final CREOLEProgramRecommendationProduct rhs) {

            // Products are ordered by program type name in the user's locale, so list order can
            // differ between users with different locales.
            return lhs.getProgramType().toUserLocaleString().compareTo(rhs
              .getProgramType().toUserLocaleString());
          }
        });

    sortedSimulatedDeterminationsMap.putAll(simulatedDeterminationsMap);

    return sortedSimulatedDeterminationsMap;
  }

  /**
   * Returns a SimulatedDeterminationDetails entity.
   *
   * @param key key for entity
   * @param simulatedDetermination simulated determination object
   *
   * @return simuliatedDeterminationDetails simulatedDetermination
   *   details
   */
  private SimulatedDeterminationDetails populateSimulatedDeterminationDetails(
    final CREOLEProgramRecommendationKey key,
    final SimulatedDetermination simulatedDetermination) {

    SimulatedDeterminationDetails simulatedDeterminationDetails =
      new SimulatedDeterminationDetails();

    simulatedDeterminationDetails.creoleProgramRecommendationID =
      key.creoleProgramRecommendationID;

    simulatedDeterminationDetails.simulatedDeterminationID =
      simulatedDetermination.getID();

    // productName holds the code of the product's name, not its localized text.
    simulatedDeterminationDetails.productName =
      productDAO.get(simulatedDetermination.productID())
        .getName().getCode();

    // The description is rendered in the transaction's program locale, with surrounding whitespace
    // trimmed.
    simulatedDeterminationDetails.description = simulatedDetermination
      .description()
      .toLocale(new Locale(TransactionInfo.getProgramLocale())).trim();

    // The recommendation is read again for each determination, because the manager needs it to
    // work out the state.
    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SIMULATEDDETERMINATIONSTATEEntry simuatedDeterminationState =
      simulatedDeterminationManager.getSimulatedDeterminationState(
        creoleProgramRecommendation, simulatedDetermination);

    simulatedDeterminationDetails.status =
      simuatedDeterminationState.getCode();

    // Only AUTHORIZED reads the authorization record, to expose the created delivery's case ID.
    // ACTION_PENDING sets just its own flag.
    if (simuatedDeterminationState
      .equals(SIMULATEDDETERMINATIONSTATEEntry.ACTION_PENDING)) {
      simulatedDeterminationDetails.isActionPending = true;

    } else if (simuatedDeterminationState
      .equals(SIMULATEDDETERMINATIONSTATEEntry.DECLINED)) {
      simulatedDeterminationDetails.isDeclined = true;
      simulatedDeterminationDetails.isAuthorizedOrDeclined = true;

    } else if (simuatedDeterminationState
      .equals(SIMULATEDDETERMINATIONSTATEEntry.AUTHORIZED)) {
      simulatedDeterminationDetails.isAuthorized = true;
      simulatedDeterminationDetails.isAuthorizedOrDeclined = true;

      SimulatedDeterminationAuthorization simulatedDeterminationAuthorization =
        simulatedDeterminationAuthorizationDAO.read(
          creoleProgramRecommendation, simulatedDetermination);

      simulatedDeterminationDetails.caseID =
        simulatedDeterminationAuthorization.getDelivery().getID();
    }

    DateRange initialEligiblePeriod =
      simulatedDetermination.getInitialEligiblePeriod();

    // The period text is set only when the determination has an initial eligible period.
    if (initialEligiblePeriod != null) {
      LocalisableString msg =
        new LocalisableString(
          CREOLEPROGRAMRECOMMENDATIONFACADE.INF_SIMULATED_DETERMINATION_ELIGIBILITY_PERIOD);

      msg.arg(initialEligiblePeriod.start());
      msg.arg(initialEligiblePeriod.end());

      simulatedDeterminationDetails.period =
        msg.toClientFormattedText();
    }

    simulatedDeterminationDetails.summary =
      simulatedDetermination.getInitialEligibleAmount().toString();

    simulatedDeterminationDetails.isEmergencyCase =
      simulatedDetermination.isEmergencyCase();

    return simulatedDeterminationDetails;
  }

  /**
   * Get dates when eligibility amount is affected by the decision
   * details timelines.
   *
   * @param simulatedDetermination SimulatedDetermination Object
   *
   * @return SortedSet Set with all the start dates of the intervals
   *   affected by the change, latest first.
   */
  private SortedSet<Date>
      getDecisionDetailChangeDates(
        final SimulatedDetermination simulatedDetermination) {

    SortedSet<Date> decisionDetailChangeDates =
      new TreeSet<Date>(new Comparator<Date>() {

        @Override
        public int compare(final Date lhs, final Date rhs) {
          // The reversed comparison puts the latest date first. The set also collapses a date that
          // appears in several timelines into one entry.
          return rhs.compareTo(lhs);
        }
      });

    for (Timeline<String> decisionDetailsTimeline : simulatedDetermination
      .decisionDetailsTimelines().values()) {
      for (Interval<String> currentInterval : decisionDetailsTimeline
        .intervals()) {
        Date intervalStartDate = currentInterval.startDate();

        // An interval without a start date adds no change date.
        if (intervalStartDate != null) {
          decisionDetailChangeDates.add(intervalStartDate);
        }
      }
    }

    return decisionDetailChangeDates;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationPeriodDetailsList
      listPeriodsForSimulatedDetermination(
        final SimulatedDeterminationKey key)
          throws AppException, InformationalException {

    List<SimulatedDeterminationPeriodDetails> allSimulatedDeterminationPeriodDetails =
      new ArrayList<SimulatedDeterminationPeriodDetails>();

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    Timeline<? extends Boolean> programRecommendationEligibilityTimeline =
      simulatedDetermination.eligibilityTimeline();

    // Generate set from unique dates where any changes take place
    SortedSet<Date> decisionDetailsChangeDates =
      getDecisionDetailChangeDates(simulatedDetermination);

    // To get dates when all the changes take place add all the start
    // dates from the eligibility result
    for (Interval<? extends Boolean> eligibilityInterval : programRecommendationEligibilityTimeline
      .intervals()) {

      Date startDate = eligibilityInterval.startDate();

      if (startDate != null) {
        decisionDetailsChangeDates.add(startDate);
      }
    }

    // Get all the dates affected by the change in the eligibility amount
    Timeline<? extends Number> monthlyAmountTimeline =
      simulatedDetermination.monthlyAmountTimeline();

    for (Interval<? extends Number> monthlyAmountInterval : monthlyAmountTimeline
      .intervals()) {
      Date startDate = monthlyAmountInterval.startDate();

      if (startDate != null) {
        decisionDetailsChangeDates.add(startDate);
      }
    }

    Date previousDate = null;

    // The change dates are walked latest first, so each period ends on the day before the start
    // date seen on the previous pass. For example, with change dates 1 Mar, 1 Feb and 1 Jan and a
    // determination range ending 30 Jun, the periods are 1 Mar to 30 Jun, 1 Feb to 28 Feb, and 1
    // Jan to 31 Jan. Dates outside the range are skipped and do not move previousDate. Only change
    // dates become period starts, so if the range start is not one of them, the days before the
    // earliest change date get no period.
    for (Date decisionDetailsChangeDate : decisionDetailsChangeDates) {
      // Do not include any dates outside of the simulated
      // determination's period.
      if (simulatedDetermination.getDateRange().contains(
        decisionDetailsChangeDate)) {
        SimulatedDeterminationPeriodDetails simulatedDeterminationPeriodDetails =
          new SimulatedDeterminationPeriodDetails();

        simulatedDeterminationPeriodDetails.isEligible =
          programRecommendationEligibilityTimeline
            .valueOn(decisionDetailsChangeDate).booleanValue()
              ? SIMULATEDDETERMINATIONINTERVALRESULT.ELIGIBLE
              : SIMULATEDDETERMINATIONINTERVALRESULT.INELIGIBLE;

        simulatedDeterminationPeriodDetails.fromDate =
          decisionDetailsChangeDate;

        // For each period we need to work out what the end date is. This
        // is determined from the previous start date.
        if (previousDate == null) {
          // If this is the first date then we want to finish with the
          // end date of this simulated determination.
          simulatedDeterminationPeriodDetails.toDate =
            simulatedDetermination.getDateRange().end();
        } else {
          // If the previous was not null then we want to finish the
          // period on the day before the previous start date.
          simulatedDeterminationPeriodDetails.toDate =
            previousDate.addDays(-1);
        }

        LocalisableString msg = new LocalisableString(
          CREOLEPROGRAMRECOMMENDATIONFACADE.INF_SIMULATED_DETERMINATION_COVERAGE_PERIOD);

        msg.arg(simulatedDeterminationPeriodDetails.fromDate);

        msg.arg(simulatedDeterminationPeriodDetails.toDate);

        simulatedDeterminationPeriodDetails.period =
          msg.toClientFormattedText();

        Number monthlyAmount =
          monthlyAmountTimeline.valueOn(decisionDetailsChangeDate);

        // If the amount timeline has no value on this date, summary keeps its default.
        if (monthlyAmount != null) {
          simulatedDeterminationPeriodDetails.summary =
            monthlyAmount.toString();
        }

        allSimulatedDeterminationPeriodDetails.add(
          simulatedDeterminationPeriodDetails);

        previousDate = decisionDetailsChangeDate;
      }
    }

    // Rows were built latest first; this re-sorts them ascending by fromDate for display.
    Collections.sort(allSimulatedDeterminationPeriodDetails,
      periodsAscendingOrderComparator);

    SimulatedDeterminationPeriodDetailsList simulatedDeterminationPeriodDetailsList =
      new SimulatedDeterminationPeriodDetailsList();

    for (SimulatedDeterminationPeriodDetails simulatedDeterminationPeriodDetails : allSimulatedDeterminationPeriodDetails) {

      simulatedDeterminationPeriodDetailsList.list.addRef(
        simulatedDeterminationPeriodDetails);
    }

    return simulatedDeterminationPeriodDetailsList;

  }

  /**
   * Comparator that puts the periods into ascending order of start date.
   */
  private static Comparator<SimulatedDeterminationPeriodDetails> periodsAscendingOrderComparator =
    new Comparator<SimulatedDeterminationPeriodDetails>() {

      @Override
      public int compare(
        final SimulatedDeterminationPeriodDetails period1,
        final SimulatedDeterminationPeriodDetails period2) {

        // Holds no state, so the one static instance serves every call.
        return period1.fromDate.compareTo(period2.fromDate);
      }
    };

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDisplayCategoryXML
      viewDisplayRulesCategoryXML(final SimulatedDeterminationKey key,
        final DisplayCategoryKey displayCategoryKey)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>>
        decisionDetailsTimelines =
          simulatedDetermination.decisionDetailsTimelines();

    SimulatedDeterminationDisplayCategoryXML
        simulatedDeterminationDisplayCategoryXML =
          new SimulatedDeterminationDisplayCategoryXML();

    for (CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory : decisionDetailsTimelines
      .keySet()) {
      // The first category in the map's iteration order whose categoryRef matches is used.
      if (displayCategoryKey.categoryRef
        .equals(creoleProgramRecommendationDecisionDisplayCategory
          .getCategoryRef())) {
        Timeline<String> decisionDetailsTimeline = decisionDetailsTimelines
          .get(creoleProgramRecommendationDecisionDisplayCategory);

        String xml =
          decisionDetailsTimeline.valueOn(displayCategoryKey.date);

        // No details on the requested date raise the same error as a missing category.
        if (xml == null) {

          throw CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator
            .ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED();
        }

        simulatedDeterminationDisplayCategoryXML.decisionDetailsXML = xml;

        return simulatedDeterminationDisplayCategoryXML;
      }
    }

    // Reached only when no category matches the reference.
    throw CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator
      .ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDisplayCategoryXML
      viewDisplayRulesCategorySubscreenXML(
        final SimulatedDeterminationKey key,
        final DisplayCategorySubscreenKey displayCategorySubscreenKey)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>>
        decisionDetailsTimelines =
          simulatedDetermination.decisionDetailsTimelines();

    SimulatedDeterminationDisplayCategoryXML
        simulatedDeterminationDisplayCategoryXML =
          new SimulatedDeterminationDisplayCategoryXML();

    for (Map.Entry<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> entry : decisionDetailsTimelines
      .entrySet()) {
      CREOLEProgramRecommendationDecisionDisplayCategory displayCategory =
        entry.getKey();

      // The first category in the map's iteration order whose categoryRef matches is used.
      if (displayCategorySubscreenKey.categoryRef
        .equals(displayCategory.getCategoryRef())) {
        Timeline<? extends String> timeline = entry.getValue();

        String xmlData =
          timeline.valueOn(displayCategorySubscreenKey.date);

        // No details on the requested date raise the same error as a missing category.
        if (xmlData == null) {

          throw CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator
            .ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED();
        }

        DOMParser parser = XMLParserCache.getSecureDomParser();
        String itemXml;

        try {
          parser.parse(new InputSource(new StringReader(xmlData)));

          Document document = parser.getDocument();

          // The subscreen name and business object ID are bound as XPath
          // variables
          Map<QName, Object> vars = new HashMap<QName, Object>();

          // The subscreen name and business object ID are passed as XPath variables rather than
          // spliced into the expression text. Quotes or brackets in them therefore stay data and
          // cannot change which nodes match.
          vars.put(new QName(null, "subscreenName"),
            displayCategorySubscreenKey.subscreenName);

          vars.put(new QName(null, "businessObjectID"),
            displayCategorySubscreenKey.businessObjectID);

          // Under any child of the DecisionDetails root, this selects the element whose name
          // equals subscreenName, then its Item child whose businessObjectID text equals
          // businessObjectID. For subscreenName "Income" and ID "42" it matches an Item at
          // /DecisionDetails/X/Income/Item whose businessObjectID is 42.
          StringBuilder expr =
            new StringBuilder().append("/DecisionDetails/*/")
              .append("*[name()=$subscreenName]")
              .append("/")
              .append("Item")
              .append("[")
              .append("businessObjectID")
              .append("/text()=$businessObjectID]");

          // With XPathConstants.NODE, only the first matching Item in document order is returned.
          Element element = (Element) SecureXPathFactory.getInstance()
              .compileXPathExpressionEvaluateSearchXMLDocument(
                  expr.toString(), document, vars, XPathConstants.NODE);

          itemXml = HTMLSerializer.toString(element,
              HTMLSerializer.Method.XHTML);

        } catch (Exception e) {
          // Parse, XPath and serialization failures all surface here as an unchecked
          // AppRuntimeException. They do not surface as the
          // ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED error used for missing data.
          throw new AppRuntimeException(e);

        }

        simulatedDeterminationDisplayCategoryXML.decisionDetailsXML =
          itemXml;

        return simulatedDeterminationDisplayCategoryXML;
      }
    }

    // Reached only when no category matches the reference.
    throw CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator
      .ERR_DECISION_DETAILS_CANNOT_BE_DISPLAYED();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DisplayPage
      readDisplayRulesEntryPage(final SimulatedDeterminationKey key)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    List<? extends CREOLEProgramRecommendationDecisionDisplayCategory> categoryList =
      creoleProgramRecommendationDecisionDisplayCategoryDAO
        .searchBy(simulatedDetermination);

    DisplayPage displayPage = new DisplayPage();

    // With no display categories, an empty page is returned with displayPageName left at its
    // default.
    if (categoryList.size() == 0) {

      return displayPage;
    }

    // The first category returned by the search supplies the page name. It is read again by its
    // ID.
    CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory =
      creoleProgramRecommendationDecisionDisplayCategoryDAO
        .get(categoryList.get(0).getID());

    displayPage.displayPageName =
      creoleProgramRecommendationDecisionDisplayCategory
        .getDisplayPageName();

    return displayPage;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void runProgramRecommendationForApplication(
    final ApplicationProgramRecommendationDetails applicationProgramRecommendationDetails)
      throws AppException, InformationalException {

    // An ID of 0 is treated as no application supplied and is rejected before anything is read.
    if (applicationProgramRecommendationDetails.applicationID == 0) {
      throw CREOLEPROGRAMRECOMMENDATIONFACADEExceptionCreator
        .ERR_FV_APPLICATION_MANDATORY();
    }

    // Blank input is rejected before the application is loaded or any ID is parsed.
    validateProgramsSelected(
      applicationProgramRecommendationDetails.selectedPrograms);

    Application application = applicationDAO
      .get(applicationProgramRecommendationDetails.applicationID);

    // selectedPrograms is a tab-separated list of product IDs. For example, "101\t205" yields two
    // products. Each entry must parse as a long, or Long.valueOf throws NumberFormatException.
    StringList productIDList = StringUtil.delimitedText2StringList(
      applicationProgramRecommendationDetails.selectedPrograms, '\t');

    Collection<RequestedProduct> requestedProducts =
      new ArrayList<RequestedProduct>(productIDList.size());

    for (final String productID : productIDList) {
      CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
        creoleProgramRecommendationProductDAO
          .get(Long.valueOf(productID));

      ApplicationRecommendationPeriodStrategy applicationRecommendationPeriodStrategy =
        creoleProgramRecommendationProduct
          .getApplicationRecommendationPeriodStrategy();

      // Each product gets its own period from its strategy, computed against the application.
      DateRange recommendationPeriod =
        applicationRecommendationPeriodStrategy
          .getRecommendationPeriod(application);

      RequestedProduct requestedProduct =
        new RequestedProduct(creoleProgramRecommendationProduct,
          recommendationPeriod);

      requestedProducts.add(requestedProduct);
    }

    creoleProgramRecommendationCalculator
      .runProgramRecommendation(
        applicationProgramRecommendationDetails.useActiveEvidence,
        application, requestedProducts);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void runProgramRecommendation(
    final ProgramRecommendationDetails programRecommendationDetails)
      throws AppException, InformationalException {

    // Blank input is rejected before the case lookup or any ID is parsed.
    validateProgramsSelected(programRecommendationDetails.selectedPrograms);

    IntegratedCase integratedCase = integratedCaseDAO
      .get(programRecommendationDetails.caseID);

    // Unlike the application path, one period built from startDate and numberOfMonths is shared by
    // every requested product.
    DateRange recommendationPeriod =
      RecommendationPeriodUtils.getRecommendationPeriod(
        programRecommendationDetails.startDate,
        programRecommendationDetails.numberOfMonths);

    StringList productIDList = StringUtil.delimitedText2StringList(
      programRecommendationDetails.selectedPrograms, '\t');

    Collection<RequestedProduct> requestedProducts =
      new ArrayList<RequestedProduct>(productIDList.size());

    for (final String productID : productIDList) {
      CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
        creoleProgramRecommendationProductDAO
          .get(Long.valueOf(productID));

      RequestedProduct requestedProduct =
        new RequestedProduct(creoleProgramRecommendationProduct,
          recommendationPeriod);

      requestedProducts.add(requestedProduct);
    }

    creoleProgramRecommendationCalculator
      .runProgramRecommendation(
        programRecommendationDetails.useActiveEvidence, integratedCase,
        requestedProducts);
  }

  /**
   * Validates that the programs selected for eligibility is not null or
   * empty.
   *
   * @param selectedPrograms Programs selected
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  protected void validateProgramsSelected(final String selectedPrograms)
      throws InformationalException {

    // Null, empty and whitespace-only input are all rejected.
    if (selectedPrograms == null || selectedPrograms.trim().equals("")) {
      InformationalManager informationalManager =
        TransactionInfo.getInformationalManager();

      informationalManager.addInformationalMsg(
        new AppException(
          CREOLEPROGRAMRECOMMENDATIONFACADE.ERR_FV_NO_PROGRAMS_SELECTED),
        "", InformationalElement.InformationalType.kError);

      // Ends the operation with the error recorded above. This is why the method declares
      // InformationalException.
      informationalManager.failOperation();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApplicationProgramDetailsList listProgramDetailsForApplication(
    final ApplicationKey applicationKey)
      throws AppException, InformationalException {

    ApplicationProgramDetailsList applicationProgramDetailsList =
      new ApplicationProgramDetailsList();

    Set<CREOLEProgramRecommendationProduct> configurations =
      creoleProgramRecommendationProductDAO.readAll();

    Application application =
      applicationDAO.get(applicationKey.applicationID);

    for (final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct : configurations) {
      ApplicationProgramDetails applicationProgramDetails =
        new ApplicationProgramDetails();

      applicationProgramDetails.programName =
        creoleProgramRecommendationProduct.getProgramType()
          .toUserLocaleString();

      applicationProgramDetails.productID =
        creoleProgramRecommendationProduct.getID();

      ApplicationRecommendationPeriodStrategy applicationRecommendationPeriodStrategy =
        creoleProgramRecommendationProduct
          .getApplicationRecommendationPeriodStrategy();

      DateRange recommendationPeriod =
        applicationRecommendationPeriodStrategy
          .getRecommendationPeriod(application);

      applicationProgramDetails.eligibilityStartDate =
        recommendationPeriod.start();

      // Populate the program requested indicator based on whether the
      // application has a pending program application for the program
      if (application.getProgramApplication(
        creoleProgramRecommendationProduct.getProgramType(),
        PROGRAMSTATUSEntry.PENDING) != null) {
        applicationProgramDetails.programRequested =
          PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry.YES.getCode();
      } else {
        applicationProgramDetails.programRequested =
          PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry.NO.getCode();
      }

      applicationProgramDetailsList.list.addRef(
        applicationProgramDetails);
    }
    return applicationProgramDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProgramDetailsList
      listProgramDetails(final CaseHeaderKey caseHeaderKey)
          throws AppException, InformationalException {

    ProgramDetailsList programDetailsList = new ProgramDetailsList();

    Set<CREOLEProgramRecommendationProduct> configurations =
      creoleProgramRecommendationProductDAO.readAll();

    List<ProductDelivery> activeProductDeliveries =
      getActiveProductDeliveriesForCase(integratedCaseDAO
        .get(caseHeaderKey.caseID));

    for (final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct : configurations) {
      ProgramDetails programDetails = new ProgramDetails();

      programDetails.programName = creoleProgramRecommendationProduct
        .getProgramType().toUserLocaleString();

      programDetails.productID =
        creoleProgramRecommendationProduct.getID();

      programDetails.receivingProgram =
        PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry.NO.getCode();

      // Check whether an active delivery was authorized from a simulated
      // determination for this CREOLEProgramRecommendationProduct.
      for (final ProductDelivery activeProductDelivery : activeProductDeliveries) {
        // Each active delivery is looked up through its case header. Deliveries with no
        // authorization record fail the null check and are skipped.
        final SimulatedDeterminationAuthorization authorization =
          simulatedDeterminationAuthorizationDAO.readByCase(
            caseHeaderDAO.get(activeProductDelivery.getID()));
        // getID returns an object here, so IDs are compared with equals rather than by reference.
        if (authorization != null && authorization
          .getSimulatedDetermination()
          .getCREOLEProgramRecommendationProduct().getID()
            .equals(creoleProgramRecommendationProduct.getID())) {

          programDetails.receivingProgram =
            PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry.YES.getCode();

          // Once a match has been found there is no need to check the
          // other deliveries.
          break;
        }
      }

      programDetailsList.list.addRef(programDetails);
    }

    return programDetailsList;
  }

  /**
   * Returns a list of active product deliveries for a case.
   * 
   * @param integratedCase Integrated case
   * @return List of Product Deliveries
   *
   * @throws AppException generic exception thrown by the application
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  private List<ProductDelivery> getActiveProductDeliveriesForCase(
    final IntegratedCase integratedCase)
      throws AppException, InformationalException {

    List<ProductDelivery> activeProductDeliveries =
      new ArrayList<ProductDelivery>();

    final norvora.core.intf.CaseHeader caseHeaderObj =
      CaseHeaderFactory.newInstance();

    SearchByCaseIDAndTypeKey searchByCaseIDAndTypeKey =
      new SearchByCaseIDAndTypeKey();

    searchByCaseIDAndTypeKey.caseID = integratedCase.getID();

    // The search is limited to product-delivery cases whose parent is this integrated case.
    searchByCaseIDAndTypeKey.caseTypeCode = CASETYPECODE.PRODUCTDELIVERY;

    CaseAndConcernSummaryDetailsList caseAndConcernSummaryDetailsList =
      caseHeaderObj.searchCasesByParentCaseIDAndType(
        searchByCaseIDAndTypeKey);

    for (CaseAndConcernSummaryDetails caseAndConcernSummaryDetails : caseAndConcernSummaryDetailsList.dtls) {
      ProductDelivery productDelivery =
        productDeliveryDAO
          .get(caseAndConcernSummaryDetails.caseID);

      // Only ACTIVE deliveries can make receivingProgram YES.
      if (productDelivery.getStatus().equals(CASESTATUSEntry.ACTIVE)) {
        activeProductDeliveries.add(productDelivery);
      }
    }

    return activeProductDeliveries;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDetailsList
      listLatestEligibleSimulatedDeterminations(final CaseHeaderKey key)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation latestCREOLEProgramRecommendation =
      creoleProgramRecommendationDAO
        .getLatestIfExists(integratedCaseDAO
          .get(key.caseID));

    // No recommendation for the case yet yields an empty list rather than an error.
    if (latestCREOLEProgramRecommendation == null) {
      return new SimulatedDeterminationDetailsList();
    }

    CREOLEProgramRecommendationKey creoleProgramRecommendationKey =
      new CREOLEProgramRecommendationKey();

    creoleProgramRecommendationKey.creoleProgramRecommendationID =
      latestCREOLEProgramRecommendation.getID();

    return listEligibleSimulatedDeterminations(
      creoleProgramRecommendationKey);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDetailsList
      listLatestEligibleSimulatedDeterminationsForApplication(
        final ApplicationKey key)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation latestCREOLEProgramRecommendation =
      creoleProgramRecommendationDAO.getLatestIfExistsForApplication(
        applicationDAO.get(key.applicationID));

    // No recommendation for the application yet yields an empty list rather than an error.
    if (latestCREOLEProgramRecommendation == null) {
      return new SimulatedDeterminationDetailsList();
    }

    CREOLEProgramRecommendationKey creoleProgramRecommendationKey =
      new CREOLEProgramRecommendationKey();

    creoleProgramRecommendationKey.creoleProgramRecommendationID =
      latestCREOLEProgramRecommendation.getID();

    return listEligibleSimulatedDeterminations(
      creoleProgramRecommendationKey);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SimulatedDeterminationDetailsList
      listLatestAppliedForEligibleSimulatedDeterminations(
        final ApplicationKey key)
          throws AppException, InformationalException {

    Application application =
      applicationDAO.get(key.applicationID);

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation latestCREOLEProgramRecommendation =
      creoleProgramRecommendationDAO
        .getLatestIfExistsForApplication(application);

    // No recommendation for the application yet yields an empty list rather than an error.
    if (latestCREOLEProgramRecommendation == null) {
      return new SimulatedDeterminationDetailsList();
    }

    CREOLEProgramRecommendationKey creoleProgramRecommendationKey =
      new CREOLEProgramRecommendationKey();

    creoleProgramRecommendationKey.creoleProgramRecommendationID =
      latestCREOLEProgramRecommendation.getID();

    // Same listing as the eligible one, but limited to programs the application has applied for.
    return listAppliedForEligibleSimulatedDeterminations(
      creoleProgramRecommendationKey, application);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProgramIneligibilityDetailsList
      listLatestIneligibleProgramsForApplication(final ApplicationKey key)
          throws AppException, InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation latestCREOLEProgramRecommendation =
      creoleProgramRecommendationDAO.getLatestIfExistsForApplication(
        applicationDAO.get(key.applicationID));

    // No recommendation for the application yet yields an empty list rather than an error.
    if (latestCREOLEProgramRecommendation == null) {
      return new ProgramIneligibilityDetailsList();
    }

    Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>>
        simulatedDeterminationsMap =
          latestCREOLEProgramRecommendation.simulatedDeterminations();

    Application application =
      applicationDAO.get(key.applicationID);

    ProgramIneligibilityDetailsList programIneligibilityDetailsList =
      new ProgramIneligibilityDetailsList();

    for (Map.Entry<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminationEntry : simulatedDeterminationsMap
      .entrySet()) {

      CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct =
        simulatedDeterminationEntry.getKey();

      ProgramApplication programApplication =
        application.getProgramApplication(
          creoleProgramRecommendationProduct.getProgramType(),
          PROGRAMSTATUSEntry.PENDING);

      List<SimulatedDetermination> simulatedDeterminations =
        simulatedDeterminationEntry.getValue();

      // Only programs with a pending program application and no eligible determination are listed.
      // An empty determination list also passes allIneligible; in that case date is left unset.
      if (programApplication != null
          && allIneligible(simulatedDeterminations)) {
        ProgramIneligibilityDetails programIneligibilityDetails =
          new ProgramIneligibilityDetails();

        programIneligibilityDetails.creoleProgramRecommendationProductID =
          creoleProgramRecommendationProduct.getID();

        programIneligibilityDetails.productName =
          creoleProgramRecommendationProduct.getProgramType().getCode();

        programIneligibilityDetails.reason =
          PROGRAMINELIGIBILITYREASON.NO_ELIGIBLE_DECISION;

        programIneligibilityDetails.status =
          programApplication.getStatus().getCode();

        programIneligibilityDetails.programApplicationID =
          programApplication.getID();

        programIneligibilityDetails.programApplicationVersionNumber =
          programApplication.getVersionNo();

        // Both flags are derived from the status code read from the program application.
        programIneligibilityDetails.isPending = false;

        if (programIneligibilityDetails.status
          .equals(PROGRAMSTATUSEntry.PENDING.getCode())) {
          programIneligibilityDetails.isPending = true;
        }

        programIneligibilityDetails.isDenied = false;

        if (programIneligibilityDetails.status
          .equals(PROGRAMSTATUSEntry.DENIED.getCode())) {
          programIneligibilityDetails.isDenied = true;
        }

        // Use the start date of the first simulated determination.
        if (!simulatedDeterminations.isEmpty()) {
          SimulatedDetermination simulatedDetermination =
            simulatedDeterminations.get(0);

          programIneligibilityDetails.date =
            simulatedDetermination.getDateRange().start();
        }

        programIneligibilityDetailsList.list.addRef(
          programIneligibilityDetails);
      }
    }

    return programIneligibilityDetailsList;
  }

  /**
   * Returns true if all simulated determinations are ineligible.
   *
   * @param simulatedDeterminations SimulatedDeterminations
   * @return true if all simulated determinations are ineligible
   */
  private boolean allIneligible(
    final List<SimulatedDetermination> simulatedDeterminations) {
    // Uses the same FALSE_FOREVER test as the eligible listing. An empty list returns true.
    for (SimulatedDetermination simulatedDetermination : simulatedDeterminations) {
      if (!simulatedDetermination.eligibilityTimeline()
        .equals(Timeline.FALSE_FOREVER)) {
        return false;
      }
    }

    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProductDeliveryKey authorize(final SimulatedDeterminationKey key)
      throws AppException, InformationalException {
    // An already authorized or declined determination is rejected before the manager is called.
    // The recommendation and determination are read again below.
    validateSimulatedDeterminationState(key);

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    CaseHeader delivery = simulatedDeterminationManager.authorize(
      creoleProgramRecommendation, simulatedDetermination);

    ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();

    productDeliveryKey.caseID = delivery.getID();

    return productDeliveryKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void decline(final SimulatedDeterminationKey key,
    final SimulatedDeterminationDeclinedDetails
      simulatedDeterminationDeclinedDetails)
        throws AppException, InformationalException {
    // Same state check as authorize, so a determination cannot be declined after it has been
    // authorized or declined.
    validateSimulatedDeterminationState(key);

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    simulatedDeterminationManager.decline(creoleProgramRecommendation,
      simulatedDetermination,
      SIMULATEDDETERMINATIONDECLINEDREASONEntry
        .get(simulatedDeterminationDeclinedDetails.declinedReason),
      simulatedDeterminationDeclinedDetails.comments);

  }

  /**
   * Checks the state of the simulated determination and errors if it is
   * either already declined or authorized.
   *
   * @param key Key to the creole program recommendation
   *
   * @throws InformationalException generic exception to hold
   *   informationals
   */
  private void validateSimulatedDeterminationState(
    final SimulatedDeterminationKey key)
      throws InformationalException {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    SIMULATEDDETERMINATIONSTATEEntry simulatedDeterminationState =
      simulatedDeterminationManager.getSimulatedDeterminationState(
        creoleProgramRecommendation, simulatedDetermination);

    // Both checks run, and a state can match at most one of them.
    if (simulatedDeterminationState
      .equals(SIMULATEDDETERMINATIONSTATEEntry.AUTHORIZED)) {
      InformationalManager informationalManager =
        TransactionInfo.getInformationalManager();

      informationalManager.addInformationalMsg(
        new AppException(
          CREOLEPROGRAMRECOMMENDATIONFACADE.ERR_XRV_SIMULATED_DETERMINATION_AUTHORIZED),
        "", InformationalElement.InformationalType.kError);

      informationalManager.failOperation();
    }

    if (simulatedDeterminationState
      .equals(SIMULATEDDETERMINATIONSTATEEntry.DECLINED)) {
      InformationalManager informationalManager =
        TransactionInfo.getInformationalManager();

      informationalManager.addInformationalMsg(
        new AppException(
          CREOLEPROGRAMRECOMMENDATIONFACADE.ERR_XRV_SIMULATED_DETERMINATION_DECLINED),
        "", InformationalElement.InformationalType.kError);

      informationalManager.failOperation();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AuthorizationDetails viewAuthorizationDetails(
    final SimulatedDeterminationKey key) {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    SimulatedDeterminationAuthorization simulatedDeterminationAuthorization =
      simulatedDeterminationAuthorizationDAO.read(
        creoleProgramRecommendation, simulatedDetermination);

    AuthorizationDetails authorizationDetails =
      new AuthorizationDetails();

    // The status is set by this method, not read from the authorization record.
    authorizationDetails.status = SIMULATEDDETERMINATIONSTATE.AUTHORIZED;

    User user = userDAO
      .get(simulatedDeterminationAuthorization.getCreatedByUser());

    authorizationDetails.userFullName = user.getFullName();

    authorizationDetails.userName = user.getUsername();

    authorizationDetails.dateTime =
      simulatedDeterminationAuthorization.getDateTime();

    return authorizationDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DeclinationDetails viewDeclinationDetails(
    final SimulatedDeterminationKey key) {

    norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation =
      creoleProgramRecommendationDAO
        .get(key.creoleProgramRecommendationID);

    SimulatedDetermination simulatedDetermination =
      creoleProgramRecommendation
        .getSimulatedDetermination(key.simulatedDeterminationID);

    SimulatedDeterminationDeclination simulatedDeterminationDeclination =
      simulatedDeterminationDeclinationDAO.read(creoleProgramRecommendation, simulatedDetermination);

    DeclinationDetails declinationDetails = new DeclinationDetails();

    // The status is set by this method, not read from the declination record.
    declinationDetails.status = SIMULATEDDETERMINATIONSTATE.DECLINED;

    declinationDetails.comments =
      simulatedDeterminationDeclination.getComments();

    declinationDetails.declinedReason =
      simulatedDeterminationDeclination.getReason().getCode();

    declinationDetails.dateTime =
      simulatedDeterminationDeclination.getDateTime();

    User user = userDAO.get(simulatedDeterminationDeclination.getCreatedByUser());

    declinationDetails.userFullName = user.getFullName();

    declinationDetails.userName = user.getUsername();

    return declinationDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void denyProgramApplication(
    final ProgramApplicationUpdateDetails programApplicationUpdateDetails)
      throws InformationalException, AppException {

    ProgramApplication programApplication =
      programApplicationDAO
        .get(programApplicationUpdateDetails.programApplicationID);

    programApplication.deny();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProgramApplicationStatusDetails
      viewProgramApplicationStatusDetails(
        final ProgramApplicationKey programApplicationKey)
          throws InformationalException {
    ProgramApplication programApplication =
      programApplicationDAO
        .get(programApplicationKey.programApplicationID);

    ProgramApplicationStatus programApplicationStatus =
      programApplicationStatusDAO
        .get(programApplication.getProgramApplicationStatusID());

    ProgramApplicationStatusDetails programApplicationStatusDetails =
      new ProgramApplicationStatusDetails();

    User user = userDAO.get(programApplicationStatus.getUserName());

    programApplicationStatusDetails.dateTime =
      programApplicationStatus.getDateTime();

    programApplicationStatusDetails.userFullName = user.getFullName();

    programApplicationStatusDetails.userName = user.getUsername();

    programApplicationStatusDetails.status =
      programApplicationStatus.getStatus().getCode();

    return programApplicationStatusDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PingResult ping(final PingKey key)
      throws AppException, InformationalException {

    PingResult pingResult = new PingResult();

    pingResult.progRecInProgressInd = false;

    long caseID = 0;

    // A nonzero caseID takes precedence; otherwise the application's case is used. If both are 0,
    // caseID stays 0 and is passed to the DAO as is.
    if (key.caseID != 0) {

      caseID = key.caseID;

    } else if (key.applicationID != 0) {

      caseID =
        applicationDAO.get(key.applicationID).getCase()
          .getID();
    }

    IntegratedCase integratedCase =
      integratedCaseDAO.get(caseID);

    CREOLEProgRecExecutionStatus creoleProgRecommendationStatus =
      creoleProgRecExecutionStatusDAO.getLatestStatusForCase(
        integratedCase);

    // With no recorded execution status for the case, the indicator stays false.
    if (creoleProgRecommendationStatus != null) {
 
      if (creoleProgRecommendationStatus.getExecutionStatus().equals(
        PROGRAMRECOMMENDATIONEXECUTIONSTATUSEntry.IN_PROGRESS)) {

        pingResult.progRecInProgressInd = true;
      }
    }

    return pingResult;

  }

  /**
   * List of all the cases for which a program recommendation is being
   * generated
   *
   */
  @Deprecated
  static class Configuration {

    /**
     * Static, so the in-progress state lives only in memory in this class loader. It is shared by
     * every facade instance and is lost on restart.
     */
    private static List<Long> caseIDList = new ArrayList<Long>();

    /**
     * Adds the case for which the program recommendation is being
     * computed.
     *
     * @param caseID Case ID
     */
    @Deprecated
    public synchronized static void add(Long caseID) {

      // Duplicates are kept. A case added twice stays in progress until it has been removed twice.
      caseIDList.add(caseID);
    }

    /**
     * Removes the case from the list of program recommendation in
     * progress
     *
     * @param caseID Case ID
     */
    @Deprecated
    public synchronized static void remove(Long caseID) {

      // caseID is a Long, so this resolves to List.remove(Object) and removes the first equal
      // entry. With a primitive long it would resolve to remove(int) and remove by index instead.
      caseIDList.remove(caseID);
    }

    /**
     * Checks if the Program recommendation is running for the case
     *
     * @param caseID Case ID
     *
     * @return progRecInProg true if running else false
     */
    @Deprecated
    public synchronized static boolean isProgRecInProgress(final Long caseID) {

      if (caseIDList == null) {
        return false;
      } else if (caseIDList.contains(caseID)) {
        return true;
      } else {
        return false;
      }
    }

    private static List<Long> eligibilityCheckFailedCaseIDList =
      new ArrayList<Long>();

    /**
     * Add the case for which the eligibility check failed.
     *
     * @param caseID Case ID
     */
    @Deprecated
    public synchronized static void errorOcurredForCase(final Long caseID) {

      // Duplicates are kept here as well.
      eligibilityCheckFailedCaseIDList.add(caseID);
    }

    /**
     * Checks for failed eligibility check
     *
     * @param caseID Case ID
     *
     * @return eligibilityCheckSuccessful True if sucessful else failure
     *
     */
    @Deprecated
    public static synchronized boolean isEligibilityCheckSuccessful(
      final Long caseID) {

      if (eligibilityCheckFailedCaseIDList.contains(caseID)) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * For eligibility check failure, create the information message
     *
     * @param caseID Case ID
     *
     * @return informationalMsgDtlsList Informational messages
     *
     * @throws InformationalException generic exception to hold
     *   informationals
     */
    @Deprecated
    public static InformationalMsgDtlsList
        createInformationalForFailedEligibilityCheck(final Long caseID)
            throws InformationalException {

      InformationalMsgDtlsList informationalMsgDtlsList =
        new InformationalMsgDtlsList();

      if (!isEligibilityCheckSuccessful(caseID)) {
        InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

        LocalisableString msg = new LocalisableString(
          CREOLEPROGRAMRECOMMENDATIONFACADE.INF_EIGIBILITY_CHECK_ERROR);

        informationalManager.addInformationalMsg(msg, "",
          InformationalElement.InformationalType.kWarning);

        String[] warnings =
          informationalManager.obtainInformationalAsString();

        for (int i = 0; i < warnings.length; i++) {
          InformationalMsgDtls informationalMsgDtls =
            new InformationalMsgDtls();

          informationalMsgDtls.informationMsgTxt = warnings[i];

          informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
        }

        // Clears one failure mark, so the warning is produced once per recorded failure.
        eligibilityCheckFailedCaseIDList.remove(caseID);
      }

      return informationalMsgDtlsList;
    }
  }

  /**
   * Program Recommendation listener class
   *
   */
  @Deprecated
  public static class CREOLEProgramRecommendationListener
      extends CREOLEProgramRecommendationEvent {

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public synchronized void preCREOLEProgramRecommendation(
      final IntegratedCase integratedCase,
      final Application application,
      final Set<CREOLEProgramRecommendationProduct> productSet)
          throws InformationalException, AppException {

      // The case is marked before the run starts, so isProgRecInProgress reports it for the whole
      // run.
      Configuration.add(integratedCase.getID());

      super.preCREOLEProgramRecommendation(integratedCase, application,
        productSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public void postCREOLEProgramRecommendation(
      final norvora.creoleprogramrecommendation.impl.CREOLEProgramRecommendation creoleProgramRecommendation)
        throws InformationalException, AppException {

      // The in-progress mark is cleared only after the run has produced a recommendation.
      Configuration.remove(
        creoleProgramRecommendation.getIntegratedCase().getID());

      super.postCREOLEProgramRecommendation(creoleProgramRecommendation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public void errorHandler(final Long caseID)
        throws InformationalException, AppException {

      // The failure is recorded before the in-progress mark is cleared. A reader that sees the
      // case no longer running therefore already sees the failure.
      Configuration.errorOcurredForCase(caseID);

      Configuration.remove(caseID);

      super.errorHandler(caseID);
    }
  }

}
