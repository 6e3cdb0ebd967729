/*
 * Dagger factory whose switchId picks one of two products, each built from the single provider it
 * holds.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.featureflag.FeatureFlagProvider;
import app.syrador.MireNorHolder;

public final class ServiceFactory implements Factory {
    public final int switchId;
    public final Provider provider;

    public ServiceFactory(Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Case 0 needs the provider to be a SwitchFactory that yields an
        // IdentityProviderUrlBuilder, which it wraps in IdentityProviderUrls; every other id,
        // negatives included, wraps feature flags in a MireNorHolder.
        switch (switchId) {
            case 0:
                IdentityProviderUrlBuilder builder = (IdentityProviderUrlBuilder) ((SwitchFactory) provider).get();
                return new IdentityProviderUrls(builder);

            default:
                FeatureFlagProvider featureFlags = (FeatureFlagProvider) provider.get();
                return new MireNorHolder(featureFlags);
        }
    }
}
