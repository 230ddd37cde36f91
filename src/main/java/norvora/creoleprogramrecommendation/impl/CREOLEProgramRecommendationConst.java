package norvora.creoleprogramrecommendation.impl;

/**
 * Generic constants that belongs to the whole
 * <code>creoleprogramrecommendation</code> component.
 *
 */
public final class CREOLEProgramRecommendationConst {

  /**
   * Private so the class holds only constants and is never instantiated.
   */
  private CREOLEProgramRecommendationConst() {

  }

  /**
   * Name of the key that maps to the the snapshot
   * {@link InMemoryCache cache} holding the <b>serialized</b>
   * {@link CREOLEProgramRecommendationResult program recommendation results}
   * portion of the snapshot.
   * <p>
   * <b>Note:</b> This key is used once the assessment process has persisted
   * the above program recommendation results into the cache. Deserialization
   * occurs using the {@link CREOLEProgramRecommendationResultHandler}.
   * </p>
   */
  static final String kProgramRecommendationResultCache =
    "ProgramRecommendationResultCache";

  /**
   * Name of the root XML element holding the {@link CREOLEProgramRecommendationResult result}
   * of evaluation.
   */
  static final String kXmlElement_CREOLEProgramRecommendationResult =
    "CREOLEProgramRecommendationResult";

  /**
   * Name of the XML element representing a delivered program.
   */
  static final String kXmlElement_Program = "Program";

  /**
   * Name of the XML value representing a simulated determination.
   */
  static final String kXmlElement_SimulatedDetermination =
    "SimulatedDetermination";

  /**
   * Name of the XML value representing a program recommendation eligibility.
   */
  static final String kXmlElement_ProgramRecommendationEligibility =
    "ProgramRecommendationEligibility";

  /**
   * Name of the XML value representing the decision details.
   */
  public static final String kXmlElement_DecisionDetails ="DecisionDetails";

  /**
   * Name of the XML attribute holding the snapshot identifier.
   */
  static final String kXmlAttribute_snapshotID = "snapshotID";

  /**
   * Name of the generic <code>id</code> XML attribute.
   */
  static final String kXmlAttribute_id = "id";

  /**
   * Name of the generic <code>productID</code> XML attribute.
   */
  static final String kXmlAttribute_productID = "productID";

  /**
   * Name of the XML attribute holding the Display Category ID
   */
  static final String kXmlAttribute_creoleProgramRecommendationDecisionDisplayCategoryID =
    "creoleProgramRecommendationDecisionDisplayCategoryID";

  /**
   * Name of the generic <code>start</code> XML attribute.
   */
  static final String kXmlAttribute_start = "start";

  /**
   * Name of the generic <code>end</code> XML attribute.
   */
  static final String kXmlAttribute_end = "end";

  /**
   * Name of the XML attribute storing the case identifier.
   */
  static final String kXmlAttribute_caseID = "caseID";

  /**
   * Name of the XML attribute holding the program recommender identifier.
   */
  static final String kXmlAttribute_programRecommenderID =
    "programRecommenderID";

  /**
   * Name of the rules attribute holding the simulated determinations.
   */
  static final String kRuleAttribute_simulatedDeterminations =
    "simulatedDeterminations";

  /**
   * Name of the rules attribute holding the application (including
   * Simulated Determinations)
   */
  static final String kRuleAttribute_programRecommendationCase =
    "programRecommendationCase";

  /**
   * Name of the rules attribute holding the decision details.
   */
  static final String kRuleAttribute_programRecommendationDisplayCases =
    "programRecommendationDisplayCases";

  /**
   * Name of the rules attribute holding the program recommendation eligibility timeline.
   * Attribute contained in a Program Recommendation Case rules object.
   */
  static final String kRuleAttribute_programRecommendationEligibilityTimeline =
    "programRecommendationEligibilityTimeline";

  /**
   * Name of the rules attribute "decisionDetailsTimeline".
   */
  static final String kRuleAttribute_decisionDetailsTimeline =
    "decisionDetailsTimeline";

  /**
   * Name of the rules attribute "decisionDetailsSubscreenTimeline".
   */
  static final String kRuleAttribute_decisionDetailsSubscreenTimeline =
    "decisionDetailsSubscreenTimeline";

  /**
   * Name of the rules attribute holding the business object identifier.
   */
  public static final String kRuleAttribute_businessObjectID =
    "businessObjectID";

  /**
   * Name of the rules attribute holding the case identifier.
   */
  static final String kRuleAttribute_caseID = "caseID";

  /**
   * Name of the rules attribute storing Display Category ID.
   */
  static final String kRuleAttribute_displayCategoryID = "displayCategoryID";

  /**
   * Name of the rules attribute storing Description.
   */
  static final String kRuleAttribute_description = "description";

  /**
   * Name of the rule set used for performing program recommendation.
   */
  public static final String kRuleSet_ProgramRecommendation =
    "ProgramRecommendationRuleSet";

  /**
   * Name of the rule set used for performing display of program recommendation.
   */
  static final String kRuleSet_ProgramRecommendationDisplay =
    "ProgramRecommendationDisplayRuleSet";

  /**
   * Name of the only naturally existing rules entity in the program
   * recommendation rule set.
   */
  public static final String kRuleClass_ProgramRecommender =
    "ProgramRecommender";

  /**
   * Name of the rules object type holding the simulated determinations.
   */
  static final String kRuleClass_SimulatedDetermination =
    "SimulatedDetermination";

  /**
   * Name of the rules entity representing the program recommendation case,
   * which holds all the necessary information to perform program
   * recommendation evaluation.
   */
  static final String kRuleClass_ProgramRecommendationCase =
    "ProgramRecommendationCase";

