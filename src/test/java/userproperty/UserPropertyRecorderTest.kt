/*
 * Checks that UserPropertyRecorder, given a successful property, encodes it with PreferenceMappers
 * and writes it through UserPropertyPreferences. Each test then reads the encoded string back from
 * the same SharedPreferences file the recorder writes to.
 */
package userproperty

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.data.CookieCategories
import preferences.data.NotificationPreferenceMapper
import preferences.data.PreferenceMappers
import userproperties.CookiePreferenceProperty
import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference
import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference.ExtendedPreferenceCategory
import userproperties.NotificationPreferenceProperty
import websocket.UserPropertyPreferences

@RunWith(RobolectricTestRunner::class)
class UserPropertyRecorderTest {

    /**
     * The recorder is built over this same file, so the tests can read back exactly what it wrote.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("TELMETIX-USER-PROPERTIES", Context.MODE_PRIVATE)
    private val recorder = UserPropertyRecorder(
        listOf(UserPropertyPreferences(preferences)),
        PreferenceMappers(NotificationPreferenceMapper(), CookieCategories()),
    )

    @Test
    fun notificationTypesAreStoredAsSortedCodes() {
        // The set is given as stores, news, promotional, yet the stored value lists its three
        // codes sorted and joined with dots, so the order of the set does not matter.
        recorder.onSuccess(NotificationPreferenceProperty(setOf("stores", "news", "promotional")))

        assertEquals("a1.b1.e1", preferences.getString("user_notification_pref", null))
    }

    @Test
    fun extendedCookieCategoriesAreStoredInTheirFixedOrder() {
        // MARKETING is chosen before FUNCTIONAL, but the stored value is "functional|marketing":
        // lower-case names in a fixed order, joined with "|".
        val chosen = listOf(ExtendedPreferenceCategory.MARKETING, ExtendedPreferenceCategory.FUNCTIONAL)

        recorder.onSuccess(CookiePreferenceProperty(ExtendedPreference(chosen)))

        assertEquals("functional|marketing", preferences.getString("cookie_preference", null))
    }
}
