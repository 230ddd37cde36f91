// Stand-in for the norvora persistence wrapper's record of another module's
// table: one row, read and written with SQL on the current transaction.
package norvora.piwrapper.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * One row of a stand-in table: its columns by name, holding JDBC values.
 */
public final class Record {

  private final Map<String, Object> columns = new LinkedHashMap<>();

  /**
   * @param sql A query with a ? for each argument.
   * @param args The arguments, JDBC values.
   * @return The rows found, in the query's order.
   */
  public static List<Record> select(final String sql, final Object... args) {
    final List<Record> records = new ArrayList<>();
    try (PreparedStatement statement = prepare(sql, args);
      ResultSet resultSet = statement.executeQuery()) {
      final ResultSetMetaData metaData = resultSet.getMetaData();
      while (resultSet.next()) {
        final Record record = new Record();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
          record.columns.put(metaData.getColumnLabel(i).toUpperCase(
            Locale.ROOT), resultSet.getObject(i));
        }
        records.add(record);
      }
    } catch (final SQLException e) {
      throw new AppRuntimeException(e);
    }
    return records;
  }

  /**
   * @param sql A query with a ? for each argument.
   * @param args The arguments.
   * @return The first row found.
   * @throws RecordNotFoundException When the query finds no row.
   */
  public static Record selectFirst(final String sql, final Object... args) {
    final List<Record> records = select(sql, args);
    if (records.isEmpty()) {
      throw new RecordNotFoundException("No record: " + sql + " "
        + List.of(args));
    }
    return records.get(0);
  }

  /**
   * @param sql An INSERT, UPDATE or DELETE with a ? for each argument.
   * @param args The arguments.
   * @return The number of rows changed.
   */
  public static int update(final String sql, final Object... args) {
    try (PreparedStatement statement = prepare(sql, args)) {
      return statement.executeUpdate();
    } catch (final SQLException e) {
      throw new AppRuntimeException(e);
    }
  }

  private static PreparedStatement prepare(final String sql,
    final Object... args) throws SQLException {
    final PreparedStatement statement =
      TransactionInfo.getConnection().prepareStatement(sql);
    for (int i = 0; i < args.length; i++) {
      statement.setObject(i + 1, args[i]);
    }
    return statement;
  }

  /**
   * @return The column names, upper case, in the order they were read or set.
   */
  public List<String> names() {
    return new ArrayList<>(columns.keySet());
  }

  /**
   * @param name A column.
   * @return Its value as JDBC gives it, or null.
   */
  public Object get(final String name) {
    return columns.get(name.toUpperCase(Locale.ROOT));
  }

  /**
   * @param name A column.
   * @param value Its new value: a JDBC value, or a date-time.
   */
  public void set(final String name, final Object value) {
    columns.put(name.toUpperCase(Locale.ROOT), value instanceof DateTime
      ? new Timestamp(((DateTime) value).asLong()) : value);
  }

  /**
   * @param name A number column.
   * @return Its value, 0 when null.
   */
  public long getLong(final String name) {
    final Object value = get(name);
    return value == null ? 0L : ((Number) value).longValue();
  }

  /**
   * @param name A number column.
   * @return Its value, 0 when null.
   */
  public int getInt(final String name) {
    return (int) getLong(name);
  }

  /**
   * @param name A boolean column.
   * @return Its value, false when null.
   */
  public boolean getBoolean(final String name) {
    return Boolean.TRUE.equals(get(name));
  }

  /**
   * @param name A text column.
   * @return Its value, or null.
   */
  public String getString(final String name) {
    final Object value = get(name);
    return value == null ? null : value.toString();
  }

  /**
   * @param name A date column.
   * @return Its value, the zero date when null.
   */
  public Date getDate(final String name) {
    final Object value = get(name);
    return value == null ? Date.kZeroDate
      : new Date(((java.util.Date) value).getTime());
  }

  /**
   * @param name A date-time column.
   * @return Its value, the zero date-time when null.
   */
  public DateTime getDateTime(final String name) {
    final Object value = get(name);
    return value == null ? DateTime.kZeroDateTime
      : new DateTime(((java.util.Date) value).getTime());
  }
}
