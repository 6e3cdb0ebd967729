/*
 * Hosts the onboarding screen in a Compose fragment. Its view model comes from an injected
 * factory, fed with deeplink data taken from the navigation arguments. The status bar icon style
 * follows the current theme each time the fragment starts.
 */
package eu.telmetix.shop.onboarding.presentation.evmedor.ui

import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import app.consent.effects.EvmeDorOnBoardingEffect
import app.consent.mvi.EvmeDorOnBoardingAction
import app.consent.mvi.EvmeDorOnBoardingState
import app.consent3.EvmeDorOnBoardingFragmentArgs
import app.mvi.ViewModelFactoryResult
import extensions.isLightMode
import extensions.updateLightStatusBars
import chat.di.EvmeDorOnBoardingComponent
import javax.inject.Inject

class EvmeDorOnBoardingFragment :
    ComposeFragment<EvmeDorOnBoardingState, EvmeDorOnBoardingAction, EvmeDorOnBoardingEffect>() {

    @Inject
    lateinit var viewModelFactory: EvmeDorOnBoardingComponent.Factory

    private val args by navArgs<EvmeDorOnBoardingFragmentArgs>()

    private val viewModelLazy = lazy { EvmeDorOnBoardingScreen(this) }

    /**
     * Nothing here is cached, so each call runs create() again. navArgs reads the fragment's
     * arguments, so this must run after they are set.
     */
    override fun getViewModel(): ViewModelFactoryResult<EvmeDorOnBoardingState, EvmeDorOnBoardingAction, EvmeDorOnBoardingEffect> =
        viewModelFactory.create(args.onboardingDeeplinkData)

    override fun getViewModelLazy(): Lazy<*> = viewModelLazy

    override fun onStart() {
        super.onStart()
        updateLightStatusBars(isLightMode())
    }
}
