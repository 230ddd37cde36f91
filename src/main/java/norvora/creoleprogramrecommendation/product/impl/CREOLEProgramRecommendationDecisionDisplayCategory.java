/*
 * Read-only view of a decision display category record, exposing its display page name and
 * category reference.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardEntity;

@ImplementedBy(CREOLEProgramRecommendationDecisionDisplayCategoryImpl.class)
public interface CREOLEProgramRecommendationDecisionDisplayCategory
  extends StandardEntity {

  public String getDisplayPageName();

  public String getCategoryRef();
}
