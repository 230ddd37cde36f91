package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Instances of this interface allow the reading and modification of objects of
 * the entity class
 * {@link norvora.creoleprogramrecommendation.impl.CREOLEProgramRecSummary}
 */
@ImplementedBy(CREOLEProgramRecSummaryDAOImpl.class)
public interface CREOLEProgramRecSummaryDAO extends
    StandardDAO<CREOLEProgramRecSummary> {

  /**
   * Returns a read only list of programrec summary records associated with a given
   * programrec.
   *
   * @param creoleProgramRecommendation the programrec which the programrec summary records are associated to.
   * @return the matching summary records
   */
  public List<? extends CREOLEProgramRecSummary>
    search(CREOLEProgramRecommendation creoleProgramRecommendation);

  /**
   * Returns a read only list of programrec summary records associated with a given
   * programrec and eligibility status.
   *
   * @param creoleProgramRecommendation the programrec which the programrec summary records are associated to.
   * @param eligibilityStatus the eligibility status used to filter results.
   * @return the matching summary records
   */
  public List<? extends CREOLEProgramRecSummary>
    search(CREOLEProgramRecommendation creoleProgramRecommendation,
      PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry eligibilityStatus);

}
