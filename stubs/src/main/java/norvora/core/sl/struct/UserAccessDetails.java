// Stand-in for the norvora platform's user details struct
// (norvora.core.sl.struct.UserAccessDetails).
package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * The details of the current user.
 */
public final class UserAccessDetails extends Struct<UserAccessDetails> {

  private static final long serialVersionUID = 1L;

  /** The user name. */
  public String userName = "";
}
