/*
 * Holds the outcome of a program recommendation run for one integrated case: for each requested
 * program recommendation product, a list of simulated determinations that expose eligibility,
 * monthly amount, decision detail and member data drawn from CREOLE rule objects. The public
 * constructor builds everything from a live session, creating one program recommender rule object
 * per request, wrapping its simulated determinations and forcing their calculations. The
 * package-private constructor rebuilds the same structure from XML written by writeSnapshot, over
 * a session that reads stored rule objects and prohibits recalculation. Both constructors fill the
 * same lookup maps keyed by determination instance, and writeSnapshot reads those maps to emit the
 * element tree followed by the rule object snapshot. The nested wrapper classes read through the
 * outer session when built from XML, so that field must be set before any of them is created.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.core.fact.UniqueIDFactory;
import norvora.creole.execution.RuleObject;
import norvora.creole.execution.session.RecalculationsProhibited;
import norvora.creole.execution.session.RuleObjectsSnapshot;
import norvora.creole.execution.session.Session;
import norvora.creole.execution.session.Session_Factory;
import norvora.creole.execution.typehandler.DateUtil;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.storage.DataStorage;
import norvora.creole.storage.database.RuleSetManager;
import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleAttributes;
import norvora.creole.xml.SimpleContentHandler;
import norvora.creoleprogramrecommendation.message.impl.CREOLEPROGRAMRECOMMENDATIONExceptionCreator;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategory;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationDecisionDisplayCategoryDAO;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProductDAO;
import norvora.piwrapper.caseconfiguration.impl.ProductDAO;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.piwrapper.caseheader.impl.IntegratedCaseDAO;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Implementation of {@link CREOLEProgramRecommendationResult}
 *
 */
