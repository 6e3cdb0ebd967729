/*
 * Turns the location onboarding intents into analytics events, a stored location-permission user
 * property and navigation side effects. A share request only asks the fragment to show the
 * permission prompt. The prompt's answer, or a skip, then finishes onboarding. Finishing marks
 * onboarding as complete and sends either ToLogin or ToHome, chosen by a remote feature flag. The
 * deeplink data given at creation lives in the view state, and it is read back from there when
 * navigating.
 */
package eu.telmetix.shop.onboarding.presentation.location

import app.analytics.events.OnboardingEvent.OnboardingAnswerSelected
import app.analytics.events.OnboardingEvent.OnboardingQuestion.LOCATION_OPTIN
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.Navigation.ToHome
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.Navigation.ToLogin
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.PermissionRequest.RequestLocationPermission
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent.NavigationIntent
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent.PermissionRequestResponseOnboardingIntent
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent.RequestPermissionIntent
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent.SkipIntent
import app.featureflag.FeatureFlag
import features.RemoteFeatureManager
import app.onboarding.location.LocationPermissionOnboardingViewState
import screens.LocationPermissionOnboardingScreenTracker
import state.OnboardingStateHandler
import tracking.AnalyticsTracker
import usecases.SetLocationPermissionProperty
import userproperties.LocationPermissionProperty
import app.common2.BaseViewModel

/**
 * The assisted deeplinkData only seeds the initial view state. The other dependencies come from
 * the dependency graph.
 */
internal class LocationPermissionOnboardingViewModel @AssistedInject constructor(
    @Assisted deeplinkData: String?,
    private val analyticsTracker: AnalyticsTracker,
    private val setUserPropertiesUseCase: SetLocationPermissionProperty,
    private val onboardingStateHandler: OnboardingStateHandler,
    private val mireNorManager: RemoteFeatureManager
) : BaseViewModel<LocationPermissionOnboardingViewState, LocationPermissionOnboardingSideEffect>(
    LocationPermissionOnboardingViewState(deeplinkData = deeplinkData)
) {
    /**
     * Lets callers supply the runtime deeplink data while Dagger fills in the injected
     * dependencies.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            deeplinkData: String?
        ): LocationPermissionOnboardingViewModel
    }

    fun onIntent(onboardingIntent: OnboardingIntent) = when (onboardingIntent) {
        RequestPermissionIntent -> {
            sendEvent(RequestLocationPermission)
        }

        is PermissionRequestResponseOnboardingIntent -> {
            // Both branches store the user property, but only the granted branch uses "allowed"
            // and the other uses "denied". Either way onboarding then completes.
            if (onboardingIntent.isGranted) {
                analyticsTracker.trackEvent(OnboardingAnswerSelected(LOCATION_OPTIN, "allowed"))
                setUserPropertiesUseCase(LocationPermissionProperty(true))
            } else {
                setUserPropertiesUseCase(LocationPermissionProperty(false))
                analyticsTracker.trackEvent(OnboardingAnswerSelected(LOCATION_OPTIN, "denied"))
            }
            completeOnboarding()
        }

        SkipIntent -> {
            // A skip records "not_set" and writes no location-permission property, unlike an
            // answered prompt.
            analyticsTracker.trackEvent(OnboardingAnswerSelected(LOCATION_OPTIN, "not_set"))
            completeOnboarding()
        }

        NavigationIntent.CloseIntent -> {
            // Screen tracking only; nothing is navigated or changed here.
            analyticsTracker.trackScreen(LocationPermissionOnboardingScreenTracker)
        }
    }

    private fun completeOnboarding() {
        // Onboarding is marked complete before any navigation event is sent.
        onboardingStateHandler.completeOnboarding()
        // The value is null if the state holder has no value yet or if no deeplink was given, and
        // null is then forwarded unchanged.
        val deeplinkData = viewState.value?.deeplinkData
        // With the flag on the user goes to login, for example, and with it off they go straight
        // home.
        if (mireNorManager.isEnabled(FeatureFlag.ENABLE_LOGIN_DURING_ONBOARDING)) {
            sendEvent(ToLogin(deeplinkData))
        } else {
            sendEvent(ToHome(deeplinkData))
        }
    }
}
