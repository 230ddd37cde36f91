// Stand-in for the norvora persistence wrapper's table access of another
// module's entity: the rows of one stand-in table, keyed by a number column.
package norvora.piwrapper.impl;

import java.util.ArrayList;
import java.util.List;

import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.UniqueID;

/**
 * Reads and writes the rows of one stand-in table as records.
 */
public final class RecordAdapter implements EntityAdapter<Long, Record> {

  private static final String kVersionNo = "versionNo";

  private final String tableName;

  private final String keyColumn;

  /**
   * @param tableName The table.
   * @param keyColumn Its key column, a BIGINT.
   */
  public RecordAdapter(final String tableName, final String keyColumn) {
    this.tableName = tableName;
    this.keyColumn = keyColumn;
  }

  @Override
  public int getVersionNo(final Record dtls) {
    return dtls.getInt(kVersionNo);
  }

  @Override
  public Long getKey(final Record dtls) {
    return dtls.getLong(keyColumn);
  }

  @Override
  public Record newDetails() {
    return new Record();
  }

  @Override
  public Record read(final Long id, final boolean forUpdate) {
    // forUpdate is ignored in this stub: the SELECT takes no row lock, unlike a read for update,
    // which locks the row until the transaction ends.
    return Record.selectFirst("SELECT * FROM " + tableName + " WHERE "
      + keyColumn + " = ?", id);
  }

  /**
   * @param condition A WHERE condition with a ? for each argument.
   * @param args The arguments.
   * @return The rows that meet it, in key order.
   */
  public Record[] search(final String condition, final Object... args) {
    return Record.select("SELECT * FROM " + tableName + " WHERE " + condition
      + " ORDER BY " + keyColumn, args).toArray(new Record[0]);
  }

  /**
   * Inserts a row; a key that is not set gets a new unique ID.
   *
   * @param dtls The row.
   */
  @Override
  public void insert(final Record dtls) {
    if (getKey(dtls) == 0L) {
      dtls.set(keyColumn, UniqueID.nextUniqueID(tableName));
    }
    final List<String> names = dtls.names();
    final Object[] values = new Object[names.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = dtls.get(names.get(i));
    }
    Record.update("INSERT INTO " + tableName + " (" + String.join(", ", names)
      + ") VALUES (" + "?, ".repeat(names.size() - 1) + "?)", values);
  }

  @Override
  public void modifyNoLock(final Record dtls) {
    modify(dtls, "", getKey(dtls));
  }

  /**
   * Updates a row whose version number is still the one read, and increments
   * that version number.
   *
   * @param dtls The row.
   * @param versionNo The version number read.
   * @throws RecordNotFoundException When the row or version number changed.
   */
  @Override
  public void modifyWithOptimisticLock(final Record dtls,
    final int versionNo) {
    dtls.set(kVersionNo, versionNo + 1);
    modify(dtls, " AND " + kVersionNo + " = ?", getKey(dtls), versionNo);
  }

  private void modify(final Record dtls, final String lockCondition,
    final Object... keyValues) {
    final StringBuilder sql =
      new StringBuilder("UPDATE ").append(tableName).append(" SET ");
    final List<Object> values = new ArrayList<>();
    for (final String name : dtls.names()) {
      sql.append(values.isEmpty() ? "" : ", ").append(name).append(" = ?");
      values.add(dtls.get(name));
    }
    sql.append(" WHERE ").append(keyColumn).append(" = ?")
      .append(lockCondition);
    values.addAll(List.of(keyValues));
    if (Record.update(sql.toString(), values.toArray()) == 0) {
      throw new RecordNotFoundException("No " + tableName
        + " row has that key and version number.");
    }
  }

  @Override
  public void remove(final Long id) {
    Record.update("DELETE FROM " + tableName + " WHERE " + keyColumn + " = ?",
      id);
  }
}
