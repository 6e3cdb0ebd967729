/*
 * Checks DebugToolViewModel against real shared preferences, with the "debug" file backing both
 * the raw prefs and its PreferencesStore and the "device" file backing SettingsStore. A blank
 * store id clears the stored one, and a device name is saved while PRODUCT_ID_KEY is removed and a
 * restart is requested. A stored "alpha" environment opens the selection on ACCEPTANCE.
 */
package eu.telmetix.shop.debugtool.presentation

import android.content.Context
import app.common2.BuildType
import app.media.PreferencesStore
import app.media.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugToolViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("debug", Context.MODE_PRIVATE)
    private val device = app.getSharedPreferences("device", Context.MODE_PRIVATE)
    private val viewModel = DebugToolViewModel(prefs, PreferencesStore(prefs), SettingsStore(device))

    @Test
    fun aBlankStoreIdRemovesTheStoredOneAndANewDeviceNameDropsTheProductId() {
        viewModel.handleIntent(DebugToolIntent.SetQuincyStoreId("42"))
        assertEquals("42", prefs.getString("USER_IN_GEOFENCE_STORE_ID_KEY", null))
        // A whitespace-only id counts as blank and removes the key instead of storing the spaces.
        viewModel.handleIntent(DebugToolIntent.SetQuincyStoreId("  "))
        assertFalse(prefs.contains("USER_IN_GEOFENCE_STORE_ID_KEY"))

        device.edit().putString("PRODUCT_ID_KEY", "p1").apply()
        viewModel.handleIntent(DebugToolIntent.SetDeviceNameClicked("Pixel X"))
        assertEquals("Pixel X", prefs.getString("DEVICE_MODEL_KEY", null))
        assertFalse(device.contains("PRODUCT_ID_KEY"))
        // events holds only the latest navigation, so each check reads it right after its intent.
        assertEquals(DebugToolNavigation.Restart, viewModel.events.value)

        prefs.edit().putString("ENVIRONMENT_KEY", "alpha").apply()
        viewModel.handleIntent(DebugToolIntent.EnvOptionsClicked)
        assertEquals(DebugToolNavigation.ToEnvironmentSelection(BuildType.ACCEPTANCE), viewModel.events.value)
    }
}
