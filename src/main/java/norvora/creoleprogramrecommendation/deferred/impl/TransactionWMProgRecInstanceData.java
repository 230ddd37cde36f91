package norvora.creoleprogramrecommendation.deferred.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

import norvora.creoleprogramrecommendation.deferred.struct.WMProgRecInstanceDataDtls;
import norvora.util.persistence.TransactionScope;

/**
 * This is a singleton, but it keeps no state of its own. Each value lives in the
 * transaction-scoped holder below.
 */
@Singleton
public final class TransactionWMProgRecInstanceData {

  /**
   * Each get() resolves the holder for the current transaction, so values set in one transaction
   * are not seen in another.
   */
  @Inject
  private Provider<TransactionInformation> transactionInformationProvider;

  @Inject
  private TransactionWMProgRecInstanceData() {
  }

  /**
   * One instance per transaction. The details are null until a setter is called in that
   * transaction.
   */
  @TransactionScope
  private static class TransactionInformation {

    /**
     * The instance data held for the current transaction.
     */
    private WMProgRecInstanceDataDtls wmProgRecInstanceDataDtls;

    WMProgRecInstanceDataDtls getWMProgRecInstanceDataDtls() {
      return this.wmProgRecInstanceDataDtls;
    }

    void setWMProgRecInstanceDataDtls(final WMProgRecInstanceDataDtls value) {
      this.wmProgRecInstanceDataDtls = value;
    }
  }

  /**
   * Gets the program recommendation instance data held for the current
   * transaction.
   *
   * @return The instance data held for the current transaction.
   */
  public WMProgRecInstanceDataDtls getWMProgRecInstanceDataDtls() {
    return this.transactionInformationProvider.get().getWMProgRecInstanceDataDtls();
  }

  /**
   * Sets the program recommendation instance data for the current
   * transaction.
   *
   * @param value The instance data to hold for the current transaction.
   */
  public void setWMProgRecInstanceDataDtls(
    final WMProgRecInstanceDataDtls value) {
    this.transactionInformationProvider.get().setWMProgRecInstanceDataDtls(
      value);
  }
}
