/*
 * Renders the insights screen and carries out the one-off navigation effects that the screen
 * emits. Content draws the insight scaffold filling the screen, with a snackbar host laid over it
 * at the bottom centre. Content also creates the bottom-sheet state and the snackbar host state
 * and keeps them in fields. handleEffect reads those fields, so Content must compose at least once
 * before any effect is handled. Otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package app.energy.insight

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.screen.BaseComposeScreen
import energy.insights.presentation.InsightsEvent
import energy.insights.presentation.NavigationEffect
import energy.insights.presentation.ViewState
import eu.telmetix.shop.R
import snackbar2.SnackbarDisplay

class EnergyInsightEffects(
    override val navigator: InsightsFragmentNavigator,
    private val snackbarNotifier: SnackbarDisplay
) : BaseComposeScreen<ViewState, InsightsEvent, NavigationEffect>() {

    @Composable
    override fun Content(
        state: ViewState,
        intentExecutor: (InsightsEvent) -> Unit
    ) {
        // The remembered sheet state starts hidden. The same instance comes back on each
        // recomposition, so writing it to the field again does not reset the sheet.
        modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        // remember keeps one host across recompositions, so a queued or visible snackbar is not
        // dropped when the state changes.
        snackbarHostState = remember { SnackbarHostState() }

        Box(modifier = Modifier.fillMaxSize()) {
            InsightScaffold(
                viewState = state,
                modalBottomSheetState = modalBottomSheetState,
                intentExecutor = intentExecutor
            )
            // Declared after the scaffold so it draws on top of it inside the Box.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    /**
     * Runs in the Android context, so getString resolves text from resources. It suspends while
     * navigateUp runs, while the local snackbar is visible, and while the sheet animates open.
     */
    override suspend fun handleEffect(
        contextViewPair: ContextViewPair,
        effect: NavigationEffect
    ): Unit = with(contextViewPair.context) { when (effect) {
            is NavigationEffect.NavigateUp -> {
                navigator.navController.navigateUp()
            }
            is NavigationEffect.ShowFeedbackSuccess -> {
                // A success message goes through the injected SnackbarDisplay, not through the
                // local host.
                snackbarNotifier.showSuccessSnackbar(message = getString(R.string.snackbar_feedback_success))
            }
            is NavigationEffect.ShowFeedbackError -> {
                // An error message uses the local host; showSnackbar suspends until the Short
                // snackbar is dismissed.
                snackbarHostState.showSnackbar(
                    message =  getString(R.string.snackbar_feedback_error),
                    duration = SnackbarDuration.Short
                )
            }
            is NavigationEffect.NoEffect -> {
                // NoEffect opens the modal bottom sheet held by this screen.
                modalBottomSheetState.show()
            }
            is NavigationEffect.NavigateToWebView -> {
                val title = getString(R.string.telmetix_energy_insight_energy_free_washing_chip_title)
                // The web view always gets the same resource title, whatever URL the effect
                // carries.
                navigator.openWebView(title = title, url = effect.url)
            }
        }
    }

    private lateinit var modalBottomSheetState: ModalBottomSheetState
    private lateinit var snackbarHostState: SnackbarHostState
}
