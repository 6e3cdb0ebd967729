/*
 * Shows the onboarding consent screen inside a dialog sheet. Content hands both drawing and
 * intents to an EvmeDorOnBoardingScreen built for the same sheet. handleEffect dismisses the sheet
 * when SyncRequested arrives.
 */
package eu.telmetix.shop.evmedor.ui.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import app.compose.screen.BaseComposeScreen
import app.consent.model.ConsentIntent
import consentmodel.ConsentEvent
import consentmodel.ConsentState
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingScreen

/** The consent-mode sheet's content: the onboarding consent step's screen; the stored choice closes the sheet. */
internal class EvmeDorScreenContent(
    private val sheet: DialogFragment,
) : BaseComposeScreen<ConsentState, ConsentIntent, ConsentEvent>() {

    /**
     * Made once with this screen, so every recomposition draws through the same instance.
     */
    private val consentScreen = EvmeDorOnBoardingScreen(sheet)

    @Composable
    override fun Content(state: ConsentState, onIntent: (ConsentIntent) -> Unit) = consentScreen.Content(state, onIntent)

    override suspend fun handleEffect(pair: ContextViewPair, effect: ConsentEvent) {
        when (effect) {
            ConsentEvent.SyncRequested -> sheet.dismiss()
        }
    }
}
