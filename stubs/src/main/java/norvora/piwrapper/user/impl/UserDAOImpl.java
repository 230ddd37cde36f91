// Stand-in for the norvora platform's user access: reads the stand-in table
// Users.
package norvora.piwrapper.user.impl;

import com.google.inject.Inject;

import norvora.piwrapper.impl.Record;
import norvora.util.exception.RecordNotFoundException;

/**
 * Reads users from table Users.
 */
final class UserDAOImpl implements UserDAO {

  @Inject
  private UserDAOImpl() {
  }

  /**
   * @throws RecordNotFoundException When no user has that name.
   */
  @Override
  public User get(final String userName) {
    final Record record =
      Record.selectFirst("SELECT * FROM Users WHERE userName = ?", userName);
    return new User() {
      @Override
      public String getFullName() {
        return record.getString("fullName");
      }

      @Override
      public String getUsername() {
        return record.getString("userName");
      }
    };
  }
}
