/*
 * Dagger factory that builds an ApiRepository from an ApiClient and a UuidStore taken from its two
 * providers.
 */
package app.providers3;

import api.ApiClient;
import dagger.internal.Factory;
import injection.UuidStoreProvider;
import javax.inject.Provider;
import wishlist.UuidStore;

public final class PairProvider implements Factory {
   public final Provider<ApiClient> firstProvider;
   public final Provider<UuidStore> secondProvider;

   public PairProvider(Provider firstProvider, UuidStoreProvider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      // Both providers are asked on every get, client first, and each call returns a new
      // ApiRepository.
      ApiClient firstItem = firstProvider.get();
      UuidStore secondItem = secondProvider.get();
      return new ApiRepository(firstItem, secondItem);
   }
}
