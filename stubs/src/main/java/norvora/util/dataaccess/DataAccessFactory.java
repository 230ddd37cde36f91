// Stand-in for the norvora platform's generated data access
// (norvora.util.dataaccess.DataAccessFactory): runs entity operations as SQL
// on H2, made from the operation's description and the structs' public
// fields.
package norvora.util.dataaccess;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.UniqueID;

/**
 * Gives the data access of an entity operation.
 */
public final class DataAccessFactory {

  private DataAccessFactory() {
  }

  /**
   * @param metaData The operation.
   * @return The data access that runs it.
   */
  public static DataAccess newInstance(final DatabaseMetaData metaData) {
    return new SqlDataAccess(metaData);
  }

  /**
   * Runs one operation as SQL on the current transaction's connection.
   */
  private static final class SqlDataAccess implements DataAccess {

    private static final Pattern kInto =
      Pattern.compile("\\s+INTO\\s+(:\\w+(\\s*,\\s*:\\w+)*)\\s+");

    private static final Pattern kHostVariable = Pattern.compile(":(\\w+)");

    private final DatabaseMetaData md;

    SqlDataAccess(final DatabaseMetaData metaData) {
      this.md = metaData;
    }

    @Override
    public Object execute(final NotFoundIndicator nf, final Object arg) {
      switch (md.operationType) {
      case "insert":
        insert(arg);
        return null;
      case "remove":
        update("DELETE FROM " + md.tableName + where(fields(md.arg1Class)),
          values(arg, fields(md.arg1Class)));
        return null;
      case "ns":
        return custom(arg);
      default:
        throw new UnsupportedOperationException(md.operationType);
      }
    }

    @Override
    public Object execute(final NotFoundIndicator nf, final Object key,
      final boolean forUpdate) {
      // forUpdate is ignored in this stub: the SELECT takes no row lock, unlike a read for update,
      // so two transactions can read the same row at once.
      final List<Object> rows = select(key);
      if (rows.isEmpty()) {
        if (nf == null) {
          throw new RecordNotFoundException(
            "No " + md.tableName + " record matches the key.");
        }
        nf.setNotFound(true);
        return null;
      }
      if (rows.size() > 1) {
        throw new MultipleRecordException(
          "More than one " + md.tableName + " record matches the key.");
      }
      return rows.get(0);
    }

    @Override
    public Object execute(final NotFoundIndicator nf, final Object key,
      final Object details) {
      final List<Field> detailFields = fields(details.getClass());
      final List<Field> keyFields = fields(md.arg1Class);
      final StringBuilder sql = new StringBuilder("UPDATE ")
        .append(md.tableName).append(" SET ");
      for (final Field field : detailFields) {
        sql.append(field.getName()).append(" = ?, ");
      }
      sql.setLength(sql.length() - 2);
      sql.append(where(keyFields));
      final List<Object> values = values(details, detailFields);
      values.addAll(values(key, keyFields));
      if (md.optimisticLocking) {
        sql.append(" AND versionNo = ?");
        final int versionNo = (Integer) get(details, "versionNo");
        values.add(versionNo);
        values.set(detailFields.indexOf(field(details.getClass(),
          "versionNo")), versionNo + 1);
        set(details, "versionNo", versionNo + 1);
      }
      if (update(sql.toString(), values) == 0) {
        throw new RecordNotFoundException("No " + md.tableName
          + " record matches the key and version number.");
      }
      return details;
    }

    @Override
    public Object execute(final NotFoundIndicator nf, final Object key,
      final ReadmultiOperation<?> rmop, final boolean forUpdate) {
      @SuppressWarnings("unchecked")
      final ReadmultiOperation<Object> operation =
        (ReadmultiOperation<Object>) rmop;
      // forUpdate is ignored in this stub: the rows are read with no lock, unlike a read for
      // update.
      for (final Object row : select(key)) {
        if (!operation.operation(row)) {
          break;
        }
      }
      return null;
    }

    private void insert(final Object details) {
      if (md.keyFieldName != null
        && (Long) get(details, md.keyFieldName) == 0L) {
        set(details, md.keyFieldName, UniqueID.nextUniqueID(""));
      }
      if (md.optimisticLocking) {
        set(details, "versionNo", 1);
      }
      final List<Field> detailFields = fields(details.getClass());
      final StringBuilder columns = new StringBuilder();
      final StringBuilder marks = new StringBuilder();
      for (final Field field : detailFields) {
        columns.append(columns.length() == 0 ? "" : ", ")
          .append(field.getName());
        marks.append(marks.length() == 0 ? "?" : ", ?");
      }
      update("INSERT INTO " + md.tableName + " (" + columns + ") VALUES ("
        + marks + ")", values(details, detailFields));
    }

    private List<Object> select(final Object key) {
      final List<Field> keyFields =
        key == null ? new ArrayList<>() : fields(key.getClass());
      String sql = "SELECT * FROM " + md.tableName + where(keyFields);
      if (md.orderByClause != null) {
        sql += " ORDER BY " + md.orderByClause;
      }
      return query(sql, values(key, keyFields), md.resultClass);
    }

