package analytics

import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import locale.LocaleManager

/**
 * The user's analytics consent as the preferences store it; a consent never given reads as off.
 */
class AnalyticsSettings(
    private val sharedPreferences: SharedPreferences,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val localeManager: LocaleManager,
) {

    fun isAnalyticsEnabled(): Boolean = sharedPreferences.getBoolean(ANALYTICS_ENABLED_KEY, false)

    fun isFacebookAnalyticsEnabled(): Boolean = sharedPreferences.getBoolean(FACEBOOK_ANALYTICS_ENABLED_KEY, false)

    companion object {
        const val ANALYTICS_ENABLED_KEY = "ANALYTICS_ENABLED_KEY"
        const val FACEBOOK_ANALYTICS_ENABLED_KEY = "FACEBOOK_ANALYTICS_ENABLED_KEY"
    }
}
