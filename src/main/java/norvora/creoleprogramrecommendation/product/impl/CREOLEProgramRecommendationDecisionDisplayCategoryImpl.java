/*
 * Backs a decision display category entity with one details row and returns the display page name
 * and category reference straight from those details. Its validation and default hooks are empty,
 * so no field, cross-field or cross-entity checks and no default values are applied when records
 * pass through it.
 */
package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.Inject;

import norvora.creoleprogramrecommendation.product.struct.CREOLEProgRecDecisionDispCatDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

final class CREOLEProgramRecommendationDecisionDisplayCategoryImpl extends
  SingleTableEntityImpl<CREOLEProgRecDecisionDispCatDtls>
  implements CREOLEProgramRecommendationDecisionDisplayCategory {

  @Inject
  private CREOLEProgramRecommendationDecisionDisplayCategoryImpl() {

    super();
  }

  public void crossEntityValidation() {

    // No implementation by design.
  }

  public void crossFieldValidation() {

    // No implementation by design.

  }

  @Override
  public String getDisplayPageName() {
    return getDtls().displayPageName;
  }

  @Override
  public String getCategoryRef() {
    return getDtls().categoryRef;
  }

  public void mandatoryFieldValidation() {

    // No implementation by design.
  }

  public void setNewInstanceDefaults() {
    // No implementation by design.
  }

}