    private Object custom(final Object arg) {
      final Matcher into = kInto.matcher(md.sqlStatement);
      if (!into.find()) {
        throw new IllegalArgumentException(md.sqlStatement);
      }
      final String statement = md.sqlStatement.substring(0, into.start())
        + " " + md.sqlStatement.substring(into.end());
      final List<Object> values = new ArrayList<>();
      final Matcher variable = kHostVariable.matcher(statement);
      final StringBuffer sql = new StringBuffer();
      while (variable.find()) {
        values.add(get(arg, variable.group(1)));
        variable.appendReplacement(sql, "?");
      }
      variable.appendTail(sql);
      final List<Object> rows = query(sql.toString(), values, md.resultClass);
      if (rows.isEmpty()) {
        throw new RecordNotFoundException(
          "No " + md.tableName + " record matches the search.");
      }
      if (rows.size() > 1) {
        throw new MultipleRecordException(
          "More than one " + md.tableName + " record matches the search.");
      }
      return rows.get(0);
    }

    private static String where(final List<Field> keyFields) {
      final StringBuilder where = new StringBuilder();
      for (final Field field : keyFields) {
        where.append(where.length() == 0 ? " WHERE " : " AND ")
          .append(field.getName()).append(" = ?");
      }
      return where.toString();
    }

    private static int update(final String sql, final List<Object> values) {
      try (PreparedStatement statement = prepare(sql, values)) {
        return statement.executeUpdate();
      } catch (final SQLException e) {
        throw new AppRuntimeException(e);
      }
    }

    private static List<Object> query(final String sql,
      final List<Object> values, final Class<?> resultClass) {
      final List<Object> rows = new ArrayList<>();
      try (PreparedStatement statement = prepare(sql, values);
        ResultSet resultSet = statement.executeQuery()) {
        while (resultSet.next()) {
          final Object row = resultClass.getConstructor().newInstance();
          for (final Field field : fields(resultClass)) {
            field.set(row, column(resultSet, field));
          }
          rows.add(row);
        }
      } catch (final Exception e) {
        throw new AppRuntimeException(e);
      }
      return rows;
    }

    private static PreparedStatement prepare(final String sql,
      final List<Object> values) throws SQLException {
      final Connection connection = TransactionInfo.getConnection();
      final PreparedStatement statement = connection.prepareStatement(sql);
      for (int i = 0; i < values.size(); i++) {
        statement.setObject(i + 1, toColumn(values.get(i)));
      }
      return statement;
    }

    private static Object toColumn(final Object value) {
      if (value instanceof Date) {
        return new java.sql.Date(((Date) value).asLong());
      }
      if (value instanceof DateTime) {
        return new Timestamp(((DateTime) value).asLong());
      }
      if (value instanceof Money) {
        return ((Money) value).getValue();
      }
      if (value instanceof Blob) {
        return ((Blob) value).copyBytes();
      }
      return value;
    }

    private static Object column(final ResultSet resultSet, final Field field)
      throws SQLException {
      final String name = field.getName();
      final Class<?> type = field.getType();
      if (type == long.class) {
        return resultSet.getLong(name);
      } else if (type == int.class) {
        return resultSet.getInt(name);
      } else if (type == short.class) {
        return resultSet.getShort(name);
      } else if (type == boolean.class) {
        return resultSet.getBoolean(name);
      } else if (type == Date.class) {
        final java.sql.Date date = resultSet.getDate(name);
        return date == null ? null : new Date(date.getTime());
      } else if (type == DateTime.class) {
        final Timestamp timestamp = resultSet.getTimestamp(name);
        return timestamp == null ? null : new DateTime(timestamp.getTime());
      } else if (type == Money.class) {
        final BigDecimal amount = resultSet.getBigDecimal(name);
        return amount == null ? null : new Money(amount);
      } else if (type == Blob.class) {
        final byte[] bytes = resultSet.getBytes(name);
        return bytes == null ? null : new Blob(bytes);
      }
      return resultSet.getString(name);
    }

    private static List<Field> fields(final Class<?> structClass) {
      final List<Field> fields = new ArrayList<>();
      for (final Field field : structClass.getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          fields.add(field);
        }
      }
      return fields;
    }

    private static List<Object> values(final Object struct,
      final List<Field> fields) {
      final List<Object> values = new ArrayList<>();
      for (final Field field : fields) {
        values.add(get(struct, field.getName()));
      }
      return values;
    }

    private static Field field(final Class<?> structClass, final String name) {
      try {
        return structClass.getField(name);
      } catch (final NoSuchFieldException e) {
        throw new AppRuntimeException(e);
      }
    }

    private static Object get(final Object struct, final String name) {
      try {
        return field(struct.getClass(), name).get(struct);
      } catch (final IllegalAccessException e) {
        throw new AppRuntimeException(e);
      }
    }

    private static void set(final Object struct, final String name,
      final Object value) {
      try {
        field(struct.getClass(), name).set(struct, value);
      } catch (final IllegalAccessException e) {
        throw new AppRuntimeException(e);
      }
    }
  }
}
