// Stand-in for the norvora platform's transaction (norvora.util.transaction
// .TransactionInfo): one per thread, on a JDBC connection to the database
// named by the setting norvora.db.url.
package norvora.util.transaction;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import com.google.inject.Key;
import com.google.inject.Provider;
import com.google.inject.Scope;

import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalManager;
import norvora.util.internal.BizTransaction;
import norvora.util.resources.ProgramLocale;

/**
 * The current transaction of a thread: its connection, program user, program
 * locale and informational messages.
 */
public final class TransactionInfo {

  /**
   * The kinds of transaction.
   */
  public enum TransactionType {
    kOnline
  }

  /** The database URL when norvora.db.url is not set. */
  public static final String kDefaultDatabaseURL =
    "jdbc:h2:mem:norvora;DB_CLOSE_DELAY=-1";

  /** The Guice scope of one instance per transaction. */
  public static final Scope kTransactionScope = new Scope() {
    @Override
    public <T> Provider<T> scope(final Key<T> key,
      final Provider<T> unscoped) {
      return () -> {
        @SuppressWarnings("unchecked")
        final T instance = (T) current().scopedInstances.computeIfAbsent(key,
          k -> unscoped.get());
        return instance;
      };
    }
  };

  private static final ThreadLocal<TransactionInfo> currentTransaction =
    new ThreadLocal<>();

  private static final ThreadLocal<Deque<TransactionInfo>> backedUp =
    ThreadLocal.withInitial(ArrayDeque::new);

  private final String programUser;

  private final String programLocale;

  private final InformationalManager informationalManager =
    new InformationalManager();

  private final Map<Key<?>, Object> scopedInstances = new HashMap<>();

  private Connection connection;

  private TransactionInfo(final String programUser,
    final String programLocale) {
    this.programUser = programUser;
    this.programLocale = programLocale;
  }

  /**
   * Makes a new transaction the thread's current one.
   *
   * @param type The kind of transaction.
   * @param bizTransaction What the transaction does.
   * @param programUser The program user, or null for the user of the current
   * (or backed-up) transaction.
   * @param programLocale The program locale, or null for that of the current
   * (or backed-up) transaction.
   * @return The new transaction, not yet begun.
   */
  public static TransactionInfo setTransactionInfo(final TransactionType type,
    final BizTransaction bizTransaction, final String programUser,
    final String programLocale) {
    TransactionInfo previous = currentTransaction.get();
    if (previous == null) {
      previous = backedUp.get().peek();
    }
    final TransactionInfo transactionInfo = new TransactionInfo(
      programUser != null ? programUser
        : previous != null ? previous.programUser : "SYSTEM",
      programLocale != null ? programLocale
        : previous != null ? previous.programLocale
          : ProgramLocale.getDefaultServerLocale());
    currentTransaction.set(transactionInfo);
    return transactionInfo;
  }

  private static TransactionInfo current() {
    final TransactionInfo transactionInfo = currentTransaction.get();
    if (transactionInfo == null) {
      throw new IllegalStateException("No transaction is current.");
    }
    return transactionInfo;
  }

  /**
   * @return The current transaction's connection.
   */
  public static Connection getConnection() {
    return current().connection;
  }

  /**
   * @return The current transaction's informational messages.
   */
  public static InformationalManager getInformationalManager() {
    return current().informationalManager;
  }

  /**
   * @return The current transaction's program user.
   */
  public static String getProgramUser() {
    return current().programUser;
  }

  /**
   * @return The current transaction's program locale.
   */
  public static String getProgramLocale() {
    return current().programLocale;
  }

  /**
   * Sets the current transaction aside, so that another can run.
   */
  public static void backUpTransactionInfo() {
    final TransactionInfo transactionInfo = currentTransaction.get();
    if (transactionInfo != null) {
      backedUp.get().push(transactionInfo);
    }
    currentTransaction.remove();
  }

  /**
   * Makes the transaction set aside last the current one again.
   */
  public static void restoreTransactionInfo() {
    currentTransaction.set(backedUp.get().poll());
  }

  /**
   * Sets the current transaction aside and begins a new one.
   *
   * @throws SQLException When the new transaction cannot begin.
   */
  public static void suspendTransaction() throws SQLException {
    backUpTransactionInfo();
    setTransactionInfo(TransactionType.kOnline, null, null, null).begin();
  }

  /**
   * Ends the transaction begun by {@link #suspendTransaction()} and makes the
   * one set aside current again.
   *
   * @param rollback Whether to roll back instead of committing.
   * @throws SQLException When the transaction cannot end.
   */
  public static void resumeTransaction(final boolean rollback)
    throws SQLException {
    final TransactionInfo transactionInfo = current();
    if (rollback) {
      transactionInfo.rollback();
    } else {
      transactionInfo.commit();
    }
    transactionInfo.closeConnection();
    restoreTransactionInfo();
  }

  /**
   * Opens the transaction's connection.
   *
   * @throws SQLException When the database cannot be reached.
   */
  public void begin() throws SQLException {
    connection = DriverManager.getConnection(
      System.getProperty("norvora.db.url", kDefaultDatabaseURL));
    connection.setAutoCommit(false);
  }

  /**
   * Commits the transaction's work.
   *
   * @throws SQLException When the commit fails.
   */
  public void commit() throws SQLException {
    connection.commit();
  }

  /**
   * Rolls back the transaction's work.
   */
  public void rollback() {
    try {
      connection.rollback();
    } catch (final SQLException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * Closes the transaction's connection.
   */
  public void closeConnection() {
    try {
      connection.close();
    } catch (final SQLException e) {
      throw new AppRuntimeException(e);
    }
  }
}
