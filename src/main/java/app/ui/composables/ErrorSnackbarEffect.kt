/*
 * Suspend block, usable directly as a coroutine launch body, that shows the given text as an error
 * snackbar.
 */
package app.ui.composables

import kotlinx.coroutines.CoroutineScope
import snackbar2.SnackbarDisplay

class ErrorSnackbarEffect(
    val snackbarNotifier: SnackbarDisplay,
    val snackbarTextToShow: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarNotifier.showErrorSnackbar(snackbarTextToShow)
    }
}
