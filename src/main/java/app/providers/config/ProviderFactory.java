/*
 * Builds one of two objects on demand, chosen by which constructor was used. With the two-argument
 * constructor the selector is 0, and get creates a CustomerRepository from the module's RemoteApi,
 * an OperationExecutor and a new CustomerMapper. With the three-argument constructor the selector
 * is 1, and get null-checks a feature flag service and build constants before wrapping the service
 * in a DefaultFeatureFlagProvider. Each get call builds a new instance.
 */
package app.providers.config;

import app.checks.NullChecks;
import app.config.BuildConstants;
import app.customer.CustomerMapper;
import app.featureflag.DefaultFeatureFlagProvider;
import app.injection.AnalyticsConfigProvider;
import app.modules.remote.ApolloModule;
import app.modules.remote.RemoteApi;
import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;
import app.remoteconfig.FeatureFlagService;

import com.google.android.gms.internal.ads.r03;

import provider.InstanceProvider;
import provider.Provider;

public final class ProviderFactory implements InstanceProvider {
    public final Provider aProvider;
    public final Provider bProvider;
    public final int selector;

    /**
     * The first provider yields the feature flag service and the second the build constants.
     */
    public ProviderFactory(r03 r03, Provider provider, AnalyticsConfigProvider analyticsConfigProvider) {
        this.selector = 1;
        this.aProvider = provider;
        this.bProvider = analyticsConfigProvider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Casts bProvider to ApolloModule, which holds only under the two-argument
                // constructor.
                return new CustomerRepository((RemoteApi) ((ApolloModule) this.bProvider).get(), (OperationExecutor) this.aProvider.get(), new CustomerMapper());
            default:
                FeatureFlagService featureFlagService = (FeatureFlagService) this.aProvider.get();
                BuildConstants buildConstants = (BuildConstants) this.bProvider.get();
                // Both values are checked before construction, so a null from either provider
                // fails the call.
                NullChecks.checkParameter(featureFlagService, "remoteConfig");
                NullChecks.checkParameter(buildConstants, "appInformationProvider");
                return new DefaultFeatureFlagProvider(featureFlagService);
        }
    }

    /**
     * Stores its arguments in reverse field order, the module in bProvider and the content factory
     * in aProvider, as case 0 expects.
     */
    public ProviderFactory(ApolloModule apolloModule, ContentProviderFactory contentProviderFactory) {
        this.selector = 0;
        this.bProvider = apolloModule;
        this.aProvider = contentProviderFactory;
    }
}
