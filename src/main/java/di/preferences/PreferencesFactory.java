/*
 * Builds an AppPreferences from five injected providers each time get is called. The providers are
 * queried in field order, from notification preferences through API client, permissions manager
 * and feature flags to shared preferences. Every call yields a new AppPreferences, while whether
 * its dependencies are new depends on each provider.
 */
package di.preferences;

import android.content.SharedPreferences;

import app.api.ApiClient;
import app.context.ContextBoundProvider;
import app.featureflag.FeatureFlagProvider;
import app.modules.ServiceModule;
import app.notifications.preferences.NotificationPreferences;
import permissions.SystemPermissionsManager;
import app.quincy.di.ServiceFactory;
import productquery.ClientProvider;
import provider.InstanceProvider;
import provider.Provider;

public final class PreferencesFactory implements InstanceProvider {

    public final Provider<NotificationPreferences> stateProvider;
    public final ClientProvider clientProvider;
    public final Provider<SystemPermissionsManager> tokenProvider;
    public final Provider<FeatureFlagProvider> repositoryProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(ServiceFactory stateModule, ClientProvider clientProvider, ContextBoundProvider tokenProvider, Provider repositoryProvider, ServiceModule preferencesProvider) {
        this.stateProvider = stateModule;
        this.clientProvider = clientProvider;
        // Unchecked cast: the context-bound provider is taken to supply a
        // SystemPermissionsManager, and a mismatch shows up only as ClassCastException when get
        // runs.
        this.tokenProvider = (Provider<SystemPermissionsManager>) (Provider) tokenProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        NotificationPreferences notificationPreferences = this.stateProvider.get();
        // clientProvider is not a typed Provider, so its result is cast to ApiClient here.
        ApiClient apiClient = (ApiClient) this.clientProvider.get();
        SystemPermissionsManager permissionsManager = this.tokenProvider.get();
        FeatureFlagProvider featureFlagProvider = this.repositoryProvider.get();
        SharedPreferences preferences = this.preferencesProvider.get();

        AppPreferences output = new AppPreferences(notificationPreferences, apiClient, permissionsManager, featureFlagProvider, preferences);

        return output;
    }
}
