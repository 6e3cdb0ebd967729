package app.cart.reactive;

import app.common2.StringResolver;

import formatting.CurrencyFormatter;

import provider.InstanceProvider;

/**
 * Creates a {@link CartRepository} from its providers.
 */
public final class SharedRepositoryProvider implements InstanceProvider {
   public final qs.d_2<CurrencyFormatter> storeProvider;
   public final qs.d_2<StringResolver> clientProvider;

   /**
    * Parameter names do not match the fields: the first provider feeds the formatter slot, the
    * second the resolver.
    */
   public SharedRepositoryProvider(qs.d_2<CurrencyFormatter> clientProvider, qs.d_2<StringResolver> serviceProvider) {
      this.storeProvider = clientProvider;
      this.clientProvider = serviceProvider;
   }

   @Override
   public final Object get() {
      // Both providers are queried on every call, producing a fresh repository each time.
      CartRepository cartRepository = new CartRepository(storeProvider.get(), clientProvider.get());
      return cartRepository;
   }
}
