// Stand-in for the norvora platform's user access process factory
// (norvora.core.sl.fact.UserAccessFactory): the user is the transaction's
// program user.
package norvora.core.sl.fact;

import norvora.core.sl.intf.UserAccess;
import norvora.core.sl.struct.UserAccessDetails;
import norvora.util.transaction.TransactionInfo;

/**
 * Gives the user access process.
 */
public final class UserAccessFactory {

  private UserAccessFactory() {
  }

  /**
   * @return The user access process of the current transaction.
   */
  public static UserAccess newInstance() {
    return () -> {
      final UserAccessDetails details = new UserAccessDetails();
      details.userName = TransactionInfo.getProgramUser();
      return details;
    };
  }
}
