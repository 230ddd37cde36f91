// Stand-in for the norvora platform's access levels
// (norvora.util.type.AccessLevelType).
package norvora.util.type;

/**
 * Access levels.
 */
public enum AccessLevelType {
  EXTERNAL, INTERNAL
}
