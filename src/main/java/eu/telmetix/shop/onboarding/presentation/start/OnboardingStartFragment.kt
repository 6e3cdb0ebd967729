/*
 * Entry screen of onboarding that routes straight to the screen for the navigator's current step.
 * The view model comes from a custom factory that reads the injected assisted factory and the nav
 * arguments, so injection in onCreate has to happen before the view model is first used.
 * onViewCreated subscribes to the view model's events, then sends one navigation event chosen from
 * the current step, and handleSideEffect turns that event into a navigation action or opens the
 * main activity.
 */
package eu.telmetix.shop.onboarding.presentation.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.Navigation.ToEvmeDor
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.Navigation.ToHome
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.Navigation.ToLanguageAndRegion
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.Navigation.ToLocation
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.Navigation.ToLogin
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.Navigation.ToNotification
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartSideEffect.NoSideEffect
import extensions.navigateWithDirections
import extensions.observeLiveData
import extensions.openMainActivity
import injection.FragmentInjector
import javax.inject.Inject
import onboarding.OnboardingStep
import app.onboarding3.ActionOnboardingStartEvmeDorOnBoardingFragment
import app.onboarding3.ActionOnboardingStartLanguageAndRegionFragment
import app.onboarding3.ActionOnboardingStartLocationOnboardingFragment
import app.onboarding3.ActionOnboardingStartLoginFragment
import app.onboarding3.ActionOnboardingStartNotificationOnboardingFragment
import app.onboarding3.OnboardingStartFragmentArgs

class OnboardingStartFragment : Fragment(R.layout.fragment_onboarding_loading) {

    /**
     * Internal so that OnboardingStartViewModelFactory can read the deep link argument.
     */
    internal val navArguments: OnboardingStartFragmentArgs by navArgs()

    /**
     * Set by FragmentInjector in onCreate; the view model factory reads it, so touching the view
     * model earlier would fail on an uninitialised lateinit.
     */
    @Inject
    lateinit var viewModelFactory: OnboardingStartViewModel.OnboardingStartViewModelFactory

    /**
     * Created lazily on first access, which in this class happens in onViewCreated, after
     * injection.
     */
    private val viewModel: OnboardingStartViewModel by viewModels {
        OnboardingStartViewModelFactory(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view, and so before the view model is
        // created.
        FragmentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the events below are sent, so they go through
        // handleSideEffect.
        observeLiveData(owner = this, target = viewModel.events, observer = this::handleSideEffect)
        // The deep link travels with every navigation event and is null if there is no state.
        val deeplinkData = viewModel.uiState.value?.deeplinkData
        // Each onboarding step maps to exactly one navigation event, e.g. LOGIN sends ToLogin;
        // this runs each time the view is created, so a recreated view routes again.
        when (viewModel.onboardingStateHandler.currentStep) {
            OnboardingStep.NOTIFICATION_PREFERENCES -> viewModel.sendEvent(OnboardingStartSideEffect.Navigation.ToNotification(deeplinkData = deeplinkData))
            OnboardingStep.LANGUAGE_SELECTION -> viewModel.sendEvent(OnboardingStartSideEffect.Navigation.ToLanguageAndRegion(deeplinkData = deeplinkData))
            OnboardingStep.CONSENT_MODE -> viewModel.sendEvent(OnboardingStartSideEffect.Navigation.ToEvmeDor(deeplinkData = deeplinkData))
            OnboardingStep.LOCATION_PERMISSION -> viewModel.sendEvent(OnboardingStartSideEffect.Navigation.ToLocation(deeplinkData = deeplinkData))
            OnboardingStep.LOGIN -> viewModel.sendEvent(OnboardingStartSideEffect.Navigation.ToLogin(deeplinkData = deeplinkData))
            OnboardingStep.COMPLETED -> viewModel.sendEvent(OnboardingStartSideEffect.Navigation.ToHome(deeplinkData = deeplinkData))
        }
    }

    /**
     * The language and consent destinations take the deep link under the `onboardingDeeplinkData`
     * argument name, the others as `deeplinkData`. ToHome leaves the navigation graph and opens
     * the main activity, and NoSideEffect does nothing.
     */
    private fun handleSideEffect(sideEffect: OnboardingStartSideEffect) {
        when (sideEffect) {
            is ToNotification -> navigateWithDirections(fragment = this, action = ActionOnboardingStartNotificationOnboardingFragment(deeplinkData = sideEffect.deeplinkData))
            is ToLocation -> navigateWithDirections(fragment = this, action = ActionOnboardingStartLocationOnboardingFragment(deeplinkData = sideEffect.deeplinkData))
            is ToEvmeDor -> navigateWithDirections(fragment = this, action = ActionOnboardingStartEvmeDorOnBoardingFragment(onboardingDeeplinkData = sideEffect.deeplinkData))
            is ToLanguageAndRegion -> navigateWithDirections(fragment = this, action = ActionOnboardingStartLanguageAndRegionFragment(onboardingDeeplinkData = sideEffect.deeplinkData))
            is ToLogin -> navigateWithDirections(fragment = this, action = ActionOnboardingStartLoginFragment(deeplinkData = sideEffect.deeplinkData))
            is ToHome -> openMainActivity(fragment = this, deeplinkData = sideEffect.deeplinkData)
            is NoSideEffect -> Unit
        }
    }
}
