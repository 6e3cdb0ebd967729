package consent

import analytics.AnalyticsSettings
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import consentsettings.ConsentSettingsRepository
import consentsettings.ConsentSettingsRepositoryImpl

/**
 * Once started, applies the user's consent settings now and each time one of them changes:
 * analytics (the app's setting and Firebase's collection) follows the analytical consent, Facebook
 * analytics the marketing one, read as the web views' cookie header reads them. Consent not given
 * is off.
 */
class ConsentPreferenceMonitorImpl(
    private val sharedPreferences: SharedPreferences,
    private val consentSettingsRepository: ConsentSettingsRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
) : ConsentPreferenceMonitor {
    private val consentKeys = ConsentCategory.entries.map(ConsentSettingsRepositoryImpl::consentKey)

    // SharedPreferences holds its listeners weakly, so the monitor keeps this one.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key in consentKeys) {
            applyConsentSettings()
        }
    }

    override fun startMonitoring() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        applyConsentSettings()
    }

    private fun applyConsentSettings() {
        val consentSettings = consentSettingsRepository.getConsentSettings()
        val analytical = consentSettings[ConsentCategory.STANDARD] == true || consentSettings[ConsentCategory.ANALYTICS] == true
        val marketing = consentSettings[ConsentCategory.PERSONAL] == true
        sharedPreferences.edit {
            putBoolean(AnalyticsSettings.ANALYTICS_ENABLED_KEY, analytical)
            putBoolean(AnalyticsSettings.FACEBOOK_ANALYTICS_ENABLED_KEY, marketing)
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(analytical)
    }
}