  /**
   * Name of the rules entity representing the program recommendation case,
   * which holds all the necessary information to perform program
   * recommendation displaying.
   */
  static final String kRuleClass_ProgramRecommendationDisplayCase =
    "ProgramRecommendationDisplayCase";

  /**
   * The expected/observed compression rate of deflator/inflator
   * {@link InMemorySnapshot} instances to XML.
   * <p>
   * This value is used as a capacity hint on the {@link ByteArrayOutputStream}
   * used by {@link CREOLEProgramRecommendationResultHandler} to hold the
   * serialized XML of {@link CREOLEProgramRecommendationResult} instances.
   * </p>
   */
  static final int kExpectedSnapshotCompressionRatio = 10;

  /**
   * The fully-qualified class name of the
   * {@link norvora.casepcr.calculations.impl.AssessPCR} pluggable
   * operation.
   *
   * <b>Note:</b> If the fully qualified name of AssessPCR changes, this
   * constant will need to be updated.
   */
  public static final String kAssessPCRClass =
    "norvora.casepcr.calculations.impl.AssessPCR";

  /**
   * The one-letter names from here down are XML element and attribute names. Changing a value
   * changes the XML format, so XML written with the old value would no longer match.
   */
  static final String kXmlAttribute_requestedProductID = "p";

  static final String kXmlAttribute_recommedationPeriodStartDate = "s";

  static final String kXmlAttribute_recommedationPeriodEndDate = "e";

  /**
   * Has the same value as kXmlElement_ProgramValue ("P"). The two names cannot be told apart by
   * their value alone.
   */
  static final String kXmlElement_RequestedProduct = "P";

  static final String kXmlElement_RequestedProducts = "R";

  /**
   * The calculator passes this to startProcess as the deferred process name.
   */
  static final String kDeferredProcessName_CREOLEProgramRecommendation =
    "CREOLEPROGRAMRECOMMENDATION";

  /**
   * Held as a string and passed to startProcess. Renaming or moving the handler class is not
   * caught at compile time.
   */
  static final String errorHandlerClass = "norvora.creoleprogramrecommendation.deferred.impl.DeferredCREOLEProgramRecommendationErrorHandler";
  /**
   * Name of the rules class "IntegratedCase".
   */
  public static final String kRuleClass_IntegratedCase =  "IntegratedCase";

  static final String kRuleAttribute_programRecommendationResult =
    "programRecommendationResult";

  static final String kRuleAttribute_programRecommenders =
    "programRecommenders";

  /**
   * Short XML element names. Some values are reused: "SD" also appears in kXmlElement_StartDate,
   * and "M" also appears in kXmlElement_MemberItem.
   */
  static final String kXmlElement_ProgramRecommendationResultValue = "PRR";
  static final String kXmlElement_ProgramValue = "P";
  static final String kXmlElement_SimulatedDeterminationValue = "SD";
  static final String kRuleAttribute_productID = "productID";
  static final String kRuleAttribute_startDate = "startDate";
  static final String kRuleAttribute_endDate = "endDate";
  static final String kXmlElement_Entry = "E";
  static final String kXmlElement_Map = "M";
  static final String kXmlAttribute_key = "k";

  /**
   * Rules attribute names and XML names for simulated determination members.
   */
  static final String kRuleAttribute_isEmergencyCase = "isEmergencyCase" ;
  static final String    kRuleAttribute_monthlyAmountTimeline = "monthlyAmountTimeline";
  static final String kRuleAttribute_members = "members";
  static final String kXmlElement_Member = "SM";
  static final String kXmlElement_CaseParticipantRoleID = "CPRID";
  static final String kXmlElement_MandatoryIndicator = "MA";
  static final String kXmlElement_MemberItem = "M";
  static final String kRuleAttribute_caseParticipantRoleID =
    "caseParticipantRoleID";
  static final String kRuleAttribute_mandatoryMemberIndicator =
    "mandatoryMemberIndicator";
  /**
   * Same value as kXmlElement_SimulatedDeterminationValue ("SD").
   */
  static final String kXmlElement_StartDate = "SD";
  static final String kXmlElement_EndDate = "ED";
  /**
   * Ends with a space, so a value appended directly after it stays separated.
   */
  static final String kSessionDocChar_programRecommendationResultsForCase =
    "Program Recommendation Result for case ";
  /**
   * Fixed label texts for session document output.
   */
  static final String kSessionDocChar_simulatedDetermination =
    "Simulated Determination";
  static final String kSessionDocChar_description = "Description";
  static final String kSessionDocChar_from = "From";
  static final String kSessionDocChar_to = "To";
  static final String kSessionDocChar_isEmergencyCase =
    "Is emergency case?";
  static final String kSessionDocChar_eligibility = "Eligibility";
  static final String kSessionDocChar_monthlyAmount = "Monthly amount";
  static final String kSessionDocChar_decisionDetails = "Decision details";
  static final String
    kSessionDocChar_simulatedDeterminationMembers =
      "Simulated Determination Members";

  /**
   * The value is a single line feed, "\n".
   */
  public static final String kXmlCarriageReturn = "\n";

  /**
   * Line feed followed by two spaces of indentation.
   */
  public static final String kXmlCarriageReturnTwoSpace = "\n  ";

  /**
   * Line feed followed by four spaces of indentation.
   */
  public static final String kXmlCarriageReturnFourSpaces = "\n    ";

  /**
   * Two line feeds, which leave one empty line.
   */
  public static final String kXmlTwoCarriageReturn = "\n\n";

  public static final String kXmlItem = "Item";

  /**
   * Rules attribute names for product identifiers.
   */
  static final String kRuleAttribute_creoleProgRecProductID =
    "creoleProgRecProductID";

  static final String kRuleAttribute_productDeliveryID = "productDeliveryID";

}
