/*
 * Drives the onboarding login step by tracking a screen view on resume and, for each intent,
 * tracking the click and emitting side effects that the fragment turns into navigation. Confirm
 * sends the user to login first, then advances onboarding only once the logged-in flow reports
 * true. Skip advances immediately. The deeplink data passed to the assisted factory goes unchanged
 * into every side effect.
 */
package eu.telmetix.shop.onboarding.presentation.login

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.analytics.events.LoginEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.compose.screen.BaseViewModel
import app.login.navigation.LoginNavigationMarker
import onboarding.OnboardingNavigator
import screens.OnboardingLoginScreen
import app.customer.session.UserLoggedInNotifier

internal class LoginViewModel @AssistedInject constructor(
    @Assisted private val deeplinkData: String?,
    private val onboardingStateHandler: OnboardingNavigator,
    private val userLoggedInNotifier: UserLoggedInNotifier,
    private val analyticsTracker: Tracker,
) : BaseViewModel<LoginNavigationMarker, LoginIntent, LoginSideEffect>(
    LoginNavigationMarker(),
) {
    /**
     * Only the latest confirm's collector is kept, so repeated taps do not stack collectors.
     */
    private var loginJob: Job? = null

    override suspend fun onResume() {
        analyticsTracker.trackScreen(OnboardingLoginScreen)
    }

    override suspend fun processIntent(intent: LoginIntent) {
        when (intent) {
            LoginIntent.ConfirmIntent -> {
                analyticsTracker.trackEvent(
                    LoginEvent.ClickLoginIntentionButton(
                        LoginEvent.SubFeature.ONBOARDING,
                    ),
                )
                // Launched separately so processIntent returns while collection keeps running
                // until a later confirm replaces it or the view model scope is cancelled.
                loginJob?.cancel()
                loginJob = viewModelScope.launch {
                    sendSideEffect(
                        LoginSideEffect.ToLogin(deeplinkData),
                    )
                    // Leaves onboarding once the user has logged in
                    userLoggedInNotifier.loggedInStateFlow.collect { loginCompleted ->
                        if (loginCompleted) {
                            // Collection does not stop after the first true value, so each further
                            // true emission runs showNext and sends ToHome again.
                            onboardingStateHandler.showNext()
                            sendSideEffect(LoginSideEffect.ToHome(deeplinkData))
                        }
                    }
                }
            }

            // Skip leaves loginJob alone, so a collector started by an earlier confirm keeps
            // running.
            LoginIntent.SkipIntent -> {
                analyticsTracker.trackEvent(LoginEvent.SkipLogin)
                // The order matches the confirm path, with showNext running before ToHome is sent.
                onboardingStateHandler.showNext()
                sendSideEffect(LoginSideEffect.ToHome(deeplinkData))
            }
        }
    }

    /**
     * Dagger implements this interface so the fragment can supply the deeplink data at runtime
     * while the other constructor parameters are injected.
     */
    @AssistedFactory
    internal fun interface ViewModelFactory {
        fun create(deeplinkData: String?): LoginViewModel
    }
}
