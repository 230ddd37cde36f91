// Stand-in for the norvora platform's user entity
// (norvora.piwrapper.user.impl.User).
package norvora.piwrapper.user.impl;

/**
 * A user of the system.
 */
public interface User {

  /**
   * @return The user's full name.
   */
  String getFullName();

  /**
   * @return The user's user name.
   */
  String getUsername();
}
