// Stand-in for the norvora platform's factory hook
// (norvora.util.internal.ProcessFactory): the server may replace the
// implementation of a business interface; no replacement is configured here.
package norvora.util.internal;

/**
 * Chooses the implementation that the generated factories give.
 */
public final class ProcessFactory {

  private ProcessFactory() {
  }

  /**
   * @param bizInterface A business interface.
   * @return The configured replacement, or null: none is configured here.
   */
  public static Object getInstance(final Class<?> bizInterface) {
    return null;
  }

  /**
   * @param defaultInstance The generated implementation.
   * @return The instance to use: the generated one.
   */
  public static Object useInstance(final Object defaultInstance) {
    return defaultInstance;
  }
}
