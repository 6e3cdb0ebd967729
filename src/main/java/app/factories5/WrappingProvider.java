/*
 * Creates a new QueryService on each get call around the ApolloClient that the wrapped provider
 * currently returns, and caches neither object.
 */
package app.factories5;

import com.apollographql.apollo3.ApolloClient;
import provider.InstanceProvider;
import provider.Provider;

public final class WrappingProvider implements InstanceProvider {

   public final Provider<ApolloClient> clientProvider;

   public WrappingProvider(Provider<ApolloClient> provider) {
      this.clientProvider = provider;
   }

   @Override
   public final Object get() {
       ApolloClient client=(ApolloClient)clientProvider.get();
       return new QueryService(client);
   }
}
