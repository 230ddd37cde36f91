// Stand-in for the norvora platform's Guice injector holder
// (norvora.util.persistence.GuiceWrapper).
package norvora.util.persistence;

import java.util.ServiceLoader;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

/**
 * Holds the server's one injector, made on first use from every Guice module
 * that java.util.ServiceLoader finds.
 */
public final class GuiceWrapper {

  private static Injector injector;

  private GuiceWrapper() {
  }

  /**
   * @return The injector.
   */
  public static synchronized Injector getInjector() {
    if (injector == null) {
      injector = Guice.createInjector(ServiceLoader.load(Module.class));
    }
    return injector;
  }
}
