// Stand-in for the norvora platform's generated data access
// (norvora.util.dataaccess.DataAccess): one database operation of an entity.
package norvora.util.dataaccess;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

/**
 * Runs one database operation of an entity on the current transaction.
 */
public interface DataAccess {

  /** No result struct. */
  Class<?> kNoResultClass = null;

  /** No first argument struct. */
  Class<?> kNoArg1Class = null;

  /** No second argument struct. */
  Class<?> kNoArg2Class = null;

  /** No ORDER BY clause. */
  String kNoOrderClause = null;

  /** No extra WHERE clause. */
  String kNoWhereClause = null;

  /**
   * Runs an insert, a remove or a custom ("ns") operation.
   *
   * @param nf Set when a read finds nothing; null to throw instead.
   * @param arg The details, key or search key.
   * @return The result struct of a custom operation, else null.
   * @throws AppException When the operation fails.
   * @throws InformationalException When the operation fails.
   */
  Object execute(NotFoundIndicator nf, Object arg)
    throws AppException, InformationalException;

  /**
   * Runs a read or a non-standard read.
   *
   * @param nf Set when nothing is found; null to throw instead.
   * @param key The key or search key.
   * @param forUpdate Whether the record is read for update.
   * @return The details read, or null when not found and nf is given.
   * @throws AppException When the operation fails.
   * @throws InformationalException When the operation fails.
   */
  Object execute(NotFoundIndicator nf, Object key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Runs a modify.
   *
   * @param nf Unused.
   * @param key The key of the record.
   * @param details The new details.
   * @return The details, with the new version number.
   * @throws AppException When the operation fails.
   * @throws InformationalException When the operation fails.
   */
  Object execute(NotFoundIndicator nf, Object key, Object details)
    throws AppException, InformationalException;

  /**
   * Runs a read-multiple operation.
   *
   * @param nf Unused.
   * @param key The search key, or null to read every record.
   * @param rmop Receives each record.
   * @param forUpdate Whether the records are read for update.
   * @return null.
   * @throws AppException When the operation fails.
   * @throws InformationalException When the operation fails.
   */
  Object execute(NotFoundIndicator nf, Object key, ReadmultiOperation<?> rmop,
    boolean forUpdate) throws AppException, InformationalException;
}
