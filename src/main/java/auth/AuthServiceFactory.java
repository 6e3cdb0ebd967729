package auth;

import android.content.SharedPreferences;

import app.config.EnvironmentConfig;
import app.di2.ProductLinkBuilder;
import app.injection.BuildConfigProvider;
import di.ValueProvider;
import locale.LocaleMapperImpl;
import locale.LocalePreferences;
import settings.SettingsCacheFactory;

/**
 * Builds the web shop's link builder over the stored locale (the app's preferences, which the
 * cache manager's network module hands out), the build settings and the base URL builder that the
 * auth token factory builds.
 */
public final class AuthServiceFactory implements ValueProvider<ProductLinkBuilder> {
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;
    public final AuthTokenFactory authTokenFactory;

    public AuthServiceFactory(SettingsCacheFactory cacheManager, BuildConfigProvider apiClient, AuthTokenFactory authTokenFactory) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
        this.authTokenFactory = authTokenFactory;
    }

    @Override
    public ProductLinkBuilder get() {
        SharedPreferences preferences = (SharedPreferences) cacheManager.networkModule.get();
        return new ProductLinkBuilder(new LocalePreferences(preferences, new LocaleMapperImpl()), (EnvironmentConfig) apiClient.get(), authTokenFactory.get());
    }
}
