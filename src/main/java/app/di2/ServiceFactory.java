package app.di2;

import provider.b_2;
import provider.d_2;

import app.featureflag.FeatureFlagProvider;
import app.syrador.MireNorHolder;

/**
 * Single-provider factory whose result type depends on the switch id.
 */
public final class ServiceFactory implements b_2 {
    public final int switchId;
    public final d_2 provider;

    public ServiceFactory(d_2 provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0:
                // Case 0 requires the provider to be a SwitchFactory and throws ClassCastException
                // otherwise.
                IdentityProviderUrlBuilder builder = (IdentityProviderUrlBuilder) ((SwitchFactory) provider).get();
                return new IdentityProviderUrls(builder);

            // Every other id is treated as a feature flag provider.
            default:
                FeatureFlagProvider featureFlags = (FeatureFlagProvider) provider.get();
                return new MireNorHolder(featureFlags);
        }
    }
}
