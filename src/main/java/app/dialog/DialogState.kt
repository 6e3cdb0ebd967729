/*
 * Holds a dialog's visibility and a pending FocusManager in Compose state, so composables reading
 * them recompose on dismiss.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager

class DialogState(initialVisible: Boolean = false) {
    val visible = mutableStateOf(initialVisible)
    val pendingResult: MutableState<FocusManager?> = mutableStateOf(null)

    fun dismiss(pending: FocusManager?) {
        // When pending is null this call is skipped, but visibility is still cleared.
        pending?.s(false)
        visible.value = false
    }
}
