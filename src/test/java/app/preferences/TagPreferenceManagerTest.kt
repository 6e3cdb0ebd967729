/*
 * Exercises TagPreferenceManager against the real push SDK channel, set up fresh by preferences()
 * in each test, with a LocalePreferences store on Robolectric shared preferences. The tag test
 * reads the channel's tags back through the SDK and filters them by the language_ and country_
 * prefixes. The category test reads back through getCategories.
 */
package app.preferences

import android.app.Application
import android.content.Context
import app.injection.UAirshipChannelProvider
import app.injection.UAirshipInstanceProvider
import app.notifications.preferences.NotificationPreferences.PushCategory
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagPreferenceManagerTest {

    private fun preferences(): TagPreferenceManager {
        val application = RuntimeEnvironment.getApplication()
        UAirship.h(application, AirshipConfigOptions.a_2().b(), null)
        val localeStore = LocalePreferences(
            application.getSharedPreferences("locale", Context.MODE_PRIVATE),
            LocaleMapperImpl()
        )
        return TagPreferenceManager(UAirshipChannelProvider(), UAirshipInstanceProvider(), localeStore)
    }

    @Test
    fun aNewLanguageReplacesTheLanguageTagAndLeavesTheCountryTag() {
        val preferences = preferences()

        // The calls run in order. After EN_NL and then FR_BE, the assertions expect exactly
        // language_fr and country_be, the values of the last locale set.
        preferences.removeQuietHours(SupportedLocale.NL_BE)
        preferences.setQuietHours(SupportedLocale.EN_NL)
        preferences.setQuietHours(SupportedLocale.FR_BE)

        val tags = UAirship.g().i.f()
        assertEquals(setOf("language_fr"), tags.filter { it.startsWith("language_") }.toSet())
        assertEquals(setOf("country_be"), tags.filter { it.startsWith("country_") }.toSet())
    }

    @Test
    fun anAddedCategoryIsReadBackUntilItIsRemoved() {
        val preferences = preferences()

        // A category that is added, then removed, must show up in getCategories and then be gone.
        preferences.addCategory(PushCategory.ORDER_INFO)
        assertTrue(PushCategory.ORDER_INFO in preferences.getCategories())

        preferences.removeCategory(PushCategory.ORDER_INFO)
        assertFalse(PushCategory.ORDER_INFO in preferences.getCategories())
    }
}
