package norvora.creoleprogramrecommendation.product.fact;

import norvora.creoleprogramrecommendation.product.base.CREOLEProgRecProduct;
import norvora.util.internal.ProcessFactory;

/**
 * <p>
 * Product Factory
 */
public final class CREOLEProgRecProductFactory extends CREOLEProgRecProduct {

  // ___________________________________________________________________________
  /**
   * Private constructor to ensure cannot be instantiated
   */
  private CREOLEProgRecProductFactory() {

  }

  // ___________________________________________________________________________
  /**
   * Create an instance.
   *
   * @return CREOLEProgRecProduct
   */
  public static norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct newInstance() {

    // Use custom process class override if it exists
    norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct instance = (norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct)
      ProcessFactory.getInstance(norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct.class);

    if (instance == null) {
      // Otherwise create default instance
      instance = (norvora.creoleprogramrecommendation.product.intf.CREOLEProgRecProduct)
        ProcessFactory.useInstance(new CREOLEProgRecProductFactory());
    }
    // Callers always get the interface type, so they never depend on which class was chosen.
    return instance;
  }

}
