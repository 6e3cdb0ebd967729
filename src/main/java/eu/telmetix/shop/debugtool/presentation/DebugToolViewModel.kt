/*
 * Turns debug screen intents into preference writes and navigation events. The screen passes each
 * intent to handleIntent, which reads or writes SharedPreferences and the two stores, then emits
 * one DebugToolNavigation through BaseViewModel.sendEvent. Nothing in this class sets state, so
 * the screen reacts only to events.
 */
package eu.telmetix.shop.debugtool.presentation

import android.content.SharedPreferences
import androidx.core.content.edit
import app.common2.BaseViewModel
import app.common2.BuildType
import app.media.PreferencesStore
import app.media.SettingsStore
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation.OpenHemingwayComponents
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation.OpenOrderMockTool
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation.OpenRemoteFeaturesSelector
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation.OpenVideoUploadTool
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation.Restart
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation.ToEnvironmentSelection
import state.DebugToolState

class DebugToolViewModel constructor(
    val sharedPreferences: SharedPreferences,
    private val debugUserDeviceModelStore: PreferencesStore,
    private val userDeviceStore: SettingsStore
) : BaseViewModel<DebugToolState, DebugToolNavigation>(null) {

    /** The store of the device model that DebugFragment shows as the name field's hint. */
    val deviceSettings: PreferencesStore get() = debugUserDeviceModelStore

    /**
     * Each branch ends in exactly one sendEvent. Only SetDeviceNameClicked and SetQuincyStoreId
     * write storage, and both do so before sending Restart.
     */
    fun handleIntent(intent: DebugToolIntent) {
        when (intent) {
            DebugToolIntent.EnvOptionsClicked -> {
                // Falls back to "release" when the key is absent. orEmpty on the next line covers
                // a stored null, so fromString never gets null.
                val currentEnv = sharedPreferences.getString("ENVIRONMENT_KEY", "release")
                sendEvent(ToEnvironmentSelection(BuildType.fromString(currentEnv.orEmpty())))
            }

            DebugToolIntent.OpenMockTool -> {
                sendEvent(OpenOrderMockTool)
            }

            DebugToolIntent.HemingwayComponents -> {
                sendEvent(OpenHemingwayComponents)
            }

            DebugToolIntent.RemoteFeaturesClicked -> {
                sendEvent(OpenRemoteFeaturesSelector)
            }

            is DebugToolIntent.SetDeviceNameClicked -> {
                // The model is saved and the product id cleared before Restart is sent, so both
                // writes are made by the time the restart event goes out.
                debugUserDeviceModelStore.setDeviceModel(intent.deviceName)
                userDeviceStore.setProductId(null)
                sendEvent(Restart)
            }

            is DebugToolIntent.SetQuincyStoreId -> {
                // Blank input, whether empty or only spaces such as "  ", removes the key instead
                // of storing it. Other input is stored untrimmed, so " 12 " keeps its spaces.
                if (intent.storeId.isBlank()) {
                    // The core-ktx edit block applies by default, so the in-memory preferences
                    // change at once and the disk write happens asynchronously.
                    sharedPreferences.edit {
                        remove("USER_IN_GEOFENCE_STORE_ID_KEY")
                    }
                } else {
                    sharedPreferences.edit {
                        this.putString("USER_IN_GEOFENCE_STORE_ID_KEY", intent.storeId)
                    }
                }
                sendEvent(Restart)
            }

            DebugToolIntent.ClearCache -> {
                sendEvent(Restart)
            }

            DebugToolIntent.VideoUploadToolClicked -> {
                sendEvent(OpenVideoUploadTool)
            }
        }
    }
}
