// Stand-in for the norvora platform's settings (norvora.util.resources
// .Configuration): settings are Java system properties, and the module never
// runs inside an application server here.
package norvora.util.resources;

/**
 * The server's settings.
 */
public final class Configuration {

  private Configuration() {
  }

  /**
   * @param name The setting's name.
   * @param defaultValue The value when the setting is not set.
   * @return The setting's value.
   */
  public static boolean getBooleanProperty(final String name,
    final boolean defaultValue) {
    final String value = System.getProperty(name);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }

  /**
   * @param name The setting's name.
   * @return The setting's value, or null when it is not set.
   */
  public static String getProperty(final String name) {
    return System.getProperty(name);
  }

  /**
   * @return The most records that one read-multiple operation returns.
   */
  public static int getReadMultiMax() {
    return Integer.getInteger("norvora.readmulti.max", 10000);
  }

  /**
   * @return Whether the code runs inside an application server; never here.
   */
  public static boolean runningInAppServer() {
    return false;
  }
}
