package auth;

import android.content.SharedPreferences;

import app.config.EnvironmentConfig;
import app.di2.IdentityProviderUrlBuilder;
import app.injection.BuildConfigProvider;
import di.ValueProvider;
import locale.LocaleMapperImpl;
import locale.LocalePreferences;
import settings.SettingsCacheFactory;

/**
 * Builds the identity server's URL builder over the stored locale (the app's preferences, which the
 * cache manager's network module hands out) and the build settings. The kind says which of the
 * container's bindings it stands for.
 */
public final class AuthSourceFactory implements ValueProvider<IdentityProviderUrlBuilder> {
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;
    public final int kind;

    public AuthSourceFactory(SettingsCacheFactory cacheManager, BuildConfigProvider apiClient, int kind) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
        this.kind = kind;
    }

    @Override
    public IdentityProviderUrlBuilder get() {
        SharedPreferences preferences = (SharedPreferences) cacheManager.networkModule.get();
        return new IdentityProviderUrlBuilder(new LocalePreferences(preferences, new LocaleMapperImpl()), (EnvironmentConfig) apiClient.get());
    }
}
