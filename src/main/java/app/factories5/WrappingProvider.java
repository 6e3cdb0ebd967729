package app.factories5;

import app.graphql.GraphQlClient;
import provider.InstanceProvider;
import provider.Provider;

/**
 * Creates a new QueryService around the client on every get call.
 */
public final class WrappingProvider implements InstanceProvider {

   public final Provider<GraphQlClient> clientProvider;

   public WrappingProvider(Provider<GraphQlClient> provider) {
      this.clientProvider = provider;
   }

   @Override
   public final Object get() {
       // The client is fetched anew on each call, so its lifetime follows the provider's scope.
       GraphQlClient client=(GraphQlClient)clientProvider.get();
       return new QueryService(client);
   }
}
