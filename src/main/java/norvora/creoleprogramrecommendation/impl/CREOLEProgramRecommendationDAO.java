package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.application.impl.Application;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * DAO for {@link CREOLEProgramRecommendation} entities.
 */
@ImplementedBy(CREOLEProgramRecommendationDAOImpl.class)
public interface CREOLEProgramRecommendationDAO
  extends StandardDAO<CREOLEProgramRecommendation> {

  /**
   * Finds all {@link CREOLEProgramRecommendation snapshots} associated with
   * case object.
   *
   * @param caze
   *          The case of interest.
   *
   * @return A collection of all snapshots associated with the case object.
   *         Empty collection if none found.
   */
  public abstract List<? extends CREOLEProgramRecommendation> searchByCase(
    IntegratedCase caze);

  /**
   * Finds all {@link CREOLEProgramRecommendation snapshots} associated with
   * the application.
   *
   * @param application
   *          The application of interest.
   *
   * @return A collection of all snapshots associated with the application.
   *         Empty collection if none found.
   */
  public abstract List<? extends CREOLEProgramRecommendation> searchByApplication(
    Application application);

  /**
   * Returns the latest {@link CREOLEProgramRecommendation snapshot} associated
   * with the provided case if it exists.
   *
   * @param caze
   *          The case of interest.
   *
   * @return The latest snapshot associated with the case object, or
   *         <code>null</code> if a snapshot does not exist.
   */
  public abstract CREOLEProgramRecommendation getLatestIfExists(
    IntegratedCase caze);

  /**
   * Returns the latest {@link CREOLEProgramRecommendation snapshot} associated
   * with the provided application if it exists.
   *
   * @param application
   *         The application of interest.
   *
   * @return The latest snapshot associated with the application, or
   *         <code>null</code> if a snapshot does not exist.
   */
  public abstract CREOLEProgramRecommendation getLatestIfExistsForApplication(
    Application application);

  /**
   * Creates a {@link Set} of {@link CREOLEProgramRecommendation
   * CREOLEProgramRecommendations} associated with the supplied
   * {@link CaseHeader} business object and evaluated with the supplied
   * {@code long hashcode}.
   *
   * @param caze
   *          {@link CaseHeader} business object of interest
   *
   * @param hashcode
   *          <code>long</code> value to use as required criteria on the query
   *
   * @return A {@code Set} of {@link CREOLEProgramRecommendation
   *         CREOLEProgramRecommendations}
   */
  public abstract Set<? extends CREOLEProgramRecommendation> searchByCaseAndHashcode(
    CaseHeader caze, long hashcode);
}
