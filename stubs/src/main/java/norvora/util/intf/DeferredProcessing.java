// Stand-in for the norvora platform's deferred processing
// (norvora.util.intf.DeferredProcessing): work queued by a transaction and run
// later by the server.
package norvora.util.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Queues deferred processes.
 */
public interface DeferredProcessing {

  /**
   * Records a request to run a deferred process; the request is kept only if
   * the current transaction commits.
   *
   * @param processName The process's registered name.
   * @param instanceDataID The key of the process's input.
   * @param errorHandlerClassName The class whose dpHandleError runs when the
   * process fails.
   * @throws AppException When the request cannot be recorded.
   * @throws InformationalException When the request cannot be recorded.
   */
  void startProcess(String processName, long instanceDataID,
    String errorHandlerClassName) throws AppException, InformationalException;
}
