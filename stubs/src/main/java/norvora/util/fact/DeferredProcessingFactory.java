// Stand-in for the norvora platform's deferred processing
// (norvora.util.fact.DeferredProcessingFactory): requests are rows of the
// stand-in table DeferredProcessRequest, written on the current transaction.
package norvora.util.fact;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import norvora.util.exception.AppRuntimeException;
import norvora.util.intf.DeferredProcessing;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;

/**
 * Gives the deferred processing service.
 */
public final class DeferredProcessingFactory {

  private DeferredProcessingFactory() {
  }

  /**
   * @return The deferred processing service.
   */
  public static DeferredProcessing newInstance() {
    return (processName, instanceDataID, errorHandlerClassName) -> {
      try (PreparedStatement statement = TransactionInfo.getConnection()
        .prepareStatement("INSERT INTO DeferredProcessRequest"
          + " (ticketID, processName, instanceDataID, errorHandlerClassName)"
          + " VALUES (?, ?, ?, ?)")) {
        statement.setLong(1, UniqueID.nextUniqueID("DPTICKET"));
        statement.setString(2, processName);
        statement.setLong(3, instanceDataID);
        statement.setString(4, errorHandlerClassName);
        statement.executeUpdate();
      } catch (final SQLException e) {
        throw new AppRuntimeException(e);
      }
    };
  }
}
