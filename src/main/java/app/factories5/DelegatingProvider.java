package app.factories5;

import app.graphql.GraphQlClient;
import provider.InstanceProvider;
import provider.Provider;
import com.google.android.gms.internal.ads.y81;

/**
 * Each get wraps the current client in a new y81 instance.
 */
public final class DelegatingProvider implements InstanceProvider {
    public final Provider<GraphQlClient> clientProvider;

    public DelegatingProvider(Provider<GraphQlClient> provider) {
        this.clientProvider = provider;
    }

    @Override
    public final Object get() {

        GraphQlClient client= (GraphQlClient) this.clientProvider.get();
        return new y81(client);

    }
}
