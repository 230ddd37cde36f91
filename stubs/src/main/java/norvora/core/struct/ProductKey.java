// Stand-in for the norvora case configuration's product key struct norvora.core.struct.ProductKey.
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ProductKey extends Struct<ProductKey> {

  public long productID;

  private static final long serialVersionUID = 1L;
}
