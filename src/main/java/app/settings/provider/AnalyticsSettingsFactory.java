/*
 * Builds AnalyticsSettings from shared preferences, Firebase Analytics and a LocaleManager. get()
 * pulls one instance from each stored provider, in that order, and passes them with the stored
 * module to the static provideAnalyticsSettings. That method can also be called directly, without
 * a factory instance.
 */
package app.settings.provider;

import android.content.SharedPreferences;

import analytics.AnalyticsSettings;

import app.modules.ServiceModule;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleManager;
import locale.LocaleManagerProvider;

import preferences.data.NotificationPreferenceMapper;

import provider.InstanceFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class AnalyticsSettingsFactory implements InstanceProvider {

    public final NotificationPreferenceMapper module;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final Provider<LocaleManager> localeManagerProvider;

    public AnalyticsSettingsFactory(NotificationPreferenceMapper module, ServiceModule sharedPreferencesProvider, InstanceFactory firebaseAnalyticsProvider, LocaleManagerProvider localeManagerProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    public static AnalyticsSettings provideAnalyticsSettings(NotificationPreferenceMapper module, SharedPreferences sharedPreferences,
            FirebaseAnalytics firebaseAnalytics, LocaleManager localeProvider) {
        // Each of the three collaborators is checked for null before construction, so a provider
        // that returns null fails here with a message naming the parameter. The module argument is
        // not checked.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        return new AnalyticsSettings(sharedPreferences, firebaseAnalytics, localeProvider);
    }

    @Override
    public final Object get() {
        // A new AnalyticsSettings is built on every call; whether its collaborators are shared
        // depends on the providers.
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsProvider.get();
        LocaleManager localeManager = localeManagerProvider.get();
        return provideAnalyticsSettings(module, sharedPreferences, firebaseAnalytics, localeManager);
    }
}
