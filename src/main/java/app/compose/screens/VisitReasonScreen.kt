/*
 * Renders the visit reason screen and reacts to its effects. renderState keeps the event sink,
 * draws QuincyContent and reports the visitor name left in the current back stack entry's saved
 * state. handleEffect turns each effect into navigation, a pop to home, or an error dialog whose
 * dismissal goes back through the stored sink.
 */
package app.compose.screens

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.dialog2.AlertDialogHelper
import app.nav.ScreenHost
import app.di9.VisitReasonEffect
import app.di9.VisitReasonEvent
import app.solrovex.SolroVexUiState
import dialogs.gotSelectError
import navigation.navigateSafe

/**
 * Screen module providing visit reason selection and handling.
 *
 * This class combines navigation, UI rendering, and effect handling
 * for the visit reason selection screen.
 */
internal class VisitReasonScreen(
    private val navigator: ScreenHost,
    private val dialogBuilder: AlertDialogHelper,
) : BaseComposeScreen<SolroVexUiState, VisitReasonEvent, VisitReasonEffect>() {

    /**
     * Filled by renderState; the dismissal callback of the error dialog is a no-op if no render
     * has happened yet.
     */
    private var intentExecutor: ((VisitReasonEvent) -> Unit)? = null

    @Composable
    override fun renderState(
        state: SolroVexUiState,
        intentExecutor: (VisitReasonEvent) -> Unit,
    ) {
        this.intentExecutor = intentExecutor
        QuincyContent(state, intentExecutor)

        // Read the visitor name stored in the current back stack entry, then clear it
        val visitorName = navigator.getNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("VISITOR_NAME_KEY")
            ?.value

        // Clearing the name after the read means only the first composition sees it; later ones
        // read null.
        navigator.getNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.set("VISITOR_NAME_KEY", null)

        // Runs on every composition of renderState, so ScreenInitialized can arrive more than
        // once, normally with a null name after the first.
        intentExecutor.invoke(VisitReasonEvent.ScreenInitialized(visitorName))
    }

    override suspend fun handleEffect(
        view: BaseComposeScreen.ContextViewPair,
        effect: VisitReasonEffect,
    ) {
        val context = view.context

        // Each navigation effect wraps its visitDetails in the matching NavDirections class.
        when (effect) {
            is VisitReasonEffect.ToVisitName -> navigator.getNavController()
                .navigateSafe(ActionToVisitName(visitDetails = effect.visitDetails))

            is VisitReasonEffect.ToLorveTec -> navigator.getNavController()
                .navigateSafe(ActionToLorveTec(visitDetails = effect.visitDetails))

            is VisitReasonEffect.ToPickUpOrder -> navigator.getNavController()
                .navigateSafe(ActionToPickUpOrder(visitDetails = effect.visitDetails))

            VisitReasonEffect.ShowReasonError -> {
                dialogBuilder.gotSelectError(context, false) {
                    intentExecutor?.invoke(VisitReasonEvent.ErrorDialogDismissed)
                }
            }

            VisitReasonEffect.OpenStartScreen -> navigator.getNavController().h()

            // Navigate to the home screen
            VisitReasonEffect.OpenHome -> navigator.popToHome()
        }
    }
}
