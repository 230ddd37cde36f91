/*
 * Runs a Runnable in its own transaction, so its work is committed or rolled back apart from the
 * caller's transaction. In an app server it suspends the current transaction, then resumes it with
 * a flag that is true when the work is not committed. Otherwise it backs up the thread's
 * transaction info, begins a new transaction, commits or rolls it back, and then restores the
 * backup. If anything fails, it rolls back, restores the prior state and rethrows the error
 * wrapped in AppRuntimeException.
 */
package norvora.creoleprogramrecommendation.deferred.impl;

import norvora.util.exception.AppRuntimeException;
import norvora.util.internal.BizTransaction;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;

/**
 * Executes a Runnable in an isolated transaction, then commits or rolls back
 * that transaction according to the commit flag.
 */
public class TransactionRunner {


  private final Runnable runnable;

  /**
   * Must be non-null, since it is unboxed at the commit decision.
   */
  private final Boolean commit;

  private final TransactionInfo.TransactionType transactionType;

  /**
   * Describes the transaction begun only on the standalone path.
   */
  private static class Transaction implements BizTransaction {

    @Override
    public String getName() {

      return "Transaction for executing runnables in isolated transactions";
    }

    @Override
    public boolean transactional() {

      return true;
    }

  }

  public TransactionRunner(final Runnable runnable, final Boolean commit,
      final TransactionInfo.TransactionType transactionType) {
    this.runnable = runnable;
    this.commit = commit;
    this.transactionType = transactionType;
  }

  public void execute() {

    // Stays null in an app server, or if setup fails before a transaction exists, so the catch
    // block checks it first.
    TransactionInfo ti = null;

    try {
      if (Configuration.runningInAppServer()) {
        TransactionInfo.suspendTransaction();
      }
      else {
        // Saved first so restoreTransactionInfo can bring back the caller's context on both exits.
        TransactionInfo.backUpTransactionInfo();
        ti = TransactionInfo.setTransactionInfo(transactionType, new Transaction(),
            null, null);
        ti.begin();
      }
      this.runnable.run();
      if (Configuration.runningInAppServer()) {
        // Gets the negated flag: commit true passes false, and the catch block passes true.
        TransactionInfo.resumeTransaction(!this.commit);
      }
      else {

        if (this.commit) {
          ti.commit();
        }
        else {
          ti.rollback();
        }

        // The connection is closed before the caller's info is restored.
        ti.closeConnection();
        TransactionInfo.restoreTransactionInfo();
      }
    } catch (final Exception e) {

      if (Configuration.runningInAppServer()) {
        try {
          TransactionInfo.resumeTransaction(true);
        } catch (final Exception exception) {
          exception.printStackTrace();
        }
      }
      else {
        if (ti != null) {
          ti.rollback();
          ti.closeConnection();
        }
        TransactionInfo.restoreTransactionInfo();
      }
      throw new AppRuntimeException(e);
    }
  }
}
