/*
 * Stores two one-way "seen" flags in SharedPreferences behind the ConnectionHandler calls. start
 * saves the modal flag and pushes true into the StateFlow, so collectors see it right away. stop
 * saves only the bottom-sheet flag. isActive returns that flag as it was read when the object was
 * built, so it does not change after stop on the same instance.
 */
package app.blackfriday

import android.content.SharedPreferences
import androidx.core.content.edit
import app.session3.ConnectionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BlackFridayPreferences(
    private val preferences: SharedPreferences,
) : ConnectionHandler {
    /**
     * The flow starts from the stored value, so a user who has already seen the modal gets true on
     * first collection.
     */
    private val modalSeenState = MutableStateFlow(preferences.getBoolean(hasSeenModalKey, false))
    private val modalSeenFlow = modalSeenState.asStateFlow()
    private val bottomSheetSeen = preferences.getBoolean(hasSeenBottomSheetKey, false)

    override fun start() {
        preferences.edit {
            putBoolean(hasSeenModalKey, true)
        }

        modalSeenState.value = true
    }

    override fun stop() {
        preferences.edit {
            putBoolean(hasSeenBottomSheetKey, true)
        }
    }

    override fun isActive(): Boolean = bottomSheetSeen
    override fun stateFlow(): StateFlow<Boolean> = modalSeenFlow

    private companion object {
        private const val hasSeenModalKey = "user_has_seen_black_friday_modal_key"
        private const val hasSeenBottomSheetKey = "user_has_seen_black_friday_bottom_sheet_key"
    }
}
