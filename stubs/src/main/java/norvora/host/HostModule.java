// Stand-in for the norvora server's own Guice bindings, which the server
// hands to the modules that it hosts.
package norvora.host;

import com.google.inject.AbstractModule;

import norvora.util.persistence.TransactionScope;
import norvora.util.transaction.TransactionInfo;

/**
 * The server's bindings.
 */
public final class HostModule extends AbstractModule {

  @Override
  protected void configure() {
    bindScope(TransactionScope.class, TransactionInfo.kTransactionScope);
  }
}
