package app.providers3;

import api.ApiClient;
import injection.UuidStoreProvider;
import provider.d_2;
import wishlist.UuidStore;

/**
 * Builds a new ApiRepository on every get(), reading both dependencies from their providers at
 * call time.
 */
public final class PairProvider implements qs.b_2 {
   public final d_2<ApiClient> firstProvider;
   public final d_2<UuidStore> secondProvider;

   public PairProvider(d_2 firstProvider, UuidStoreProvider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      ApiClient firstItem = firstProvider.get();
      UuidStore secondItem = secondProvider.get();
      return new ApiRepository(firstItem, secondItem);
   }
}
