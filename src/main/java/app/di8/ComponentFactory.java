/*
 * Injection factory that builds a new ImageAdapter on each get call. It pulls a ConnectionHandler
 * and a FeatureFlagProvider from their providers, in that order.
 */
package app.di8;

import app.featureflag.FeatureFlagProvider;
import app.session3.ConnectionHandler;
import provider.InstanceProvider;
import provider.Provider;

public final class ComponentFactory implements InstanceProvider {
    public final Provider<ConnectionHandler> repositoryProvider;
    public final Provider<FeatureFlagProvider> clientProvider;

    public ComponentFactory(Provider<ConnectionHandler> provider, Provider<FeatureFlagProvider> provider2) {
        this.repositoryProvider = provider;
        this.clientProvider = provider2;
    }

    @Override
    public final Object get() {
        ConnectionHandler connectionHandler = this.repositoryProvider.get();
        FeatureFlagProvider featureFlagProvider = this.clientProvider.get();
        // No instance is cached, so each caller receives its own adapter.
        return new ImageAdapter(connectionHandler, featureFlagProvider);
    }
}
