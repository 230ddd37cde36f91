// Stand-in for the norvora platform's user access
// (norvora.piwrapper.user.impl.UserDAO).
package norvora.piwrapper.user.impl;

import com.google.inject.ImplementedBy;

/**
 * Reads users by user name.
 */
@ImplementedBy(UserDAOImpl.class)
public interface UserDAO {

  /**
   * @param userName A user name.
   * @return The user with that name.
   */
  User get(String userName);
}
