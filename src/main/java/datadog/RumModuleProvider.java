/*
 * One factory class serves two bindings, chosen by kind, which is fixed by the constructor used.
 * Kind 0 returns whatever the HomeViewModelProvider supplies, cast to DatadogMetricRepository.
 * Kind 1 wraps the delegate's ApolloClient in a new ApolloCategoryGroupSource.
 */
package datadog;

import app.catalog2.ApolloCategoryGroupSource;

import app.home.DatadogMetricRepository;

import app.home.HomeViewModelProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RumModuleProvider implements Factory {
    public final int kind;
    public final Provider delegate;

    public RumModuleProvider(GatewayProvider gatewayProvider, HomeViewModelProvider homeViewModelProvider) {
        this.kind = 0;
        this.delegate = homeViewModelProvider;
    }

    public RumModuleProvider(Provider provider) {
        this.kind = 1;
        this.delegate = provider;
    }

    @Override // qs.b_2
    public final Object get() {
        int i = this.kind;
        Provider provider = this.delegate;
        switch (i) {
            case 0:
                return (DatadogMetricRepository) ((HomeViewModelProvider) provider).get();
            // Any kind other than 0 lands here, so the delegate must yield an ApolloClient or the
            // cast throws ClassCastException.
            default:
                return new ApolloCategoryGroupSource((com.apollographql.apollo3.ApolloClient) provider.get());
        }
    }
}
