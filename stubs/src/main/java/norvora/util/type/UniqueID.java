// Stand-in for the norvora platform's key generator
// (norvora.util.type.UniqueID): keys come from a database sequence.
package norvora.util.type;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import norvora.util.exception.AppRuntimeException;
import norvora.util.transaction.TransactionInfo;

/**
 * Gives unique keys.
 */
public final class UniqueID {

  private UniqueID() {
  }

  /**
   * @param keySetName The key set; every key set shares one sequence here.
   * @return A new unique key.
   */
  public static long nextUniqueID(final String keySetName) {
    try (Statement statement = TransactionInfo.getConnection().createStatement();
      ResultSet resultSet =
        statement.executeQuery("SELECT NEXT VALUE FOR UniqueIDSequence")) {
      resultSet.next();
      return resultSet.getLong(1);
    } catch (final SQLException e) {
      throw new AppRuntimeException(e);
    }
  }
}
