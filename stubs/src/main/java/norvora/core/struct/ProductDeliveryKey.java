// Stand-in for the norvora case module's product delivery key struct norvora.core.struct.ProductDeliveryKey.
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ProductDeliveryKey extends Struct<ProductDeliveryKey> {

  public long caseID;

  private static final long serialVersionUID = 1L;
}
