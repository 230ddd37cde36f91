// Stand-in for the norvora platform's user access process interface
// (norvora.core.sl.intf.UserAccess).
package norvora.core.sl.intf;

import norvora.core.sl.struct.UserAccessDetails;

/**
 * The current user's details.
 */
public interface UserAccess {

  /**
   * @return The details of the user the transaction runs for.
   */
  UserAccessDetails getUserDetails();
}
