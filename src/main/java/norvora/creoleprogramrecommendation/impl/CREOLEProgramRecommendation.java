package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.application.impl.Application;
import norvora.creole.execution.session.RuleObjectsSnapshot;
import norvora.creole.execution.session.Session;
import norvora.creole.value.Timeline;
import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTime;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Entity interface for a CREOLE program recommendation.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(CREOLEProgramRecommendationImpl.class)
public interface CREOLEProgramRecommendation extends StandardEntity, Insertable {

  /**
   * @return date time
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DateTime getDateTime();

  /**
   * @return created by user
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public String getCreatedByUser();

  /**
   * @return the entity for the programRecommendationResult
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CREOLEProgramRecommendationResult getProgramRecommendationResult();

  /**
   * @return the entity for the programRecommendationData
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CREOLEProgramRecommendationData getProgramRecommendationData();

  /**
   * Compact version of {@link ProgramRecommendationResult}
   *
   * @return the CREOLEProgramRecommendationData entity containing
   * compact representation of the {@link ProgramRecommendationResult}
   */
  CREOLEProgramRecommendationData getCompactProgramRecommendationResultData();

  /**
   * {@link RuleObjectsSnapshot.SnapshotDataStorage}
   *
   * @return the CREOLEProgramRecommendationData entity containing
   * compact representation of the {@link RuleObjectsSnapshot.SnapshotDataStorage}
   */
  CREOLEProgramRecommendationData getRuleObjectSnapshotData();

  /**
   * @return the related integrated case.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public IntegratedCase getIntegratedCase();

  /**
   * @return the evidence Used
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry getEvidenceUsed();

  /**
   * @param integratedCase The integrated case to set
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setIntegratedCase(IntegratedCase integratedCase);

  /**
   * @param application The application to set
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setApplication(Application application);

  /**
   * @param programRecommendationData the programRecommendationData to set
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setProgramRecommendationData(
    CREOLEProgramRecommendationData programRecommendationData);

  /**
   * @param programRecommendationResult the programRecommendationResult to set
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setProgramRecommendationResult(
    CREOLEProgramRecommendationResult programRecommendationResult);

  /**
   * @param evidenceUsed the evidenceUsed to set
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setEvidenceUsed(
    PROGRAMRECOMMENDATIONEVIDENCEUSEDEntry evidenceUsed);

  /**
   * This function returns an interface to the application entity related to this program
   * recommendation result. If there is no related application, null will be returned.
   *
   * @return the related {@link Application}, null if not found.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Application getApplicationIfExists();

  /**
   * Set compact version of {@link ProgramRecommendationResult}
   *
   * @param compactProgramRecommendationResult the result of running ProgramRecommendation
   */
  void setCompactProgramRecommendationResult(
    ProgramRecommendationResult compactProgramRecommendationResult);

  /**
   * Binds a SnapshotWriter to store rule objects used in the evaluation.
   */
  void setRuleObjectSnapshotWriter(
    RuleObjectsSnapshot.SnapshotWriter snapshotWriter);

  /**
   * Returns compact version of {@link ProgramRecommendationResult}.
   * Use this method to fetch result computed via
   * {@link #calculateProgramRecommendation(IntegratedCase, Collection, Session)}
   * or
   * {@link #setCompactProgramRecommendationResult(ProgramRecommendationResult)}.
   *
   * @return the compact version of program recommendation result
   */
  ProgramRecommendationResult getCompactProgramRecommendationResult();

  /**
   * @return SnapshotDataStorage containing rule object data
   */
  RuleObjectsSnapshot.SnapshotDataStorage getRuleObjectSnapshot();

  /**
   * Fetches SimulatedDetermination for the given programProductID.
   *
   * @param programProductID the id of the program product to simulate determination for
   * @return the simulated determination result
   */
  SimulatedDetermination getSimulatedDetermination(final long programProductID);

  /**
   * Returns the simulated determinations for each product.
   */
  Map<CREOLEProgramRecommendationProduct, List<SimulatedDetermination>> simulatedDeterminations();

  /**
   * Calculates the program recommendation for the requested programs of the
   * given integrated case, using the given session.
   */
  Map<CREOLEProgramRecommendationProduct, List<Timeline<? extends Boolean>>> calculateProgramRecommendation(
    final IntegratedCase integratedCase,
    final Collection<RequestedProduct> requestedPrograms,
    final Session session);

  /**
   * Tells whether this recommendation holds the compact form of its result, the form read through
   * getCompactProgramRecommendationResult and getCompactProgramRecommendationResultData.
   */
  boolean isCompactResult();
}
