/*
 * Persists a program recommendation and reuses stored results where it can, in one of two storage
 * modes chosen by a configuration flag. In the default mode the whole result is written as an XML
 * blob and compared only with the newest recommendation on the same case. In compact mode the
 * result is keyed by a storage hash code, existing rows on the case with that hash are compared
 * for equality, and per-determination rows are written or cloned. The setters and
 * calculateProgramRecommendation only stage pending values. insert() turns them into data rows and
 * detail IDs before the entity row is written, and the getters lazily parse the stored XML back
 * and cache it.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.application.impl.Application;
import norvora.application.impl.ApplicationDAO;
import norvora.core.impl.EnvVars;
import norvora.core.sl.fact.UserAccessFactory;
import norvora.core.sl.intf.UserAccess;
import norvora.creole.execution.session.RuleObjectsSnapshot;
import norvora.creole.execution.session.Session;
import norvora.creole.execution.typehandler.TypeHandlerRegistry;
import norvora.creole.execution.typehandler.ValueHandler;
import norvora.creole.execution.typehandler.XmlElementHandler;
import norvora.creole.parser.ParserFactory;
import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleTreeCreator;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry;
import norvora.creoleprogramrecommendation.deferred.impl.TransactionWMProgRecInstanceData;
import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategory;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategoryDAO;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecommendationDtls;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.UnimplementedException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An entity to represent a CREOLE Program Recommendation.
 *
 */
