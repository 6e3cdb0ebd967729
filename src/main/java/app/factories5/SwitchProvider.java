/*
 * Builds a fresh query or repository object on every get call from whatever the single provider
 * yields: type 0 wraps an ApolloClient in ClientQueries, and any other type wraps a DataSource in
 * DataRepository.
 */
package app.factories5;

import com.apollographql.apollo3.ApolloClient;
import provider.InstanceProvider;
import provider.Provider;
import app.queries.ClientQueries;
import app.source.DataSource;
import app.source.repository.DataRepository;

/**
 * The type selects what the single provider supplies: a ApolloClient for 0, a DataSource
 * otherwise.
 */
public final class SwitchProvider implements InstanceProvider {
    public final int type;
    public final Provider provider;

    public SwitchProvider(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {

        switch (this.type) {

            case 0: {
                ApolloClient client = (ApolloClient) this.provider.get();
                return new ClientQueries(client);
            }
            default: {
                // A provider that yields the wrong class for the chosen type throws
                // ClassCastException here.
                DataSource source= (DataSource)this.provider.get();
                return new DataRepository(source);
            }

        }
    }
}
