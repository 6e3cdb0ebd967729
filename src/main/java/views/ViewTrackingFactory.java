/*
 * Carries four dependencies that the container wires in. Its static provide builds a ViewTracking
 * from the values passed to it, since a static method can't read these fields.
 */
package views;

import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import network.NetworkFactory;
import preferences.data.NotificationPreferenceMapper;
import provider.InstanceProvider;
import settings.SettingsRepository;
import settings.SettingsRequestFactory;
import viewtracking.ViewTracking;

/**
 * Holds the notification mapper, the network module, the analytics provider and the request factory
 * that the container wires into it.
 */
public final class ViewTrackingFactory {
    public final NotificationPreferenceMapper notificationMapper;
    public final NetworkFactory networkModule;
    /**
     * Typed as InstanceProvider, while provide takes a FirebaseAnalytics directly.
     */
    public final InstanceProvider analyticsProvider;
    /**
     * Settings requests come from here; provide instead receives a finished SettingsRepository.
     */
    public final SettingsRequestFactory requestFactory;

    public ViewTrackingFactory(NotificationPreferenceMapper notificationMapper, NetworkFactory networkModule, InstanceProvider analyticsProvider, SettingsRequestFactory requestFactory) {
        this.notificationMapper = notificationMapper;
        this.networkModule = networkModule;
        this.analyticsProvider = analyticsProvider;
        this.requestFactory = requestFactory;
    }

    /**
     * Passes its arguments through in the same order, and each call makes a new ViewTracking;
     * nothing is cached.
     */
    public static ViewTracking provide(NotificationPreferenceMapper sessionStore, SharedPreferences preferences, FirebaseAnalytics firebaseAnalytics, SettingsRepository settingsRepository) {
        return new ViewTracking(sessionStore, preferences, firebaseAnalytics, settingsRepository);
    }
}