public final class CREOLEProgramRecommendationResultImpl implements
  CREOLEProgramRecommendationResult {

  /**
   * Filled by the injectMembers call at the start of each constructor; the XML constructor uses it
   * to turn each Program element's productID back into a product.
   */
  @Inject
  private CREOLEProgramRecommendationProductDAO creoleProgramRecommendationProductDAO;

  /**
   * Filled by injection; only the XML constructor uses it, to reload the case from the caseID
   * attribute written by writeSnapshot.
   */
  @Inject
  private IntegratedCaseDAO integratedCaseDAO;

  /** The case for which simulated determinations are being provided */
  final IntegratedCase integratedCase;

  /** The session that owns the rule objects */
  final Session session;

  /**
   * CREOLE Program Recommendation Products for which simulated determinations
   * were requested.
   */
  private final Set<CREOLEProgramRecommendationProduct> creoleProgramRecommendationProducts;

  /**
   * Map of the simulated determinations for each CREOLE Program Recommendation
   * Product
   */
  private final Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> allSimulatedDeterminations = new HashMap<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>>();

  /**
   * Cache of rule object wrappers over unique recommender rule objects
   */
  private final Map<String, AbstractProgramRecommenderRuleObjectWrapper> recommenderRuleObjectWrapperCache = new HashMap<String, AbstractProgramRecommenderRuleObjectWrapper>();

  /** Map of the program recommendation eligibility for each simulated determination */
  final Map<SimulatedDetermination, ProgramRecommendationEligibility> programRecommendationEligibilityForSimulatedDetermination = new HashMap<SimulatedDetermination, ProgramRecommendationEligibility>();

  /**
   * Map of the decision details instances for each simulated determination
   */
  final Map<SimulatedDetermination, Map<Long, DecisionDetails>> displayMapForSimulatedDetermination = new HashMap<SimulatedDetermination, Map<Long, DecisionDetails>>();

  /**
   * Map of the simulated determination rule objects for each simulated
   * determination
   */
  final Map<SimulatedDetermination, RuleObject> simulatedDeterminationRuleObjects = new HashMap<SimulatedDetermination, RuleObject>();

  /** Timeline used when no decision details exist for a display category */
  static final Timeline<String> BLANK_DECISION_DETAILS_DATA = new Timeline<String>(
    (String) null);

  /**
   * The rule object wrapper that wraps the ProgramRecommendationEligibility
   * rule object within a simulated determination.
   */
  private final class ProgramRecommendationEligibility {

    /**
     * Set once by either constructor; writeSnapshot reads its rule object id for the
     * ProgramRecommendationEligibility element and adds that rule object to the snapshot.
     */
    private final AbstractProgramRecommendationCaseRuleObjectWrapper abstractProgramRecommendationCaseRuleObjectWrapper;

    /**
     * Used when a determination is first calculated: wraps the program recommendation case rule
     * object already obtained from the simulated determination wrapper.
     */
    ProgramRecommendationEligibility(final RuleObject programRecommendationCase) {
      this.abstractProgramRecommendationCaseRuleObjectWrapper = new AbstractProgramRecommendationCaseRuleObjectWrapper(
        programRecommendationCase);
    }

    /**
     * Used when rebuilding from XML: the id attribute names a rule object that is read back
     * through the outer session, so the outer session field must already be assigned, as the XML
     * constructor does before creating any determination.
     */
    ProgramRecommendationEligibility(
      final LocatedElement programRecommendationCaseElement) {
      this.abstractProgramRecommendationCaseRuleObjectWrapper = new AbstractProgramRecommendationCaseRuleObjectWrapper(
        session.readRuleObject(Long
          .valueOf(programRecommendationCaseElement
            .getAttributeValue("id"))));
    }

    /**
     * Gets the {@link AbstractProgramRecommendationCaseRuleObjectWrapper} for
     * the program recommendation case rule object.
     *
     * @return The wrapper for the program recommendation case rule object.
     */
    AbstractProgramRecommendationCaseRuleObjectWrapper getAbstractProgramRecommendationCaseRuleObjectWrapper() {
      return this.abstractProgramRecommendationCaseRuleObjectWrapper;
    }
  }

  /**
   * A simulated determination for one product and one date range; the eligibility, monthly amount
   * and decision details timelines it returns are pruned to that range, and its snapshot ID is the
   * key that getSimulatedDetermination and the written XML use to identify it. It defines no
   * equals or hashCode, so the outer maps keyed by it match by instance.
   */
  private final class SimulatedDeterminationImpl implements
    SimulatedDetermination {

    private final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct;

    /**
     * Newly drawn from UniqueIDFactory when calculated, or read from the snapshotID attribute when
     * rebuilt, so an ID handed out before a snapshot was written stays valid after the round trip.
     */
    private final long snapshotID;

    private final DateRange simulatedDeterminationDateRange;

    private final ProgramRecommendationEligibility programRecommendationEligibility;

    /**
     * Keyed by decision display category ID; categories with no entry are reported with the blank
     * timeline.
     */
    private final Map<Long, DecisionDetails> displayMap;

    private final AbstractSimulatedDeterminationRuleObjectWrapper abstractSimulatedDeterminationRuleObjectWrapper;

    /**
     * Injected by the constructor; decisionDetailsTimelines uses it to turn productID() into the
     * product whose display categories are searched.
     */
    @Inject
    private ProductDAO productDAO;

    @Inject
    private CREOLEProgramRecommendationDecisionDisplayCategoryDAO creoleProgramRecommendationDecisionDisplayCategoryDAO;

    /**
     * Constructor - New simulated determination rule object, which has just
     * been created. Take the rule object, and `freeze` it.
     * 
     * @param creoleProgramRecommendationProduct The Program Recommendation Product to which this determination pertains
     * @param simulatedDetermination
     * @param simulatedDeterminationDateRange
     */
    SimulatedDeterminationImpl(
      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct,
      final RuleObject simulatedDetermination,
      final DateRange simulatedDeterminationDateRange) {

      // Injection comes first because this constructor ends by calling decisionDetailsTimelines,
      // which needs both injected DAOs.
      GuiceWrapper.getInjector().injectMembers(this);

      this.creoleProgramRecommendationProduct = creoleProgramRecommendationProduct;

      // The wrapper is built before the eligibility and the display map because both are taken
      // from its rule object.
      this.abstractSimulatedDeterminationRuleObjectWrapper = new AbstractSimulatedDeterminationRuleObjectWrapper(
        simulatedDetermination);

      /*
       * Keep references to these rule objects to avoid dereferencing them
       * again when this data is accessed.
       */
      this.programRecommendationEligibility = new ProgramRecommendationEligibility(
        this.abstractSimulatedDeterminationRuleObjectWrapper
          .programRecommendationCase());

      this.displayMap = new HashMap<Long, DecisionDetails>();

      for (final RuleObject programRecommendationDisplayCase : this.abstractSimulatedDeterminationRuleObjectWrapper
        .programRecommendationDisplayCases()) {

        final DecisionDetails decisionDetails = new DecisionDetails(
          programRecommendationDisplayCase);

        // If two display cases report the same category ID, the later one replaces the earlier in
        // the map.
        this.displayMap.put(decisionDetails
          .getCREOLEProgramRecommendationDecisionDisplayCategory().getID(),
          decisionDetails);
      }

      // The date range has to be set before the calls below, since the timeline methods prune to
      // getDateRange().
      this.simulatedDeterminationDateRange = simulatedDeterminationDateRange;

      // snapshotID is final, so this block must either assign it or throw; an AppRuntimeException
      // passes through unchanged and any other exception is wrapped in one.
      try {
        this.snapshotID = UniqueIDFactory.newInstance().getNextID();
      } catch (final AppRuntimeException ex) {
        throw ex;
      } catch (final Exception ex) {
        throw new AppRuntimeException(ex);
      }

      /*
       * Calculate all the timelines now, while the creating session is
       * available.
       */
      this.eligibilityTimeline();
      // The results of these calls are not stored; each is made so that the rule attributes it
      // reads get evaluated while recalculation is still possible, and later calls read the same
      // values.
      this.decisionDetailsTimelines();
      this.description();
      this.monthlyAmountTimeline();
      this.isEmergencyCase();
      this.getMembers();
    }

    /**
     * Constructor - Re-create the simulated determination from the containing
     * XML, with none of the re-calculations that the other constructor
     * performs.
     * 
     * This should ideally, only be called when we are reading from the
     * snapshot, or previous snapshot.
     * 
     * @param creoleProgramRecommendationProduct The Program Recommendation Product to which this determination pertains
     * @param simulatedDeterminationElement
     */
    SimulatedDeterminationImpl(
      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct,
      final LocatedElement simulatedDeterminationElement) {

      // Injection comes first so that later decisionDetailsTimelines calls have their DAOs; unlike
      // the other constructor, no timelines are evaluated here.
      GuiceWrapper.getInjector().injectMembers(this);

      // Reuses the written ID instead of drawing a new one, so a determination found by ID before
      // the snapshot was written is found by the same ID afterwards.
      this.snapshotID = Long.valueOf(simulatedDeterminationElement
        .getAttributeValue("snapshotID"));

      // An element without an end attribute gives an open-ended range, mirroring
      // writeStartEndAttributes.
      this.simulatedDeterminationDateRange = CREOLEProgramRecommendationResultImpl
        .parseDateRange(simulatedDeterminationElement);

      // One such child is expected; writeSnapshot writes exactly one per determination.
      final LocatedElement programRecommendationEligibilityElement = simulatedDeterminationElement
        .getChild("ProgramRecommendationEligibility");

      this.programRecommendationEligibility = new ProgramRecommendationEligibility(
        programRecommendationEligibilityElement);

      final List<LocatedElement> decisionDetailsElements = simulatedDeterminationElement
        .getChildren("DecisionDetails");

      // Sized to the number of DecisionDetails children, one per display case written.
      this.displayMap = new HashMap<Long, DecisionDetails>(
        decisionDetailsElements.size());

      for (final LocatedElement decisionDetailsElement : decisionDetailsElements) {

        final DecisionDetails decisionDetails = new DecisionDetails(
          decisionDetailsElement);

        this.displayMap.put(decisionDetails
          .getCREOLEProgramRecommendationDecisionDisplayCategory().getID(),
          decisionDetails);
      }

      // The rule object comes from the session built over the snapshot storage, so its values are
      // the stored ones.
      this.abstractSimulatedDeterminationRuleObjectWrapper = new AbstractSimulatedDeterminationRuleObjectWrapper(
        session.readRuleObject(Long.valueOf(
          simulatedDeterminationElement.getAttributeValue("id"))
          .longValue()));

      this.creoleProgramRecommendationProduct = creoleProgramRecommendationProduct;
    }

    @Override
    public CREOLEProgramRecommendationProduct getCREOLEProgramRecommendationProduct() {

      return this.creoleProgramRecommendationProduct;
    }

    @Override
    public Timeline<? extends Boolean> eligibilityTimeline() {

      // Takes the eligibility timeline from the program recommendation case rule object and passes
      // it to Statics.pruneTimeline with this determination's date range and false, where the
      // amount and decision details timelines pass null.
      final AbstractProgramRecommendationCaseRuleObjectWrapper abstractProgramRecommendationCaseRuleObjectWrapper = this.programRecommendationEligibility
        .getAbstractProgramRecommendationCaseRuleObjectWrapper();

      final Timeline<? extends Boolean> programRecommendationEligibilityTimeline = abstractProgramRecommendationCaseRuleObjectWrapper
        .programRecommendationEligibilityTimeline();

      final Timeline<? extends Boolean> prunedTimeline = Statics
        .pruneTimeline(programRecommendationEligibilityTimeline,
          this.getDateRange(), false);

      return prunedTimeline;
    }

    @Override
    public Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> decisionDetailsTimelines() {

      final Map<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>> decisionDetailsTimelines = new HashMap<CREOLEProgramRecommendationDecisionDisplayCategory, Timeline<String>>();

      // Categories come from the product found by productID(), which may be the rule object's
      // productID attribute rather than the product's own ID, so the keys returned can differ from
      // the display map's keys.
      final List<? extends CREOLEProgramRecommendationDecisionDisplayCategory> displayCategories = this.creoleProgramRecommendationDecisionDisplayCategoryDAO
        .searchBy(this.productDAO.get(this.productID()));

      // Every configured category gets an entry, whether or not this determination produced a
      // display case for it.
      for (final CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory : displayCategories) {

        final DecisionDetails decisionDetails = this.displayMap
          .get(creoleProgramRecommendationDecisionDisplayCategory.getID());

        final Timeline<String> prunedDecisionDetailsTimeline;

        // A category with no display case maps to the shared BLANK_DECISION_DETAILS_DATA timeline,
        // built from a null value.
        if (null == decisionDetails) {
          prunedDecisionDetailsTimeline = BLANK_DECISION_DETAILS_DATA;
        } else {

          final AbstractProgramRecommendationDisplayCaseRuleObjectWrapper abstractProgramRecommendationDisplayCaseRuleObjectWrapper = decisionDetails
            .getAbstractProgramRecommendationDisplayCaseRuleObjectWrapper();

          // The fully qualified name selects the assessment Statics class, which builds the
          // timeline from the display case rule object; the local Statics then prunes it with
          // null.
          final Timeline<String> decisionDetailsTimeline = norvora.core.sl.infrastructure.assessment.impl.Statics
            .calculateDecisionDetailsTimeline(abstractProgramRecommendationDisplayCaseRuleObjectWrapper
              .ruleObject());

          prunedDecisionDetailsTimeline = Statics.pruneTimeline(
            decisionDetailsTimeline, this.getDateRange(), null);
        }

        decisionDetailsTimelines.put(
          creoleProgramRecommendationDecisionDisplayCategory,
          prunedDecisionDetailsTimeline);
      }

      // Callers get a read-only view of a map built fresh on each call.
      return Collections.unmodifiableMap(decisionDetailsTimelines);
    }

    @Override
    public Timeline<String> decisionDetailsSubscreenTimeline(
      final CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory,
      final String subscreenName, final long businessObjectID) {

      // Looked up by category ID, so the category passed need only carry the same ID as one in the
      // display map.
      final DecisionDetails decisionDetails = this.displayMap
        .get(creoleProgramRecommendationDecisionDisplayCategory.getID());

      final Timeline<String> decisionDetailsSubscreenTimeline;

      // A category without a display case yields the blank timeline whatever subscreenName and
      // businessObjectID are.
      if (null == decisionDetails) {
        decisionDetailsSubscreenTimeline = BLANK_DECISION_DETAILS_DATA;
      } else {

        final AbstractProgramRecommendationDisplayCaseRuleObjectWrapper abstractProgramRecommendationDisplayCaseRuleObjectWrapper = decisionDetails
          .getAbstractProgramRecommendationDisplayCaseRuleObjectWrapper();

        // Unlike decisionDetailsTimelines, this result is returned without pruning to the date
        // range.
        decisionDetailsSubscreenTimeline = abstractProgramRecommendationDisplayCaseRuleObjectWrapper
          .decisionDetailsSubscreenTimeline(subscreenName, businessObjectID);
      }

      return decisionDetailsSubscreenTimeline;
    }

    @Override
    public Long getID() {

      // Autoboxes the primitive snapshot ID.
      return this.snapshotID;
    }

    @Override
    public DateRange getDateRange() {

      return this.simulatedDeterminationDateRange;
    }

    @Override
    public IntegratedCase getIntegratedCase() {

      // The owning result's case, shared by every determination it holds.
      return CREOLEProgramRecommendationResultImpl.this.integratedCase;
    }

    @Override
    public Message description() {

      // Read from the simulated determination rule object on each call.
      return this.abstractSimulatedDeterminationRuleObjectWrapper
        .description();
    }

    /**
     * Used by the outer constructors to fill
     * programRecommendationEligibilityForSimulatedDetermination, which writeSnapshot reads.
     */
    ProgramRecommendationEligibility getProgramRecommendationEligibility() {

      return this.programRecommendationEligibility;
    }

    /**
     * Returns the map itself; the outer constructors store it in
     * displayMapForSimulatedDetermination for writeSnapshot.
     */
    Map<Long, DecisionDetails> getDisplayMap() {

      return this.displayMap;
    }

    @Override
    public DateRange getInitialEligiblePeriod() {

      // Derived by Statics.findInitialEligiblePeriod from the already pruned eligibility timeline.
      return Statics.findInitialEligiblePeriod(this.eligibilityTimeline());
    }

    @Override
    public Money getInitialEligibleAmount() {

      // Combines the pruned monthly amount timeline with the initial eligible period, so both
      // results rest on the same pruned data.
      return Statics.calculatePeriodCumulativeAmount(
        this.monthlyAmountTimeline(), this.getInitialEligiblePeriod());
    }

    @Override
    public boolean isEmergencyCase() {

      // Returns false for every determination; no rule data is consulted.
      return false;
    }

    @Override
    public Timeline<? extends Number> monthlyAmountTimeline() {

      final AbstractProgramRecommendationCaseRuleObjectWrapper abstractProgramRecommendationCaseRuleObjectWrapper = this.programRecommendationEligibility
        .getAbstractProgramRecommendationCaseRuleObjectWrapper();

      // Pruned with null as the third argument, as the decision details timelines are.
      final Timeline<? extends Number> prunedMonthlyAmountTimeline = Statics
        .pruneTimeline(abstractProgramRecommendationCaseRuleObjectWrapper
          .monthlyAmountTimeline(), this.getDateRange(), null);

      return prunedMonthlyAmountTimeline;
    }

    @Override
    public List<Member> getMembers() {

      // A new list on each call, one MemberImpl per member rule object, in the order the wrapper
      // returns them.
      final List<Member> memberList = new ArrayList<Member>();

      final List<RuleObject> memberListRuleObjects = this.abstractSimulatedDeterminationRuleObjectWrapper
        .getMembers();
      
      for (final RuleObject member : memberListRuleObjects) {
        // Both dates stay null unless the member's rule class declares the attribute, so member
        // classes without dates are accepted.
        Date startDate = null;
        Date endDate = null;

        // The attribute list is checked so that startDate and endDate are read only from rule
        // classes that declare them.
        for (final RuleAttribute ruleAttribute : member.getRuleClass()
          .allAttributes()) {

          if (ruleAttribute.name().equals("startDate")) {
            startDate = (Date) member.getAttributeValue("startDate")
              .getValue();
          }

          if (ruleAttribute.name().equals("endDate")) {
            endDate = (Date) member.getAttributeValue("endDate").getValue();
          }
        }

        // caseParticipantRoleID and mandatoryMemberIndicator are read without a check, so every
        // member rule class must provide them; the ID may be any Number and is narrowed with
        // longValue().
        final MemberImpl memberDetails = new MemberImpl(
          ((Number) member.getAttributeValue("caseParticipantRoleID")
            .getValue()).longValue(),
          (Boolean) member.getAttributeValue("mandatoryMemberIndicator")
            .getValue(),
          startDate, endDate);

        memberList.add(memberDetails);
      }

      return memberList;
    }

    @Override
    public long productID() {

      // Uses the rule object's own productID when its rule class declares that attribute; a rule
      // class without it gives getCREOLEProgramRecommendationProduct().getID() instead.
      for (final RuleAttribute ruleAttribute : this.abstractSimulatedDeterminationRuleObjectWrapper
        .ruleObject().getRuleClass().allAttributes()) {

        if (ruleAttribute.name().equals("productID")) {
          return this.abstractSimulatedDeterminationRuleObjectWrapper
            .productID().longValue();
        }
      }
      return this.getCREOLEProgramRecommendationProduct().getID();
    }

    @Override
    public long productDeliveryID() {

      // Returns the rule object's productDeliveryID when its class declares that attribute; for
      // classes without it the result is 0.
      for (final RuleAttribute ruleAttribute : this.abstractSimulatedDeterminationRuleObjectWrapper
        .ruleObject().getRuleClass().allAttributes()) {

        if (ruleAttribute.name().equals("productDeliveryID")) {
          return this.abstractSimulatedDeterminationRuleObjectWrapper
            .productDeliveryID().longValue();
        }
      }
      return 0;
    }
  }

  /**
   * The rule object wrapper that wraps the ProgramRecommendationDisplayCase
   * rule object within a simulated determination.
   *
   */
  private final class DecisionDetails {

    /**
     * Fixed at construction; its ID is the key under which the owning determination stores this
     * object.
     */
    private final CREOLEProgramRecommendationDecisionDisplayCategory creoleProgramRecommendationDecisionDisplayCategory;

    private final AbstractProgramRecommendationDisplayCaseRuleObjectWrapper abstractProgramRecommendationDisplayCaseRuleObjectWrapper;

    /**
     * Injected by both constructors; only the XML constructor uses it, to reload the category by
     * ID.
     */
    @Inject
    private CREOLEProgramRecommendationDecisionDisplayCategoryDAO creoleProgramRecommendationDecisionDisplayCategoryDAO;

    DecisionDetails(final RuleObject programRecommendationDisplayCase) {

      GuiceWrapper.getInjector().injectMembers(this);

      this.abstractProgramRecommendationDisplayCaseRuleObjectWrapper = new AbstractProgramRecommendationDisplayCaseRuleObjectWrapper(
        programRecommendationDisplayCase);

      // The category comes from the display case rule object itself, so no DAO lookup is needed on
      // this path.
      this.creoleProgramRecommendationDecisionDisplayCategory = this.abstractProgramRecommendationDisplayCaseRuleObjectWrapper
        .displayCategory();
    }

    DecisionDetails(final LocatedElement decisionDetailsElement) {

      GuiceWrapper.getInjector().injectMembers(this);

      // Category ID as written by writeSnapshot in the attribute of the same name.
      final Long creoleProgramRecommendationDecisionDisplayCategoryID = Long
        .valueOf(decisionDetailsElement
          .getAttributeValue("creoleProgramRecommendationDecisionDisplayCategoryID"));

      this.creoleProgramRecommendationDecisionDisplayCategory = this.creoleProgramRecommendationDecisionDisplayCategoryDAO
        .get(creoleProgramRecommendationDecisionDisplayCategoryID);

      // The id attribute is read back through the outer session, which must already be set.
      this.abstractProgramRecommendationDisplayCaseRuleObjectWrapper = new AbstractProgramRecommendationDisplayCaseRuleObjectWrapper(
        session.readRuleObject(Long.valueOf(
          decisionDetailsElement.getAttributeValue("id")).longValue()));
    }

    CREOLEProgramRecommendationDecisionDisplayCategory getCREOLEProgramRecommendationDecisionDisplayCategory() {

      return this.creoleProgramRecommendationDecisionDisplayCategory;
    }

    AbstractProgramRecommendationDisplayCaseRuleObjectWrapper getAbstractProgramRecommendationDisplayCaseRuleObjectWrapper() {

      return this.abstractProgramRecommendationDisplayCaseRuleObjectWrapper;
    }
  }

  /**
   * Constructor - New Program Recommendation rule object structure has just
   * been created. Take the support data around it, and `freeze` the data.
   * 
   * @param integratedCase
   * @param programRequests
   * @param session
   */
  public CREOLEProgramRecommendationResultImpl(
    final IntegratedCase integratedCase,
    final Collection<RequestedProduct> programRequests, final Session session) {

    // Injection must come first: ruleSetManager, though declared after this constructor, is used
    // near its end to find the IntegratedCase rule class.
    GuiceWrapper.getInjector().injectMembers(this);

    this.integratedCase = integratedCase;
    this.session = session;

    /**
     * First collect all the CREOLEProgramRecommendationProduct instances
     * involved in this program recommendation.
     */
    this.creoleProgramRecommendationProducts = new HashSet<CREOLEProgramRecommendationProduct>(
      programRequests.size());

    // Products are gathered in a set, so two requests for the same product give one entry.
    for (final RequestedProduct programRequest : programRequests) {

      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct = programRequest
        .getProgramRecommendationProduct();

      this.creoleProgramRecommendationProducts
        .add(creoleProgramRecommendationProduct);
    }

    // Collects one recommender rule object per request, in request order, for the IntegratedCase
    // rule object built below.
    final List<RuleObject> programRecommenderRuleObjectList = new ArrayList<RuleObject>(
      programRequests.size());

    /**
     * Iterate, by requested product, to get all the Simulated Determinations
     * for each one.
     */
    for (final RequestedProduct programRequest : programRequests) {

      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct = programRequest
        .getProgramRecommendationProduct();

      final DateRange simulatedDeterminationDateRange = programRequest
        .getRecommendationPeriod();

      final List<SimulatedDetermination> simulatedDeterminationsForProgram = new ArrayList<SimulatedDetermination>();

      // The product's rule class link names the recommender rule class to instantiate.
      final RuleClass programRecommenderRuleClass = creoleProgramRecommendationProduct
        .getProgramRecommenderRuleClassLink().getRuleClass();

      // Creates the recommender rule object in the live session from the case ID, product ID and
      // recommendation period.
      final AbstractProgramRecommenderRuleObjectWrapper abstractProgramRecommenderRuleObjectWrapper = new AbstractProgramRecommenderRuleObjectWrapper(
        session, programRecommenderRuleClass, (Number) integratedCase.getID(),
        programRequest.getProgramRecommendationProduct().getID()
          .longValue(),
        programRequest.getRecommendationPeriod());

      final RuleObject programRecommenderRuleObject = abstractProgramRecommenderRuleObjectWrapper
        .ruleObject();

      // Cached by qualified rule class name so writeSnapshot finds the wrapper again; a later
      // request with the same class name replaces the earlier entry.
      this.recommenderRuleObjectWrapperCache.put(
        programRecommenderRuleClass.qualifiedName(),
        abstractProgramRecommenderRuleObjectWrapper);

      programRecommenderRuleObjectList.add(programRecommenderRuleObject);

      // Each simulated determination the recommender produced becomes one
      // SimulatedDeterminationImpl carrying the request's period.
      final List<RuleObject> simulatedDeterminations = abstractProgramRecommenderRuleObjectWrapper
        .simulatedDeterminations();

      for (final RuleObject simulatedDetermination : simulatedDeterminations) {

        final SimulatedDeterminationImpl simulatedDeterminationImpl = new SimulatedDeterminationImpl(
          creoleProgramRecommendationProduct, simulatedDetermination,
          simulatedDeterminationDateRange);

        simulatedDeterminationsForProgram.add(simulatedDeterminationImpl);

        // These three maps are keyed by the determination instance and read by writeSnapshot, so
        // lookups must use the same instance.
        this.programRecommendationEligibilityForSimulatedDetermination.put(
          simulatedDeterminationImpl,
          simulatedDeterminationImpl.getProgramRecommendationEligibility());

        this.displayMapForSimulatedDetermination.put(simulatedDeterminationImpl,
          simulatedDeterminationImpl.getDisplayMap());

        // Keeps the raw rule object so writeSnapshot can write its id and add it to the snapshot.
        this.simulatedDeterminationRuleObjects.put(simulatedDeterminationImpl,
          simulatedDetermination);
      }

      // Keyed by product; if two requests name the same product, the later request's list replaces
      // the earlier one.
      this.allSimulatedDeterminations.put(creoleProgramRecommendationProduct,
        simulatedDeterminationsForProgram);
    }

    // Finds the IntegratedCase class in the ProgramRecommendationRuleSet rule set read through the
    // injected manager.
    final RuleClass integratedCaseRuleClass = this.ruleSetManager
      .readRuleSet("ProgramRecommendationRuleSet").findClass("IntegratedCase");

    // Created with no initialisation arguments; its case ID and recommenders are set through the
    // wrapper next.
    final RuleObject integratedCaseRuleObject = session.createRuleObject(
      integratedCaseRuleClass, new Object[] {});

    final IntegratedCaseRuleObjectWrapper integratedCaseRuleObjectWrapper = new IntegratedCaseRuleObjectWrapper(
      integratedCaseRuleObject);

    integratedCaseRuleObjectWrapper.setCaseID((Number) integratedCase.getID());
    // Links every recommender created above so the compacting calculation below covers all of
    // them.
    integratedCaseRuleObjectWrapper
      .setProgramRecommenders(programRecommenderRuleObjectList);

    /*
     * Force the calculation of the program recommendations as they are before
     * potentially losing access to the rule objects and session.
     */
    integratedCaseRuleObjectWrapper.compactProgramRecommendationResult();

  }

  /**
   * Declared here but, like the other injected fields, filled by injectMembers at the start of
   * each constructor.
   */
  @Inject
  private RuleSetManager ruleSetManager;

  /**
   * Constructor - Re-create the Program Recmmendation rule object structure
   * from the supplied data, without performing any re-calculations that the
   * other constructor does.
   * 
   * @param programRecommendationElement
   */
  CREOLEProgramRecommendationResultImpl(
    final LocatedElement programRecommendationElement) {

    // Injection first, since integratedCaseDAO and the product DAO are used below.
    GuiceWrapper.getInjector().injectMembers(this);

    // The rule object snapshot that writeSnapshot emits is expected as the Snapshot child of the
    // root element.
    final LocatedElement snapshotElement = programRecommendationElement
      .getChild("Snapshot");

    // Rule objects are read from this stored data rather than calculated.
    final DataStorage snapshotDataStorage = new RuleObjectsSnapshot.SnapshotDataStorage(
      snapshotElement);

    // Assigned before any rule object is read, because the nested constructors read through this
    // field.
    this.session = Session_Factory.getFactory().newInstance(
      new RecalculationsProhibited(), snapshotDataStorage);

    final long integratedCaseID = Long.valueOf(
      programRecommendationElement.getAttributeValue("caseID")).longValue();

    // The case is reloaded by the ID written in the caseID attribute.
    this.integratedCase = this.integratedCaseDAO.get(integratedCaseID);

    final List<LocatedElement> programElements = programRecommendationElement
      .getChildren("Program");

    this.creoleProgramRecommendationProducts = new HashSet<CREOLEProgramRecommendationProduct>(
      programElements.size());

    // Each Program element is one product entry written by writeSnapshot.
    for (final LocatedElement programElement : programElements) {

      final Long productID = Long.valueOf(programElement
        .getAttributeValue("productID"));

      final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct = this.creoleProgramRecommendationProductDAO
        .get(productID);

      this.creoleProgramRecommendationProducts
        .add(creoleProgramRecommendationProduct);

      final Long programRecommenderID = Long.valueOf(programElement
        .getAttributeValue("programRecommenderID"));

      // Wraps the stored recommender rule object directly, with no period, unlike the public
      // constructor.
      final AbstractProgramRecommenderRuleObjectWrapper abstractProgramRecommenderRuleObjectWrapper = new AbstractProgramRecommenderRuleObjectWrapper(
        session.readRuleObject(programRecommenderID.longValue()));

      // Cached under its rule class name, so writeSnapshot reuses it instead of creating a new
      // recommender rule object.
      this.recommenderRuleObjectWrapperCache.put(
        abstractProgramRecommenderRuleObjectWrapper.ruleObject()
          .getRuleClass().qualifiedName(),
        abstractProgramRecommenderRuleObjectWrapper);

      final List<LocatedElement> simulatedDeterminationElements = programElement
        .getChildren("SimulatedDetermination");

      final List<SimulatedDetermination> simulatedDeterminationsForProgram = new ArrayList<SimulatedDetermination>(
        simulatedDeterminationElements.size());

      for (final LocatedElement simulatedDeterminationElement : simulatedDeterminationElements) {

        final SimulatedDeterminationImpl simulatedDeterminationImpl = new SimulatedDeterminationImpl(
          creoleProgramRecommendationProduct, simulatedDeterminationElement);

        // Reads the same id the SimulatedDeterminationImpl constructor read, to fill
        // simulatedDeterminationRuleObjects for a later writeSnapshot.
        final RuleObject simulatedDetermination = session.readRuleObject(Long
          .valueOf(simulatedDeterminationElement.getAttributeValue("id")));

        this.programRecommendationEligibilityForSimulatedDetermination.put(
          simulatedDeterminationImpl,
          simulatedDeterminationImpl.getProgramRecommendationEligibility());

        this.displayMapForSimulatedDetermination.put(simulatedDeterminationImpl,
          simulatedDeterminationImpl.getDisplayMap());

        this.simulatedDeterminationRuleObjects.put(simulatedDeterminationImpl,
          simulatedDetermination);

        simulatedDeterminationsForProgram.add(simulatedDeterminationImpl);
      }

      this.allSimulatedDeterminations.put(creoleProgramRecommendationProduct,
        simulatedDeterminationsForProgram);
    }
  }

  @Override
  public Set<CREOLEProgramRecommendationProduct> getPrograms() {

    // Returns the set the constructor built.
    return this.creoleProgramRecommendationProducts;
  }

  @Override
  public IntegratedCase getIntegratedCase() {

    return this.integratedCase;
  }

  @Override
  public Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminations() {

    // The outer map is read-only, but the lists it holds are the ones stored internally.
    return Collections.unmodifiableMap(this.allSimulatedDeterminations);
  }

  /**
   * Emits the structure the package-private constructor reads back: a root element with the case
   * ID, one Program element per product, nested SimulatedDetermination elements with their
   * eligibility and decision details, and then the rule object snapshot. Every rule object whose
   * id is written is also added to the snapshot writer so it can be read back by that id.
   */
  @Override
  public void writeSnapshot(final ContentHandler contentHandler)
    throws SAXException {

    // Collects the rule objects referenced below; its content is written only at the end, inside
    // the root element.
    final RuleObjectsSnapshot.SnapshotWriter ruleObjectsSnapshot = new RuleObjectsSnapshot.SnapshotWriter(
      new RuleObjectsSnapshot.SnapshotStoreMaximum());

    final SimpleContentHandler simpleContentHandler = new SimpleContentHandler(
      contentHandler);

    /*
     * <CREOLEProgramRecommendationResult caseID="12345">
     */
    final SimpleAttributes creoleProgramRecommendationResultAttributes = new SimpleAttributes();

    creoleProgramRecommendationResultAttributes.addAttribute("caseID",
      String.valueOf(integratedCase.getID()));

    simpleContentHandler.startElement("CREOLEProgramRecommendationResult",
      creoleProgramRecommendationResultAttributes);

    // Program elements follow the map's key iteration order, which HashMap does not define.
    for (final CREOLEProgramRecommendationProduct creoleProgramRecommendationProduct : this.allSimulatedDeterminations
      .keySet()) {

      final SimpleAttributes programAttributes = new SimpleAttributes();

      programAttributes.addAttribute("productID",
        String.valueOf(creoleProgramRecommendationProduct.getID()));

      final long productID = creoleProgramRecommendationProduct.getID();

      // Normally a cache hit from the constructor; on a miss a new recommender rule object is
      // created in the session with no period.
      final AbstractProgramRecommenderRuleObjectWrapper programRecommenderRuleObjectWrapper = this.getProgramRecommenderRuleObject(
        creoleProgramRecommendationProduct
          .getProgramRecommenderRuleClassLink().getRuleClass(),
        productID);

      ruleObjectsSnapshot
        .add(programRecommenderRuleObjectWrapper.ruleObject());

      programAttributes.addAttribute("programRecommenderID", String
        .valueOf(programRecommenderRuleObjectWrapper.ruleObject().id()));

      /*
       * <Program productID="12345" programRecommenderID="0001ENVE0A000SFR000000000001">
       */
      simpleContentHandler.startElement("Program", programAttributes);

      final List<? extends SimulatedDetermination> simulatedDeterminations = this.allSimulatedDeterminations
        .get(creoleProgramRecommendationProduct);

      for (final SimulatedDetermination simulatedDetermination : simulatedDeterminations) {

        final SimpleAttributes simulatedDeterminationAttributes = new SimpleAttributes();

        simulatedDeterminationAttributes.addAttribute("snapshotID",
          String.valueOf(simulatedDetermination.getID()));

        this.writeStartEndAttributes(
          simulatedDeterminationAttributes,
          simulatedDetermination.getDateRange());

        // Found by the instance kept in the constructors; the id written here is what the reading
        // constructor passes to session.readRuleObject.
        final RuleObject simulatedDeterminationRuleObject = this.simulatedDeterminationRuleObjects
          .get(simulatedDetermination);

        simulatedDeterminationAttributes.addAttribute("id",
          String.valueOf(simulatedDeterminationRuleObject.id()));

        ruleObjectsSnapshot.add(simulatedDeterminationRuleObject);

        /*
         * <SimulatedDetermination snapshotID="67890" start="20120904" end="20120904" id="0001ENVE0A000SFR000000000002">
         */
        simpleContentHandler.startElement("SimulatedDetermination",
          simulatedDeterminationAttributes);

        final ProgramRecommendationEligibility programRecommendationEligibility = this.programRecommendationEligibilityForSimulatedDetermination
          .get(simulatedDetermination);

        final SimpleAttributes programRecommendationCaseAttributes = new SimpleAttributes();

        programRecommendationCaseAttributes.addAttribute("id", String
          .valueOf(programRecommendationEligibility
            .getAbstractProgramRecommendationCaseRuleObjectWrapper()
            .ruleObject().id()));

        /*
         * <ProgramRecommendationEligibility id="0001ENVE0A000SFR000000000004"/>
         */
        simpleContentHandler.startElement("ProgramRecommendationEligibility",
          programRecommendationCaseAttributes);
        // The element has no content; only its id attribute is read back.
        simpleContentHandler.endElement("ProgramRecommendationEligibility");

        ruleObjectsSnapshot
          .add(programRecommendationEligibility
            .getAbstractProgramRecommendationCaseRuleObjectWrapper()
            .ruleObject());

        final Map<Long, DecisionDetails> displayMap = this.displayMapForSimulatedDetermination
          .get(simulatedDetermination);

        // One DecisionDetails element per display case, in the map's value order.
        for (final DecisionDetails decisionDetails : displayMap.values()) {

          final SimpleAttributes decisionDetailsAttributes = new SimpleAttributes();

          decisionDetailsAttributes.addAttribute(
            "creoleProgramRecommendationDecisionDisplayCategoryID", String
              .valueOf(decisionDetails
                .getCREOLEProgramRecommendationDecisionDisplayCategory()
                .getID()));

          decisionDetailsAttributes.addAttribute("id", String
            .valueOf(decisionDetails
              .getAbstractProgramRecommendationDisplayCaseRuleObjectWrapper()
              .ruleObject().id()));

          /*
           * <DecisionDetails
           * creoleProgramRecommendationDecisionDisplayCategoryID="2229423"
           * id="0001ENVE0A000SFR000000000003"/>
           */
          simpleContentHandler.startElement("DecisionDetails",
            decisionDetailsAttributes);

          simpleContentHandler.endElement("DecisionDetails");

          ruleObjectsSnapshot
            .add(decisionDetails
              .getAbstractProgramRecommendationDisplayCaseRuleObjectWrapper()
              .ruleObject());
        }
        simpleContentHandler.endElement("SimulatedDetermination");
      }
      simpleContentHandler.endElement("Program");
    }

    // Written last, while the root element is still open, so the snapshot data ends up inside the
    // root element that the reading constructor parses.
    ruleObjectsSnapshot.writeXml(contentHandler, true);

    simpleContentHandler.endElement("CREOLEProgramRecommendationResult");
  }

  /**
   * Writes start always and end only for ended ranges; an open-ended range gets a start attribute
   * alone, which parseDateRange turns back into a range with a null end.
   */
  private void writeStartEndAttributes(
    final SimpleAttributes attributes,
    final DateRange dateRange) {

    attributes.addAttribute("start",
      DateUtil.toYYYYMMDD(dateRange.start()));

    if (dateRange.isEnded()) {
      attributes.addAttribute("end",
        DateUtil.toYYYYMMDD(dateRange.end()));
    }
  }

  /**
   * Inverse of writeStartEndAttributes: start is required, end is optional.
   */
  static DateRange parseDateRange(final LocatedElement locatedElement) {

    final String startString = locatedElement
      .getAttributeValue("start");

    final Date startDate = Date.fromISO8601(startString);

    final String endString = locatedElement
      .getAttributeValue("end");

    // A missing end attribute gives null, producing an open-ended DateRange.
    final Date endDate = endString == null ? null
      : Date.fromISO8601(endString);

    return new DateRange(startDate, endDate);
  }

  @Override
  public SimulatedDetermination getSimulatedDetermination(
    final long simulatedDeterminationSnapshotID) {

    // Rebuilt on every call by visiting each determination of each product, so the cost grows with
    // the total number of determinations.
    final Map<Long, SimulatedDetermination> determinationsWithIDs = new HashMap<Long, SimulatedDetermination>();

    for (final List<? extends SimulatedDetermination> simulatedDeterminations : this.allSimulatedDeterminations
      .values()) {

      for (final SimulatedDetermination simulatedDetermination : simulatedDeterminations) {

        // Should two determinations share an ID, the one visited last wins.
        determinationsWithIDs.put(simulatedDetermination.getID(),
          simulatedDetermination);
      }
    }

    final SimulatedDetermination simulatedDetermination = determinationsWithIDs
      .get(simulatedDeterminationSnapshotID);

    // An unknown ID is reported as an AppRuntimeException carrying the requested ID rather than by
    // returning null.
    if (null == simulatedDetermination) {
      throw new AppRuntimeException(
        CREOLEPROGRAMRECOMMENDATIONExceptionCreator
          .ERR_RNFE_SIMULATED_DETERMINATION(simulatedDeterminationSnapshotID));
    }
    return simulatedDetermination;
  }

  /**
   * Gets/Creates the rule object wrapper for a program recommender rule class
   * 
   * @param programRecommenderRuleClass The program recommender rule class
   * @param creoleProgRecProductID The CREOLE program recommendation product id
   * @return The wrapper
   */
  private AbstractProgramRecommenderRuleObjectWrapper getProgramRecommenderRuleObject(
    final RuleClass programRecommenderRuleClass,
    final long creoleProgRecProductID) {

    // Keyed by the rule class's qualified name, the same key both constructors use when filling
    // the cache.
    final AbstractProgramRecommenderRuleObjectWrapper recommenderRuleObjectWrapper = this.recommenderRuleObjectWrapperCache
      .get(programRecommenderRuleClass.qualifiedName());

    // A miss creates the recommender rule object now, in this result's session.
    if (null == recommenderRuleObjectWrapper) {

      /*
       * No recommendation period is passed when creating this wrapper.
       */
      final AbstractProgramRecommenderRuleObjectWrapper abstractProgramRecommenderRuleObjectWrapper = new AbstractProgramRecommenderRuleObjectWrapper(
        this.session, programRecommenderRuleClass,
        (Number) getIntegratedCase().getID(), creoleProgRecProductID, null);

      // Cached so later lookups for the same class reuse this wrapper.
      this.recommenderRuleObjectWrapperCache.put(
        programRecommenderRuleClass.qualifiedName(),
        abstractProgramRecommenderRuleObjectWrapper);

      return abstractProgramRecommenderRuleObjectWrapper;
    }

    return recommenderRuleObjectWrapper;
  }
}
