// Stand-in for the norvora platform's not-found flag
// (norvora.util.type.NotFoundIndicator), which a read sets instead of
// throwing when no record is found.
package norvora.util.type;

/**
 * Records whether a read found no record.
 */
public final class NotFoundIndicator {

  private boolean notFound;

  /**
   * @return Whether the read found no record.
   */
  public boolean isNotFound() {
    return notFound;
  }

  /**
   * Set by the data access layer.
   *
   * @param notFound Whether the read found no record.
   */
  public void setNotFound(final boolean notFound) {
    this.notFound = notFound;
  }
}
