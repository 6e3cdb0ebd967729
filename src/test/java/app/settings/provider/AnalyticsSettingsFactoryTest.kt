/*
 * Checks that AnalyticsSettingsFactory builds settings that read analytics consent from the
 * "TELMETIX" preferences file, which ServiceModule opens from the context it is given. The consent
 * is written before the factory is built, and the result is read through AnalyticsSettings.
 */
package app.settings.provider

import analytics.AnalyticsSettings
import android.content.Context
import androidx.core.content.edit
import app.modules.ServiceModule
import com.google.firebase.analytics.FirebaseAnalytics
import locale.LocaleManager
import locale.LocaleManagerProvider
import locale.LocaleMapperImpl
import locale.LocalePreferences
import logging.Logger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.data.NotificationPreferenceMapper
import provider.InstanceFactory
import java.lang.reflect.Proxy
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class AnalyticsSettingsFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `settings read the consent stored in the app preferences that the service module opens`() {
        // Writing true under ANALYTICS_ENABLED_KEY is what the first assertion reads back. Nothing
        // is written for Facebook, and that setting reads false.
        context.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE).edit {
            putBoolean(AnalyticsSettings.ANALYTICS_ENABLED_KEY, true)
        }
        // Proxy logger that returns Unit for every call.
        val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> Unit } as Logger
        val mapper = LocaleMapperImpl()
        val factory = AnalyticsSettingsFactory(
            NotificationPreferenceMapper(0),
            ServiceModule(2, Provider<Context> { context }),
            InstanceFactory(FirebaseAnalytics.getInstance(context)),
            LocaleManagerProvider { LocaleManager(LocalePreferences(context.getSharedPreferences("locale", 0), mapper), mapper, logger) },
        )

        // get is cast to AnalyticsSettings to reach the consent getters.
        val settings = factory.get() as AnalyticsSettings

        assertTrue(settings.isAnalyticsEnabled())
        assertFalse(settings.isFacebookAnalyticsEnabled())
    }
}
