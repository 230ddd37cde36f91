package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry;
import norvora.creoleprogramrecommendation.struct.CREOLEProgramRecSummaryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * Implementation of {@link CREOLEProgramRecSummaryDAO}, reading objects of
 * the entity class
 * {@link norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary}
 */
@Singleton
final class CREOLEProgramRecSummaryDAOImpl extends
  StandardDAOImpl<CREOLEProgramRecSummary, CREOLEProgramRecSummaryDtls>
  implements CREOLEProgramRecSummaryDAO {

  /**
   * The adapter is static because the constructor passes it to super(), and an instance field
   * cannot be referenced before super() returns.
   */
  private static CREOLEProgramRecSummaryAdapter adapter =
    new CREOLEProgramRecSummaryAdapter();

  protected CREOLEProgramRecSummaryDAOImpl() {

    super(adapter, CREOLEProgramRecSummary.class);
  }

  @Override
  public List<? extends CREOLEProgramRecSummary>
    search(CREOLEProgramRecommendation creoleProgramRecommendation) {

    // The result is read-only; a caller that needs to change it must copy it. A null
    // recommendation fails on getID() before any search runs.
    return newUnmodifiableList(adapter.searchByCREOLEProgramRecommendation(
      creoleProgramRecommendation.getID()));
  }

  /**
   * Returns a read only list of programrecommendation summary records associated with a given
   * programrecommendation and eligibility status.
   *
   * @param creoleProgramRecommendation the programrecommendation which the programrecommendation summary records are associated to.
   * @param eligibilityStatus the eligibility status used to filter results.
   * @return the matching summary records
   */
  @Override
  public List<? extends CREOLEProgramRecSummary>
    search(CREOLEProgramRecommendation creoleProgramRecommendation,
      PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry eligibilityStatus) {

    // The entry is reduced to its code string, so a null eligibilityStatus fails here before the
    // search.
    return newUnmodifiableList(adapter
      .searchByCreoleProgramRecAndEligibilityStatus(
        eligibilityStatus.getCode(),
        creoleProgramRecommendation.getID()));
  }

}
