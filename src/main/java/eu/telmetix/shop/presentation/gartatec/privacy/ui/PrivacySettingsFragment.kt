/*
 * Hosts the privacy settings Compose screen. The view model comes from the injected factory with
 * no arguments, while the screen content and navigation handler are built lazily from this
 * fragment on first access.
 */
package eu.telmetix.shop.presentation.gartatec.privacy.ui

import app.compose.screen.ComposeFragment
import consent.EvmeDorProcessor
import app.order.cookies.CookieExplanationNavigationEvent
import app.order.cookies.PrivacySettingsBlockState
import app.order.cookies.PrivacySettingsEvent
import javax.inject.Inject
import ui.UiViewModel

class PrivacySettingsFragment :
    ComposeFragment<PrivacySettingsBlockState, PrivacySettingsEvent, CookieExplanationNavigationEvent>() {

    @Inject
    lateinit var viewModelFactory: EvmeDorProcessor.Factory

    val navigationHandler = lazy { PrivacySettingsNavigationHandler(this) }

    override val screenContent = lazy { PrivacySettingsScreen(this) }

    override fun createViewModel(): UiViewModel<PrivacySettingsBlockState, PrivacySettingsEvent, CookieExplanationNavigationEvent> =
        viewModelFactory.create()
}
