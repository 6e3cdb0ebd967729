package notifier

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import snackbar2.SnackbarDisplay

/**
 * Shows the app's snackbars in the ComposeView that the current screen points it at; while no
 * view is set, messages are dropped. Each message replaces the one shown before.
 */
class SnackbarNotifier : SnackbarDisplay {

    var snackbar: ComposeView? = null

    override fun showInfoSnackbar(message: String) = show(message)

    // Tapping the action's label runs the action.
    override fun showSuccessSnackbar(message: String, actionLabel: String?, action: (() -> Unit)?) =
        show(message, actionLabel, action ?: {})

    override fun showErrorSnackbar(message: String) = show(message)

    override fun showWarningSnackbar(message: String) = show(message)

    private fun show(message: String, actionLabel: String? = null, action: () -> Unit = {}) {
        val hostState = SnackbarHostState()
        snackbar?.setContent {
            LaunchedEffect(hostState) {
                if (hostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) {
                    action()
                }
            }
            SnackbarHost(hostState)
        }
    }
}
