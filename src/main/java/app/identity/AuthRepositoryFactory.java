/*
 * Supplies a TokenStore built on demand from an IdentityApi and a token Logger, both obtained from
 * the two providers, together with the shared IO dispatcher. Each get call asks both providers
 * again and returns a new TokenStore.
 */
package app.identity;

import app.factories4.SwitchingFactory;
import app.prefs2.TokenStore;
import dispatch.Dispatcher;
import dispatch.IoDispatcher;
import identityapi.IdentityApi;
import provider.InstanceProvider;
import scheduling.DispatcherRegistry;
import tokenlogging.Logger;

public final class AuthRepositoryFactory implements InstanceProvider {
  public final IdentityApiFactory identityApiProvider;

  public final SwitchingFactory tokenLoggerProvider;

  public AuthRepositoryFactory(IdentityModule module, IdentityApiFactory identityApiProvider,
      SwitchingFactory tokenLoggerProvider) {
    this.identityApiProvider = identityApiProvider;
    this.tokenLoggerProvider = tokenLoggerProvider;
  }

  @Override
  public final Object get() {
    IdentityApi identityApi = (IdentityApi) identityApiProvider.get();
    Logger tokenLogger = (Logger) tokenLoggerProvider.get();
    Dispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
    IoDispatcher ioDispatcher = IoDispatcher.instance;
    // Whether the providers return new or cached objects decides whether separate stores share
    // their API and logger.
    return new TokenStore(identityApi, ioDispatcher, tokenLogger);
  }
}
