// Stand-in for the norvora rules engine's kinds of rule-object storage
// (norvora.creole.storage.hybrid.DataStorageType).
package norvora.creole.storage.hybrid;

/**
 * Where a rule object is kept.
 */
public enum DataStorageType {
  /** Kept for the session only. */
  IN_MEMORY,
  /** Kept in the database (in the stand-in: in memory as well). */
  DATABASE
}
