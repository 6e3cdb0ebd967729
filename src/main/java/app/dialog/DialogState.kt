package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DialogState(initialVisible: Boolean = false) {
    val visible = mutableStateOf(initialVisible)
    val pendingResult: MutableState<e2.n_2?> = mutableStateOf(null)

    /**
     * A non-null pending result is told false before the dialog hides; with null, only visibility
     * changes.
     */
    fun dismiss(pending: e2.n_2?) {
        pending?.s(false)
        visible.value = false
    }
}
