package norvora.creoleprogramrecommendation.product.fact;

import norvora.creoleprogramrecommendation.product.base.CREOLEProgRecDecisionDispCat;
import norvora.util.internal.ProcessFactory;

/**
 * <p>
 * Product Factory
 */
public final class CREOLEProgRecDecisionDispCatFactory
    extends CREOLEProgRecDecisionDispCat {

  // ___________________________________________________________________________
  /**
   * Private constructor to ensure cannot be instantiated
   */
  private CREOLEProgRecDecisionDispCatFactory() {

  }

  // ___________________________________________________________________________
  /**
   * Create an instance.
   *
   * @return CREOLEProgRecDecisionDispCat
   */
  public static norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat newInstance() {

    // Use custom process class override if it exists
    norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat instance = (norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat)
      ProcessFactory.getInstance(norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat.class);

    // An override registered for the interface comes first; the default subclass is built only
    // when getInstance returns null. What useInstance hands back is returned, not the new object
    // itself.
    if (instance == null) {
      // Otherwise create default instance
      instance = (norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecDecisionDispCat)
      ProcessFactory.useInstance(new CREOLEProgRecDecisionDispCatFactory());
    }
    return instance;
  }

}
