/*
 * Provider that builds a new object from the delegate's value on each get. Kind 0 gives a
 * BannerService over an ApolloClient. Any other kind gives a SaveSelectedContractUseCase over a
 * ContractSelectionStore.
 */
package app.promotions.banner;

import com.apollographql.apollo3.ApolloClient;

import contracts.ContractSelectionStore;

import javax.inject.Provider;
import provider.InstanceProvider;

import textutil.SaveSelectedContractUseCase;

public final class TypedProvider implements InstanceProvider {
   public final int kind;
   public final Provider delegate;

   /**
    * The delegate must supply the type that kind expects, or the cast in get throws
    * ClassCastException.
    */
   public TypedProvider(Provider delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      Object surface;
      switch (kind) {
         case 0:
            surface = new BannerService((ApolloClient) (delegate).get());
            return surface;
         default:
            surface = new SaveSelectedContractUseCase((ContractSelectionStore) (delegate).get());
            return surface;
      }
   }
}
