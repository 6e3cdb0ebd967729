/*
 * Seeds the three consent flags in a shared preferences file, starts ConsentPreferenceMonitorImpl
 * on that file and reads back the analytics flags the monitor writes into it. The first checks
 * show that starting the monitor applies the stored consents at once; the last check shows that a
 * consent edited afterwards is propagated.
 */
package consent

import analytics.AnalyticsSettings
import android.content.Context
import android.os.Looper
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import consentsettings.ConsentSettingsRepositoryImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentPreferenceMonitorImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)

    // Held as the app holds it: preferences keep their listeners only weakly.
    private lateinit var monitor: ConsentPreferenceMonitorImpl

    @Test
    fun `analytics follows the analytical consent once monitoring starts and as it changes, Facebook the marketing one`() {
        preferences.edit {
            putBoolean("CONSENT_FUNCTIONAL_KEY", true)
            putBoolean("CONSENT_ANALYTICS_KEY", false)
            putBoolean("CONSENT_PERSONAL_KEY", true)
        }
        monitor = ConsentPreferenceMonitorImpl(preferences, ConsentSettingsRepositoryImpl(preferences), FirebaseAnalytics.getInstance(context))
        monitor.startMonitoring()
        // Each default is the opposite of the expected value, so each assertion fails unless the
        // monitor actually wrote the flag.
        assertFalse(preferences.getBoolean(AnalyticsSettings.ANALYTICS_ENABLED_KEY, true))
        assertTrue(preferences.getBoolean(AnalyticsSettings.FACEBOOK_ANALYTICS_ENABLED_KEY, false))

        preferences.edit { putBoolean("CONSENT_ANALYTICS_KEY", true) }
        // Runs any listener callback queued on the main looper before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(preferences.getBoolean(AnalyticsSettings.ANALYTICS_ENABLED_KEY, false))
    }
}
