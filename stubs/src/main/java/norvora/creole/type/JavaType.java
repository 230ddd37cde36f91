// Stand-in for the norvora rules engine's Java attribute type
// (norvora.creole.type.JavaType).
package norvora.creole.type;

/**
 * A rule attribute type that is a Java class.
 */
public final class JavaType implements Type {

  private final Class<?> javaClass;

  /**
   * @param javaClass The Java class of the values.
   */
  public JavaType(final Class<?> javaClass) {
    this.javaClass = javaClass;
  }

  /**
   * @return The Java class of the values.
   */
  public Class<?> getJavaClass() {
    return javaClass;
  }
}
