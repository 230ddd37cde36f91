// Stand-in for the norvora platform's binary value (norvora.util.type.Blob).
package norvora.util.type;

import java.io.Serializable;

/**
 * An immutable sequence of bytes.
 */
public final class Blob implements Serializable {

  private static final long serialVersionUID = 1L;

  /** The empty blob. */
  public static final Blob kEmptyBlob = new Blob(new byte[0]);

  private final byte[] bytes;

  /**
   * @param bytes The bytes, copied.
   */
  public Blob(final byte[] bytes) {
    this.bytes = bytes.clone();
  }

  /**
   * @return A copy of the bytes.
   */
  public byte[] copyBytes() {
    return bytes.clone();
  }
}
