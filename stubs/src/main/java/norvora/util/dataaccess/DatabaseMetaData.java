// Stand-in for the norvora platform's description of a generated database
// operation (norvora.util.dataaccess.DatabaseMetaData).
package norvora.util.dataaccess;

/**
 * Describes one database operation of an entity.
 */
public final class DatabaseMetaData {

  final Class<?> resultClass;

  final Class<?> arg1Class;

  final String operationType;

  final String tableName;

  final String sqlStatement;

  final String orderByClause;

  final boolean optimisticLocking;

  final String keyFieldName;

  /**
   * A custom ("ns") operation.
   *
   * @param resultClass The result struct.
   * @param arg1Class The argument struct.
   * @param arg2Class Unused.
   * @param operationType "ns".
   * @param tableName The entity's table.
   * @param operationName The operation's name.
   * @param audit Whether the operation is audited.
   * @param sqlStatement The statement: INTO :field names the result's fields,
   * each other :name binds the argument's field of that name.
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType,
    final String tableName, final String operationName, final boolean audit,
    final String sqlStatement) {
    this(resultClass, arg1Class, operationType, tableName, sqlStatement, null,
      false, null);
  }

  /**
   * A read, non-standard read or remove.
   *
   * @param resultClass The result struct.
   * @param arg1Class The key struct.
   * @param arg2Class Unused.
   * @param operationType "read", "nsread" or "remove".
   * @param tableName The entity's table.
   * @param operationName The operation's name.
   * @param audit Whether the operation is audited.
   * @param listeners Unused.
   * @param whereClause Unused.
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType,
    final String tableName, final String operationName, final boolean audit,
    final String[] listeners, final boolean whereClause) {
    this(resultClass, arg1Class, operationType, tableName, null, null, false,
      null);
  }

  /**
   * A read-multiple operation.
   *
   * @param resultClass The result struct.
   * @param arg1Class The search key struct, or none to read every record.
   * @param arg2Class Unused.
   * @param operationType "readmulti" or "nkreadmulti".
   * @param tableName The entity's table.
   * @param operationName The operation's name.
   * @param audit Whether the operation is audited.
   * @param orderByClause The ORDER BY clause, or none.
   * @param whereClause Unused: the search key's fields select the records.
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType,
    final String tableName, final String operationName, final boolean audit,
    final String orderByClause, final String whereClause) {
    this(resultClass, arg1Class, operationType, tableName, null,
      orderByClause, false, null);
  }

  /**
   * An insert without key generation, or a modify.
   *
   * @param resultClass The result struct, or none.
   * @param arg1Class The details or key struct.
   * @param arg2Class The details struct of a modify.
   * @param operationType "insert" or "modify".
   * @param tableName The entity's table.
   * @param operationName The operation's name.
   * @param audit Whether the operation is audited.
   * @param listeners Unused.
   * @param optimisticLocking Whether versionNo guards the record.
   * @param whereClause Unused.
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType,
    final String tableName, final String operationName, final boolean audit,
    final String[] listeners, final boolean optimisticLocking,
    final boolean whereClause) {
    this(resultClass, arg1Class, operationType, tableName, null, null,
      optimisticLocking, null);
  }

  /**
   * An insert with key generation.
   *
   * @param resultClass Unused.
   * @param arg1Class The details struct.
   * @param arg2Class Unused.
   * @param operationType "insert".
   * @param tableName The entity's table.
   * @param operationName The operation's name.
   * @param audit Whether the operation is audited.
   * @param listeners Unused.
   * @param optimisticLocking Whether versionNo guards the record.
   * @param keyFieldName The key field, set to a new unique ID when 0.
   * @param keySetName The key set of the unique IDs.
   * @param whereClause Unused.
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType,
    final String tableName, final String operationName, final boolean audit,
    final String[] listeners, final boolean optimisticLocking,
    final String keyFieldName, final String keySetName,
    final boolean whereClause) {
    this(resultClass, arg1Class, operationType, tableName, null, null,
      optimisticLocking, keyFieldName);
  }

  private DatabaseMetaData(final Class<?> resultClass,
    final Class<?> arg1Class, final String operationType,
    final String tableName, final String sqlStatement,
    final String orderByClause, final boolean optimisticLocking,
    final String keyFieldName) {
    this.resultClass = resultClass;
    this.arg1Class = arg1Class;
    this.operationType = operationType;
    this.tableName = tableName;
    this.sqlStatement = sqlStatement;
    this.orderByClause = orderByClause;
    this.optimisticLocking = optimisticLocking;
    this.keyFieldName = keyFieldName;
  }
}
