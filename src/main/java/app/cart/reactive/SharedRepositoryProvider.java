/*
 * Builds a new CartRepository on every get, pulling a fresh value from each injected provider at
 * call time.
 */
package app.cart.reactive;

import app.common2.StringResolver;

import formatting.CurrencyFormatter;

import javax.inject.Provider;
import provider.InstanceProvider;

/**
 * Creates a {@link CartRepository} from its providers.
 */
public final class SharedRepositoryProvider implements InstanceProvider {
   public final Provider<CurrencyFormatter> storeProvider;
   public final Provider<StringResolver> clientProvider;

   /**
    * Field names cross the parameter names. storeProvider holds the currency formatter provider
    * and clientProvider the string resolver provider, matching the order CartRepository takes
    * them.
    */
   public SharedRepositoryProvider(Provider<CurrencyFormatter> clientProvider, Provider<StringResolver> serviceProvider) {
      this.storeProvider = clientProvider;
      this.clientProvider = serviceProvider;
   }

   @Override
   public final Object get() {
      CartRepository cartRepository = new CartRepository(storeProvider.get(), clientProvider.get());
      return cartRepository;
   }
}
