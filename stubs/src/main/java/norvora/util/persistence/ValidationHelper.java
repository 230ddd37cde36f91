// Stand-in for the norvora platform's validation helper
// (norvora.util.persistence.ValidationHelper).
package norvora.util.persistence;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.transaction.TransactionInfo;

/**
 * Gathers validation errors on the current transaction.
 */
public final class ValidationHelper {

  private ValidationHelper() {
  }

  /**
   * @param error A validation error.
   */
  public static void addValidationError(final AppException error) {
    TransactionInfo.getInformationalManager().addInformationalMsg(error, "",
      InformationalElement.InformationalType.kError);
  }
}
