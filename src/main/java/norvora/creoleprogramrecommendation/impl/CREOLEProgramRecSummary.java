package norvora.creoleprogramrecommendation.impl;

import com.google.inject.ImplementedBy;

import norvora.creoleprogramrecommendation.codetable.impl.PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry;
import norvora.creoleprogramrecommendation.product.impl.CREOLEProgramRecommendationProduct;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;

/**
 * Interface for CREOLEProgramRecommendationSummary Entity.
 * 
 */
@ImplementedBy(CREOLEProgramRecSummaryImpl.class)
public interface CREOLEProgramRecSummary
  extends StandardEntity, Insertable {
  
  /**
   * get product
   * 
   * @return product
   */
  public CREOLEProgramRecommendationProduct getProduct();
  
  /**
   * get eligibility status
   * 
   * @return the eligibility status
   */
  public PROGRAMRECOMMENDATIONELIGIBILITYSTATUSEntry getEligibilityStatus();
  
  /**
   * Set the product
   * 
   * @param product
   *        product
   */
  public void setProduct(CREOLEProgramRecommendationProduct product);
  
  /**
   * set the status
   */
  public void setEligibleStatus();
  
  /**
   * set the status
   */
  public void setInEligibleStatus();
  
  /**
   * Set the program recommendation
   * 
   * @param creoleProgramRecommendation
   *        Program Recommendation
   */
  public void setCreoleProgramRecommendation(
    CREOLEProgramRecommendation creoleProgramRecommendation);
}
