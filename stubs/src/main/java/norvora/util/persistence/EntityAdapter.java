// Stand-in for the norvora platform's entity table access
// (norvora.util.persistence.EntityAdapter).
package norvora.util.persistence;

/**
 * Reads and writes the records of one entity.
 *
 * @param <K> The key type.
 * @param <D> The details struct.
 */
public interface EntityAdapter<K, D> {

  /**
   * @param dtls A record.
   * @return Its version number.
   */
  int getVersionNo(D dtls);

  /**
   * @param dtls A record.
   * @return Its key.
   */
  K getKey(D dtls);

  /**
   * @return New details with their struct defaults.
   */
  D newDetails();

  /**
   * @param id A key.
   * @param forUpdate Whether the record is read for update.
   * @return The record.
   */
  D read(K id, boolean forUpdate);

  /**
   * @param dtls The record to insert.
   */
  void insert(D dtls);

  /**
   * @param dtls The record to modify.
   */
  void modifyNoLock(D dtls);

  /**
   * @param dtls The record to modify.
   * @param versionNo The version number that was read.
   */
  void modifyWithOptimisticLock(D dtls, int versionNo);

  /**
   * @param id The key of the record to remove.
   */
  void remove(K id);
}
