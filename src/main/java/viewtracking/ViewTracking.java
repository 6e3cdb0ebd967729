package viewtracking;

import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import preferences.data.NotificationPreferenceMapper;
import settings.SettingsRepository;

/**
 * Holds the session store, the preferences, the firebase analytics and the settings repository that
 * the container wires into it.
 */
public final class ViewTracking {
    public final NotificationPreferenceMapper sessionStore;
    public final SharedPreferences preferences;
    public final FirebaseAnalytics firebaseAnalytics;
    public final SettingsRepository settingsRepository;

    public ViewTracking(NotificationPreferenceMapper sessionStore, SharedPreferences preferences, FirebaseAnalytics firebaseAnalytics, SettingsRepository settingsRepository) {
        this.sessionStore = sessionStore;
        this.preferences = preferences;
        this.firebaseAnalytics = firebaseAnalytics;
        this.settingsRepository = settingsRepository;
    }
}
