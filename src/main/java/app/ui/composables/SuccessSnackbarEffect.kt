/*
 * Suspend block for coroutine launch that shows the given text as a success snackbar, passing null
 * for both other arguments.
 */
package app.ui.composables

import kotlinx.coroutines.CoroutineScope
import snackbar2.SnackbarDisplay

class SuccessSnackbarEffect(
    val snackbarNotifier: SnackbarDisplay,
    val snackbarTextToShow: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarNotifier.showSuccessSnackbar(snackbarTextToShow, null, null)
    }
}
