// Stand-in for the norvora platform's deferred-process error callback
// (norvora.util.deferredprocessing.impl.DPCallback).
package norvora.util.deferredprocessing.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Handles the failure of a deferred process.
 */
public interface DPCallback {

  /**
   * Runs in a transaction of its own after the process's transaction rolled
   * back.
   *
   * @param processName The process's registered name.
   * @param instanceDataID The key of the process's input.
   * @throws AppException When the handling fails.
   * @throws InformationalException When the handling fails.
   */
  void dpHandleError(String processName, long instanceDataID)
    throws AppException, InformationalException;
}