final class CREOLEProgramRecommendationImpl extends
  SingleTableEntityImpl<CREOLEProgramRecommendationDtls> implements
  CREOLEProgramRecommendation {

  /**
   * DAO for the XML byte blobs. The details refer to up to three separate blob rows by ID: the
   * full snapshot, the compact result and the rule object snapshot. An ID of 0 always means no
   * row.
   */
  @Inject
  private CREOLEProgramRecommendationDataDAO creoleProgramRecommendationDataDAO;

  /**
   * Used to find earlier recommendations on the same case, so that an equal result can share their
   * stored data instead of writing new blobs.
   */
  @Inject
  private CREOLEProgramRecommendationDAO creoleProgramRecommendationDAO;

  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  @Inject
  private ApplicationDAO applicationDAO;

  /**
   * Consulted only in the non-compact path, to decide whether a new full result equals the most
   * recent stored one.
   */
  @Inject
  private CREOLEProgramRecommendationComparisonStrategy creoleProgramRecommendationComparisonStrategy;

  /**
   * The pending program recommendation result. This field is used where a
   * program recommendation is set on a program recommendation prior to insert.
   * The {@link #insert()} method will store this snapshot as part of the
   * insert.
   */
  private CREOLEProgramRecommendationResult pendingProgramRecommendationResult =
    null;

  /**
   * The database program recommendation result. This field is used to cache the
   * program recommendation result in a case where it has been read from the
   * database.
   */
  private CREOLEProgramRecommendationResult databaseProgramRecommendationResult =
    null;

  /**
   * The pending program recommendation result. This field is used where a
   * program recommendation is set on a program recommendation prior to insert.
   * The {@link #insert()} method will store this snapshot as part of the
   * insert.
   */
  private ProgramRecommendationResult pendingCompactProgramRecommendationResult =
    null;

  /**
   * The database program recommendation result. This field is used to cache the
   * program recommendation result in a case where it has been read from the
   * database.
   */
  private ProgramRecommendationResult databaseCompactProgramRecommendationResult =
    null;

  /**
   * Compact-mode rows, one per simulated determination value. insert() writes them, and
   * simulatedDeterminations() and getSimulatedDetermination() read them back when no full result
   * exists.
   */
  @Inject
  private CompactSimulatedDeterminationDAO compactSimulatedDeterminationDAO;

  /**
   * Turns the Long category keys held in compact timelines into category entities, with one DAO
   * lookup per key.
   */
  @Inject
  private CREOLEProgramRecommendationDecisionDisplayCategoryDAO creoleProgramRecommendationDecisionDisplayCategoryDAO;

  /**
   * Supplies the value handler for a compact result, which gives the storage hash code and the XML
   * writer. It also supplies the XML element handler that reads a compact result back.
   */
  @Inject
  private TypeHandlerRegistry typeHandlerRegistry;

  /**
   * Transaction-scoped data whose user name, when present, takes priority over the logged-in user
   * in setNewInstanceDefaults().
   */
  @Inject
  private TransactionWMProgRecInstanceData transactionWMProgRecInstanceData;

  /**
   * The pending rule objects snapshot writer. This field is used where a rule
   * objects snapshot is set on a program recommendation prior to insert. The
   * {@link #insert()} method will store this snapshot as part of the insert.
   */
  private RuleObjectsSnapshot.SnapshotWriter pendingRuleObjectSnapshotWriter;

  /**
   * Stores or reuses the snapshot blobs first, then inserts this row. In compact mode it also
   * creates this recommendation's per-determination rows, either fresh from the result or copied
   * from the reused recommendation.
   */
  @Override
  public void insert() throws InformationalException {

    CREOLEProgramRecommendation reusedCREOLEProgramRecommendation;

    try {
      // Must run before super.insert() because it writes the data-row IDs, case ID and hash code
      // into the details that the inserted row carries. It returns the earlier recommendation
      // whose data was reused, or null.
      reusedCREOLEProgramRecommendation = storeSnapshot();
    } catch (SAXException e) {

      throw new AppRuntimeException(e);
    }

    // After this call this entity has an ID, which the compact determination rows below need when
    // they point back at it.
    super.insert();

    // Determination rows exist only in compact mode. In the other mode the determinations live
    // inside the full XML snapshot.
    if (useCompactProgramRecommendationResultStorage()) {

      // When nothing was reused, storeSnapshot has set databaseCompactProgramRecommendationResult
      // to the pending result it just stored, and each program's values become new rows.
      if (reusedCREOLEProgramRecommendation == null) {

        // We need to write a new copy of the CompactSimulatedDetermination
        // objects
        for (Program program : databaseCompactProgramRecommendationResult.requestedPrograms()) {

          for (SimulatedDeterminationValue simulatedDeterminationValue : program.simulatedDeterminationValues()) {

            CompactSimulatedDetermination compactSimulatedDetermination =
              compactSimulatedDeterminationDAO.newInstance();
            compactSimulatedDetermination.setCREOLEProgramRecommendation(this);
            compactSimulatedDetermination.setSimulatedDeterminationValue(simulatedDeterminationValue);
            compactSimulatedDetermination.insert();
          }
        }
      } else {

        // We need to duplicate the CompactSimulatedDetermination objects
        Set<CompactSimulatedDetermination> existingCompactSimulationDeterminations =
          compactSimulatedDeterminationDAO.searchByCREOLEProgramRecommendation(reusedCREOLEProgramRecommendation);

        // Copies each row of the reused recommendation and re-points the copy at this one. Both
        // recommendations then own equivalent but separate rows.
        for (CompactSimulatedDetermination existingCompactSimulationDetermination : existingCompactSimulationDeterminations) {

          CompactSimulatedDetermination newCompactSimulationDetermination =
            compactSimulatedDeterminationDAO.newInstance();
          newCompactSimulationDetermination.clone(existingCompactSimulationDetermination);
          newCompactSimulationDetermination.setCREOLEProgramRecommendation(this);
          newCompactSimulationDetermination.insert();
        }
      }
    }
  }

  /**
   * Turns the pending result into stored data rows for the active mode. It sets the matching ID
   * fields in the details, moves the pending result into the database cache, and clears the
   * pending field. If no result is pending in the active mode, it changes nothing and returns
   * null.
   */
  private CREOLEProgramRecommendation storeSnapshot()
    throws InformationalException, SAXException {

    CREOLEProgramRecommendation reusedCREOLEProgramRecommendation = null;

    if (useCompactProgramRecommendationResultStorage()) {

      if (pendingCompactProgramRecommendationResult != null) {

        // Take the case ID from the pending result
        long integratedCaseID = pendingCompactProgramRecommendationResult.caseID();
        // The case comes from the result itself, so any case set earlier through setIntegratedCase
        // is overwritten here.
        getDtls().caseID = integratedCaseID;

        IntegratedCase integratedCase =
          integratedCaseDAO.get(integratedCaseID);

        ValueHandler<ProgramRecommendationResult> programRecommendationResultValueHandler =
          typeHandlerRegistry.getHandlerForValue(pendingCompactProgramRecommendationResult);
        // The hash narrows the candidate search to rows on this case with the same stored hash.
        // Equality is still checked below, because equal hashes do not prove equal results.
        long storageHashCode =
          programRecommendationResultValueHandler.getStorageHashCode();

        Collection<? extends CREOLEProgramRecommendation> existingProgramRecommendations =
          creoleProgramRecommendationDAO.searchByCaseAndHashcode(integratedCase,
            storageHashCode);

        // Order the existing recommendations by the ID of their rule object
        // snapshot data, those without snapshot data last, and then by their
        // own ID, so that a match with snapshot data is preferred.
        List<CREOLEProgramRecommendation> sortedProgramRecommendations =
          new ArrayList<CREOLEProgramRecommendation>(
            existingProgramRecommendations);

        Collections.sort(sortedProgramRecommendations,
          new Comparator<CREOLEProgramRecommendation>() {

            @Override
            public int compare(CREOLEProgramRecommendation lhs,
              CREOLEProgramRecommendation rhs) {

              // For example, candidates with snapshot data IDs 7, none and 3 sort as 3, 7, none.
              // Two candidates with the same snapshot ID are ordered by their own IDs.
              long lhsRuleObjectSnapshotID =
                getEffectiveRuleObjectSnapshotID(lhs.getRuleObjectSnapshotData());
              long rhsRuleObjectSnapshotID =
                getEffectiveRuleObjectSnapshotID(rhs.getRuleObjectSnapshotData());

              int compareRuleObjectSnapshotID =
                ((Long) lhsRuleObjectSnapshotID).compareTo(rhsRuleObjectSnapshotID);

              if (compareRuleObjectSnapshotID != 0) {
                return compareRuleObjectSnapshotID;
              }

              return lhs.getID().compareTo(rhs.getID());
            }

            private long getEffectiveRuleObjectSnapshotID(
              CREOLEProgramRecommendationData ruleObjectSnapshotData) {
              return ruleObjectSnapshotData == null ? Long.MAX_VALUE
                : ruleObjectSnapshotData.getID();
            }
          });

        CREOLEProgramRecommendation matchingCREOLEProgramRecommendation = null;

        // Takes the first candidate in sorted order whose compact result is equal. Each
        // candidate's result is parsed from XML unless it is already cached on that entity.
        for (CREOLEProgramRecommendation existingProgramRecommendation : sortedProgramRecommendations) {

          // The compact results are compared directly rather than through the
          // comparison strategy.

          if (pendingCompactProgramRecommendationResult.equals(existingProgramRecommendation.getCompactProgramRecommendationResult())) {

            matchingCREOLEProgramRecommendation = existingProgramRecommendation;

            // Caches the matched entity's parsed result. The assignment after the data rows are
            // chosen then replaces it with the pending result.
            databaseCompactProgramRecommendationResult =
              existingProgramRecommendation.getCompactProgramRecommendationResult();
            break;
          }
        }

        CREOLEProgramRecommendationData matchingProgramRecommendationResultData;
        CREOLEProgramRecommendationData matchingRuleObjectSnapshotData;

        // With no match, both kinds of data are written new below. With a match, its result data
        // and rule snapshot data are both candidates for sharing.
        if (matchingCREOLEProgramRecommendation == null) {

          matchingProgramRecommendationResultData = null;
          matchingRuleObjectSnapshotData = null;
        } else {

          matchingProgramRecommendationResultData =
            matchingCREOLEProgramRecommendation.getCompactProgramRecommendationResultData();

          matchingRuleObjectSnapshotData =
            matchingCREOLEProgramRecommendation.getRuleObjectSnapshotData();
        }

        CREOLEProgramRecommendationData storedProgramRecommendationResultData;

        // A null result data ID on the match is handled the same as no match, and the
        // recommendation is then not reported as reused.
        if (matchingProgramRecommendationResultData == null) {

          storedProgramRecommendationResultData =
            creoleProgramRecommendationDataDAO.newInstance();

          ByteArrayOutputStream byteArrayOutputStream =
            new ByteArrayOutputStream();
          ContentHandler contentHandler =
            ParserFactory.getFactory().getTransformerHandler(
              new StreamResult(byteArrayOutputStream), false);

          contentHandler.startDocument();
          {
            // Serializes the pending compact result through its value handler between
            // startDocument and endDocument. The transformer writes the XML bytes into the
            // in-memory stream.
            programRecommendationResultValueHandler.writeToXml(contentHandler,
              null);
          }
          contentHandler.endDocument();

          byte[] xml = byteArrayOutputStream.toByteArray();

          storedProgramRecommendationResultData.setProgramRecommendationData(xml);
          storedProgramRecommendationResultData.insert();
        } else {
          // Reporting the reuse makes insert() clone the matched recommendation's determination
          // rows instead of building new ones.
          reusedCREOLEProgramRecommendation = matchingCREOLEProgramRecommendation;
          storedProgramRecommendationResultData =
            matchingProgramRecommendationResultData;
        }

        // Records the result data row's ID in progRecommendationResultDataID.
        // mandatoryFieldValidation requires that field in compact mode.
        setCompactProgramRecommendationResultData(storedProgramRecommendationResultData);

        // From here on, getCompactProgramRecommendationResult returns this object without reading
        // the XML back.
        databaseCompactProgramRecommendationResult =
          pendingCompactProgramRecommendationResult;

        // The rule object snapshot is optional. Without a writer, ruleObjectSnapshotDataID is left
        // as it was.
        if (pendingRuleObjectSnapshotWriter != null) {

          CREOLEProgramRecommendationData storedRuleObjectSnapshotData;

          // The match's snapshot blob is shared when it has one. Otherwise the writer's XML goes
          // into a new data row.
          if (matchingRuleObjectSnapshotData == null) {

            ByteArrayOutputStream byteArrayOutputStream =
              new ByteArrayOutputStream();
            ContentHandler contentHandler =
              ParserFactory.getFactory().getTransformerHandler(
                new StreamResult(byteArrayOutputStream), false);

            contentHandler.startDocument();
            {
              pendingRuleObjectSnapshotWriter.writeXml(contentHandler, true);
            }
            contentHandler.endDocument();

            byte[] xml = byteArrayOutputStream.toByteArray();

            storedRuleObjectSnapshotData =
              creoleProgramRecommendationDataDAO.newInstance();
            storedRuleObjectSnapshotData.setProgramRecommendationData(xml);
            storedRuleObjectSnapshotData.insert();
          } else {
            storedRuleObjectSnapshotData = matchingRuleObjectSnapshotData;
          }

          setRuleObjectSnapshotData(storedRuleObjectSnapshotData);
        }

        // Clearing the pending value means a later call finds nothing pending and changes nothing.
        pendingCompactProgramRecommendationResult = null;

        // Storing the hash lets later recommendations on this case find this row through
        // searchByCaseAndHashcode.
        getDtls().hashcode = storageHashCode;
      }
    } else {

      // Non-compact mode stores the whole result as one snapshot blob, referenced by
      // creoleProgRecommendationDataID.
      if (pendingProgramRecommendationResult != null) {

        // Take the case ID from the pending result
        getDtls().caseID =
          pendingProgramRecommendationResult.getIntegratedCase().getID();

        // With a limit of 1, only the first recommendation that searchByCase returns is compared.
        // If that one differs, a new blob is written even when an older recommendation matches.
        final int MAX_SEARCH = 1;

        Iterator<? extends CREOLEProgramRecommendation> existingRecommendationsIterator =
          creoleProgramRecommendationDAO.searchByCase(getIntegratedCase()).iterator();

        CREOLEProgramRecommendation matchingCREOLEProgramRecommendation = null;

        for (int count = 0; existingRecommendationsIterator.hasNext()
          && count < MAX_SEARCH; ++count) {

          // Only the first previous recommendations returned are compared
          CREOLEProgramRecommendation previousRecommendation =
            existingRecommendationsIterator.next();

          CREOLEProgramRecommendationResult previousRecommendationResult =
            previousRecommendation.getProgramRecommendationResult();

          // Earlier recommendations with no readable full result, for example compact ones, are
          // skipped rather than compared.
          if (previousRecommendationResult != null
            && creoleProgramRecommendationComparisonStrategy.areEqual(
              previousRecommendationResult,
              pendingProgramRecommendationResult)) {

            matchingCREOLEProgramRecommendation = previousRecommendation;

            databaseProgramRecommendationResult =
              previousRecommendation.getProgramRecommendationResult();

            break;
          }
        }

        // A match makes this row point at the same data row as the earlier recommendation, so the
        // blob is shared and not copied.
        if (matchingCREOLEProgramRecommendation != null) {

          reusedCREOLEProgramRecommendation =
            matchingCREOLEProgramRecommendation;

          setProgramRecommendationData(matchingCREOLEProgramRecommendation.getProgramRecommendationData());
        } else {

          // No match, so the pending result writes its own snapshot XML into a new data row.
          ByteArrayOutputStream byteArrayOutputStream =
            new ByteArrayOutputStream();

          ContentHandler contentHandler =
            ParserFactory.getFactory().getTransformerHandler(
              new StreamResult(byteArrayOutputStream), false);

          contentHandler.startDocument();
          {
            pendingProgramRecommendationResult.writeSnapshot(contentHandler);
          }

          contentHandler.endDocument();

          byte[] xml = byteArrayOutputStream.toByteArray();

          final CREOLEProgramRecommendationData creoleProgramRecommendationData =
            creoleProgramRecommendationDataDAO.newInstance();

          creoleProgramRecommendationData.setProgramRecommendationData(xml);
          creoleProgramRecommendationData.insert();

          setProgramRecommendationData(creoleProgramRecommendationData);

          databaseProgramRecommendationResult =
            pendingProgramRecommendationResult;
        }

        // Clearing the pending value means getProgramRecommendationResult now returns the cached
        // database copy.
        pendingProgramRecommendationResult = null;
      }
    }

    // Null whenever nothing was reused, including when no result was pending.
    return reusedCREOLEProgramRecommendation;
  }

  /**
   * Deserializes the snapshot contained within the specified byte array.
   *
   * @param xml
   *          The byte array containing the snapshot.
   *
   * @return The deserialized snapshot.
   *
   */
  static CREOLEProgramRecommendationResult readProgramRecommendation(
    byte[] xml) {

    SAXParser parser = XMLParserCache.getSAXParser();
    ByteArrayInputStream inputStream = new ByteArrayInputStream(xml);
    InputSource inputSource = new InputSource(inputStream);

    SimpleTreeCreator simpleTreeCreator = new SimpleTreeCreator();

    try {
      // SimpleTreeCreator builds an element tree from the SAX events. Any parse failure, checked
      // or not, is rethrown as AppRuntimeException.
      parser.parse(inputSource, simpleTreeCreator);
    } catch (Exception e) {
      throw new AppRuntimeException(e);
    }

    // The tree's root element is the whole snapshot, and the result object is built directly from
    // it.
    LocatedElement programRecommendationSnapshot = simpleTreeCreator.root();

    return new CREOLEProgramRecommendationResultImpl(
      programRecommendationSnapshot);
  }

  /**
   * Deserializes the compact program recommendation result contained within
   * the specified byte array.
   *
   * @param xml
   *          The byte array containing the snapshot.
   *
   * @return The deserialized snapshot.
   *
   */
  private ProgramRecommendationResult readProgramRecommendationDetails(
    byte[] xml) {

    SAXParser parser = XMLParserCache.getSAXParser();
    ByteArrayInputStream inputStream = new ByteArrayInputStream(xml);
    InputSource inputSource = new InputSource(inputStream);

    SimpleTreeCreator simpleTreeCreator = new SimpleTreeCreator();

    try {

      parser.parse(inputSource, simpleTreeCreator);
    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }

    LocatedElement programRecommendationResultDetailsRootElement =
      simpleTreeCreator.root();

    // The registry chooses the handler from the root element of the parsed XML. The handler then
    // turns that tree back into a compact result object.
    XmlElementHandler<ProgramRecommendationResult> programRecommendationResultTypeHandler =
      typeHandlerRegistry.getHandlerForXmlElement(null,
        programRecommendationResultDetailsRootElement);

    ProgramRecommendationResult compactProgramRecommendationResult =
      programRecommendationResultTypeHandler.readFromXml();

    return compactProgramRecommendationResult;

  }

  @Override
  public String getCreatedByUser() {

    return getDtls().createdByUser;
  }

  @Override
  public DateTime getDateTime() {

    return getDtls().dateTime;
  }

  /**
   * Returns null when creoleProgRecommendationDataID is 0, and otherwise fetches that data row
   * from the DAO on each call.
   */
  @Override
  public CREOLEProgramRecommendationData getProgramRecommendationData() {

    final long creoleProgRecommendationDataID =
      getDtls().creoleProgRecommendationDataID;

    return creoleProgRecommendationDataID == 0 ? null
      : creoleProgramRecommendationDataDAO.get(creoleProgRecommendationDataID);
  }

  @Override
  public ProgramRecommendationResult getCompactProgramRecommendationResult() {

    // A staged result takes priority over stored data, so callers see what insert() is about to
    // store.
    if (pendingCompactProgramRecommendationResult != null) {

      return pendingCompactProgramRecommendationResult;
    }

    // Loads and caches on first use. With no result data ID it returns null, and because null is
    // not cached, each later call checks the ID again.
    if (databaseCompactProgramRecommendationResult == null) {

      final CREOLEProgramRecommendationData creoleProgramRecommendationData =
        getCompactProgramRecommendationResultData();

      if (creoleProgramRecommendationData == null) {

        return null;
      }

      databaseCompactProgramRecommendationResult =
        readProgramRecommendationDetails(creoleProgramRecommendationData.getProgramRecommendationData());
    }

    return databaseCompactProgramRecommendationResult;
  }

  /**
   * Unlike the result getters, this parses the stored snapshot XML again on every call and caches
   * nothing. It returns null when no snapshot data row is recorded.
   */
  @Override
  public RuleObjectsSnapshot.SnapshotDataStorage getRuleObjectSnapshot() {

    final CREOLEProgramRecommendationData creoleProgramRecommendationData =
      getRuleObjectSnapshotData();

    if (creoleProgramRecommendationData == null) {

      return null;
    }

    final byte[] xml =
      creoleProgramRecommendationData.getProgramRecommendationData();

    SAXParser parser = XMLParserCache.getSAXParser();
    ByteArrayInputStream inputStream = new ByteArrayInputStream(xml);
    InputSource inputSource = new InputSource(inputStream);

    SimpleTreeCreator simpleTreeCreator = new SimpleTreeCreator();

    try {

      parser.parse(inputSource, simpleTreeCreator);
    } catch (Exception e) {

      throw new AppRuntimeException(e);
    }

    LocatedElement ruleObjectSnapshotRootElement = simpleTreeCreator.root();

    return new RuleObjectsSnapshot.SnapshotDataStorage(
      ruleObjectSnapshotRootElement);
  }

  /**
   * Same order as the compact getter: pending first, then the cached copy, then a lazy parse of
   * the full snapshot blob. It returns null when no snapshot data row exists, which is true of
   * compact recommendations.
   */
  @Override
  public CREOLEProgramRecommendationResult getProgramRecommendationResult() {

    if (pendingProgramRecommendationResult != null) {

      return pendingProgramRecommendationResult;
    }

    if (databaseProgramRecommendationResult == null) {

      final CREOLEProgramRecommendationData creoleProgramRecommendationData =
        getProgramRecommendationData();

      if (creoleProgramRecommendationData != null) {

        databaseProgramRecommendationResult =
          readProgramRecommendation(creoleProgramRecommendationData.getProgramRecommendationData());
      }
    }

    return databaseProgramRecommendationResult;
  }

  @Override
  public IntegratedCase getIntegratedCase() {

    return integratedCaseDAO.get(getDtls().caseID);
  }

  @Override
  public PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry getEvidenceUsed() {

    return PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry.get(getDtls().evidenceUsed);
  }

  @Override
  public Application getApplicationIfExists() {

    if (getDtls().applicationID != 0) {

      return applicationDAO.get(getDtls().applicationID);
    } else {

      return null;
    }
  }

  @Override
  public void setProgramRecommendationResult(
    CREOLEProgramRecommendationResult creoleProgramRecommendationResult) {

    // A null argument adds a validation error and leaves any earlier pending result in place.
    if (creoleProgramRecommendationResult == null) {

      ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_SNAPSHOT_NULL());
    } else {

      pendingProgramRecommendationResult = creoleProgramRecommendationResult;
    }
  }

  /**
   * A null data row stores ID 0, which the getters read as no snapshot.
   */
  private void setRuleObjectSnapshotData(
    CREOLEProgramRecommendationData ruleObjectSnapshotData) {

    getDtls().ruleObjectSnapshotDataID =
      ruleObjectSnapshotData == null ? 0
        : ruleObjectSnapshotData.getID();
  }

  /**
   * Null is accepted and simply clears the staged compact result, so storeSnapshot then stores
   * nothing.
   */
  @Override
  public void setCompactProgramRecommendationResult(
    ProgramRecommendationResult compactProgramRecommendationResult) {

    pendingCompactProgramRecommendationResult =
      compactProgramRecommendationResult;
  }

  @Override
  public void setRuleObjectSnapshotWriter(
    RuleObjectsSnapshot.SnapshotWriter ruleObjectSnapshotWriter) {

    pendingRuleObjectSnapshotWriter = ruleObjectSnapshotWriter;
  }

  private void setCreatedByUser(String createdByUser) {

    getDtls().createdByUser = createdByUser;
  }

  @Override
  public void setIntegratedCase(IntegratedCase integratedCase) {

    // The argument must not be null. storeSnapshot also overwrites this case ID whenever a result
    // is pending.
    getDtls().caseID = integratedCase.getID();
  }

  @Override
  public void setProgramRecommendationData(
    CREOLEProgramRecommendationData creoleProgramRecommendationData) {

    getDtls().creoleProgRecommendationDataID =
      creoleProgramRecommendationData == null ? 0
        : creoleProgramRecommendationData.getID();
  }

  @Override
  public void setEvidenceUsed(
    PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry evidenceUsed) {

    // Stores the code-table code. getEvidenceUsed maps it back, and mandatoryFieldValidation
    // rejects an empty code.
    getDtls().evidenceUsed = evidenceUsed.getCode();
  }

  @Override
  public void setApplication(Application application) {

    getDtls().applicationID = application.getID();
  }

  /**
   * Stamps the creation time and creating user on a new instance.
   */
  public void setNewInstanceDefaults() {

    getDtls().dateTime = DateTime.getCurrentDateTime();

    String createdByUser;

    // The transaction-scoped user name wins when it is present and non-empty. Otherwise the
    // current user's details are read.
    WMProgRecInstanceDataDtls wmProgRecInstanceDataDtls =
      transactionWMProgRecInstanceData.getWMProgRecInstanceDataDtls();

    /*
     * Get the user from the in-memory WMProgRecInstanceDataDtls if one is
     * available, otherwise from the current user details.
     */
    if (wmProgRecInstanceDataDtls != null
      && !StringHelper.isEmpty(wmProgRecInstanceDataDtls.userName)) {
      createdByUser = wmProgRecInstanceDataDtls.userName;
    } else {

      UserAccess userAccessObj = UserAccessFactory.newInstance();
      try {
        createdByUser = userAccessObj.getUserDetails().userName;
      } catch (AppRuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new AppRuntimeException(e);
      }

    }

    setCreatedByUser(createdByUser);
  }

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  /**
   * The case and evidence code are always required. Which data ID is required depends on the
   * storage mode configured at validation time.
   */
  public void mandatoryFieldValidation() {

    if (getDtls().caseID == 0) {

      ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_CASE_MANDATORY());
    }

    // In compact mode only the compact result data ID must be set. Otherwise only the full
    // snapshot data ID must be set.
    if (useCompactProgramRecommendationResultStorage()) {

      if (getDtls().progRecommendationResultDataID == 0) {
        ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_PROGRAM_RECOMMENDATION_RESULT_DATA_MANDATORY());
      }
    } else {

      if (getDtls().creoleProgRecommendationDataID == 0) {
        ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_CREOLE_PROGRAM_RECOMMENDATION_DATA_MANDATORY());
      }
    }

    if (StringHelper.isEmpty(getDtls().evidenceUsed)) {

      ValidationHelper.addValidationError(CREOLEPROGRAMRECOMMENDATIONExceptionCreator.ERR_FV_EVIDENCE_USED_MANDATORY());
    }
  }

  /**
   * Returns null when progRecommendationResultDataID is 0. isCompactResult uses the same field.
   */
  @Override
  public CREOLEProgramRecommendationData getCompactProgramRecommendationResultData() {

    final long programRecommendationResultDataID =
      getDtls().progRecommendationResultDataID;

    return programRecommendationResultDataID == 0 ? null
      : creoleProgramRecommendationDataDAO.get(programRecommendationResultDataID);
  }

  @Override
  public CREOLEProgramRecommendationData getRuleObjectSnapshotData() {

    final long ruleObjectSnapshotDataID =
      getDtls().ruleObjectSnapshotDataID;

    return ruleObjectSnapshotDataID == 0 ? null
      : creoleProgramRecommendationDataDAO.get(ruleObjectSnapshotDataID);
  }

  private void setCompactProgramRecommendationResultData(
    CREOLEProgramRecommendationData programRecommendationDetailsData) {

    getDtls().progRecommendationResultDataID =
      programRecommendationDetailsData == null ? 0
        : programRecommendationDetailsData.getID();
  }

  /**
   * The ID means different things in each mode. With no full result it is looked up as a
   * CompactSimulatedDetermination row ID, and otherwise it is passed to the full result.
   */
  @Override
  public SimulatedDetermination getSimulatedDetermination(
    long simulatedDeterminationSnapshotID) {

    final CREOLEProgramRecommendationResult programRecommendationResult =
      getProgramRecommendationResult();

    if (programRecommendationResult == null) {

      // Assumed that the simulations are stored in the compact form
      CompactSimulatedDetermination compactSimulatedDetermination =
        compactSimulatedDeterminationDAO.get(simulatedDeterminationSnapshotID);

      return populateSimulatedDetermination(compactSimulatedDetermination);
    } else {

      return programRecommendationResult.getSimulatedDetermination(simulatedDeterminationSnapshotID);
    }
  }

  /**
   * Returns determinations grouped by product. When no full result exists, they are rebuilt from
   * this recommendation's compact rows.
   */
  @Override
  public Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminations() {

    final CREOLEProgramRecommendationResult programRecommendationResult =
      getProgramRecommendationResult();

    if (programRecommendationResult == null) {

      Set<CompactSimulatedDetermination> compactSimulatedDeterminations =
        compactSimulatedDeterminationDAO.searchByCREOLEProgramRecommendation(this);

      final Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminations =
        new HashMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>>(compactSimulatedDeterminations.size());

      for (CompactSimulatedDetermination compactSimulatedDetermination : compactSimulatedDeterminations) {

        CREOLEProgramRecommendationProduct key =
          compactSimulatedDetermination.getCREOLEProgramRecommendationProduct();

        // Creates each product's list the first time that product is seen. Order within a list
        // follows the iteration order of the set the DAO returns.
        List<SimulatedDetermination> list = simulatedDeterminations.get(key);

        if (list == null) {

          list = new LinkedList<SimulatedDetermination>();
          simulatedDeterminations.put(key, list);
        }

        SimulatedDetermination simulatedDetermination =
          populateSimulatedDetermination(compactSimulatedDetermination);

        list.add(simulatedDetermination);
      }

      return simulatedDeterminations;
    } else {

      return programRecommendationResult.simulatedDeterminations();
    }
  }

  private SimulatedDetermination populateSimulatedDetermination(
    CompactSimulatedDetermination compactSimulatedDetermination) {

    SimulatedDeterminationValue simulatedDeterminationValue =
      compactSimulatedDetermination.getSimulatedDeterminationValue();

    final Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> decisionDetailsTimelines =
      new HashMap<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>>(simulatedDeterminationValue.decisionDetailsTimelines().size());

    for (final Map.Entry<Long, Timeline<String>> entry : simulatedDeterminationValue.decisionDetailsTimelines().entrySet()) {

      decisionDetailsTimelines.put(
        creoleProgramRecommendationDecisionDisplayCategoryDAO.get(entry.getKey()),
        entry.getValue());
    }

    // Wraps the compact row in an adapter that reads its values on demand.
    SimulatedDetermination simulatedDetermination =
      new CompactSimulationDeterminationAdapter(compactSimulatedDetermination);

    return simulatedDetermination;
  }

  /**
   * Adapter class to enable clients to interact with
   * {@link SimulatedDetermination} instances in a different manner depending
   * upon whether the program recommendation result was stored in compact form
   * or not.
   *
   */
  private final class CompactSimulationDeterminationAdapter implements
    SimulatedDetermination {

    /**
     * The compact form of the simulated determination.
     */
    private final CompactSimulatedDetermination compactSimulatedDetermination;

    /**
     * Creates a {@code CompactSimulationDeterminationAdapter} instance.
     *
     * @param compactSimulatedDetermination
     *          The compact form of a {@link SimulatedDetermination} instance.
     */
    CompactSimulationDeterminationAdapter(
      CompactSimulatedDetermination compactSimulatedDetermination) {

      super();
      this.compactSimulatedDetermination = compactSimulatedDetermination;
    }

    // ___________________________________________________________________________
    /**
     * {@inheritDoc}
     *
     * @see SimulatedDetermination#decisionDetailsSubscreenTimeline(CREOLEProgramRecommendationDecisionDisplayCategory,
     *      String, long)
     */
    @Override
    public Timeline<String> decisionDetailsSubscreenTimeline(
      CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory,
      String subscreenName, long businessObjectID) {

      throw new UnimplementedException();
    }

    // ___________________________________________________________________________
    /**
     * {@inheritDoc}
     *
     * @see SimulatedDetermination#decisionDetailsTimelines()
     */
    @Override
    public Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> decisionDetailsTimelines() {

      // Converts the Long category keys to category entities through the DAO and keeps each
      // timeline as it is. A new map is built on each call.
      final Map<Long, Timeline<String>> decisionDetailsTimelines =
        compactSimulatedDetermination.getSimulatedDeterminationValue().decisionDetailsTimelines();

      final Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> result =
        new HashMap<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>>(decisionDetailsTimelines.size());

      for (final Map.Entry<Long, Timeline<String>> entry : decisionDetailsTimelines.entrySet()) {

        result.put(
          creoleProgramRecommendationDecisionDisplayCategoryDAO.get(entry.getKey()),
          entry.getValue());
      }

      return result;
    }

    // ___________________________________________________________________________
    /**
     * {@inheritDoc}
     *
     * @see SimulatedDetermination#description()
     */
    @Override
    public Message description() {

      return compactSimulatedDetermination.getDescription();
    }

    // ___________________________________________________________________________
    /**
     * {@inheritDoc}
     *
     * @see SimulatedDetermination#eligibilityTimeline()
     */
    @Override
    public Timeline<? extends Boolean> eligibilityTimeline() {

      return compactSimulatedDetermination.getSimulatedDeterminationValue().eligibilityTimeline();
    }

    // ___________________________________________________________________________
    /**
     * {@inheritDoc}
     *
     * @see SimulatedDetermination#getCREOLEProgramRecommendationProduct()
     */
    @Override
    public CREOLEProgramRecommendationProduct getCREOLEProgramRecommendationProduct() {

      return compactSimulatedDetermination.getCREOLEProgramRecommendationProduct();
    }

    // ___________________________________________________________________________
    /**
     * {@inheritDoc}
     *
     * @see SimulatedDetermination#getDateRange()
     */
    @Override
    public DateRange getDateRange() {

      return compactSimulatedDetermination.getSimulatedDeterminationValue().simulationDateRange();
    }

    @Override
    public Long getID() {

      return compactSimulatedDetermination.getID();
    }

    @Override
    public IntegratedCase getIntegratedCase() {

      // Uses the enclosing recommendation's case, because the compact row is not asked for one.
      return CREOLEProgramRecommendationImpl.this.getIntegratedCase();
    }

    @Override
    public DateRange getInitialEligiblePeriod() {

      return compactSimulatedDetermination.getInitialEligiblePeriod();
    }

    @Override
    public Money getInitialEligibleAmount() {

      return compactSimulatedDetermination.getInitialEligibleAmount();
    }

    @Override
    public boolean isEmergencyCase() {

      return compactSimulatedDetermination.isEmergencyCase();
    }

    @Override
    public Timeline<? extends Number> monthlyAmountTimeline() {

      return compactSimulatedDetermination.getSimulatedDeterminationValue().monthlyAmountTimeline();
    }

    @Override
    public List<Member> getMembers() {

      return compactSimulatedDetermination.getSimulatedDeterminationValue().members();
    }

    @Override
    public long productID() {

      return compactSimulatedDetermination.getSimulatedDeterminationValue().productID();
    }

    @Override
    public long productDeliveryID() {

      return compactSimulatedDetermination.getSimulatedDeterminationValue().productDeliveryID();
    }
  }

  /**
   * Returns whether or not the compact storage approach to Program
   * Recommendation result storage and retrieval should be used.
   *
   * @return {@code true} if the compact storage approach to Program
   *         Recommendation result storage and retrieval should be used.
   */
  private boolean useCompactProgramRecommendationResultStorage() {

    // Reads the boolean configuration property. When the property is not set, the default is the
    // case-insensitive comparison of EnvVars.ENV_VALUE_YES with "YES".
    return Configuration.getBooleanProperty(
      EnvVars.ENV_USE_COMPACT_PROGRAM_RECOMMENDATION_RESULT_STORAGE,
      EnvVars.ENV_VALUE_YES.equalsIgnoreCase("YES"));
  }

  /**
   * Calculates the program recommendation for the given case and requested
   * programs, and returns the eligibility timelines for each product.
   */
  @Override
  public Map<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>> calculateProgramRecommendation(
    IntegratedCase integratedCase,
    Collection<RequestedProduct> programRequests, Session session) {

    final Map<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>> eligibilityTimelinesMap;

    // Both branches stage a pending result for insert() and return eligibility timelines grouped
    // by product, but they compute them differently.
    if (useCompactProgramRecommendationResultStorage()) {

      CompactProgramRecommendationResultProcessor compactProgramRecommendationResultProcessor =
        new CompactProgramRecommendationResultProcessor(integratedCase,
          programRequests, session, getEvidenceUsed());

      ProgramRecommendationResult programRecommendationResult =
        compactProgramRecommendationResultProcessor.compactProgramRecommendationResult();

      // Staged only. Nothing is stored until insert(), which also writes the rule object snapshot
      // set just below.
      setCompactProgramRecommendationResult(programRecommendationResult);

      RuleObjectsSnapshot.SnapshotWriter ruleObjectSnapshotWriter =
        compactProgramRecommendationResultProcessor.ruleObjectSnapshotWriter();

      setRuleObjectSnapshotWriter(ruleObjectSnapshotWriter);

      eligibilityTimelinesMap =
        compactProgramRecommendationResultProcessor.simulatedDeterminations();
    } else {

      final CREOLEProgramRecommendationResult creoleProgramRecommendationResult =
        new CREOLEProgramRecommendationResultImpl(integratedCase,
          programRequests, session);

      // After this call getProgramRecommendationResult returns the pending result, so
      // simulatedDeterminations() below reads from it and not from the database.
      setProgramRecommendationResult(creoleProgramRecommendationResult);

      final Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> allSimulatedDeterminations =
        simulatedDeterminations();

      eligibilityTimelinesMap =
        new HashMap<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>>(allSimulatedDeterminations.size());

      // Keeps only each determination's eligibility timeline. For example, a product with two
      // determinations maps to a list of their two timelines, in the same order.
      for (final Map.Entry<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> entry : allSimulatedDeterminations.entrySet()) {

        List<SimulatedDetermination> simulatedDeterminations =
          entry.getValue();

        List<Timeline<? extends Boolean>> eligibilityTimelines =
          new ArrayList<Timeline<? extends Boolean>>(
            simulatedDeterminations.size());

        for (SimulatedDetermination simulatedDetermination : simulatedDeterminations) {

          Timeline<? extends Boolean> eligibilityTimeline =
            simulatedDetermination.eligibilityTimeline();

          eligibilityTimelines.add(eligibilityTimeline);
        }

        eligibilityTimelinesMap.put(entry.getKey(), eligibilityTimelines);
      }
    }

    return eligibilityTimelinesMap;
  }

  @Override
  public boolean isCompactResult() {

    // Based on the stored compact result data ID, not on the configuration flag, so it describes
    // how this row was actually stored.
    if (getDtls().progRecommendationResultDataID == 0) {

      return false;
    } else {

      return true;
    }

  }
}
