/*
 * Hosts the onboarding login step, where two Compose buttons dispatch ConfirmIntent or SkipIntent
 * to a view model built from the navigation argument's deeplink data. The resulting side effects
 * either open the login screen or open the main activity with that deeplink data. Dependencies are
 * injected in onAttach, which fills the lateinit factory that getViewModel reads.
 */
package eu.telmetix.shop.onboarding.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.onboarding.databinding.FragmentOnboardingLoginBinding
import extensions.isLightMode
import extensions.navigateWithDirections
import extensions.openMainActivity
import extensions.setInsetsListener
import extensions.updateLightStatusBars
import injection.FragmentInjector
import javax.inject.Inject
import app.compose.screen.BaseFragment
import app.compose.screen.BaseViewModel
import app.login.navigation.ActionToLoginFragment
import app.login.navigation.LoginFragmentArgs
import app.login.navigation.LoginNavigationMarker
import by.kirich1409.viewbindingdelegate.viewBinding

internal class LoginFragment :
    BaseFragment<LoginNavigationMarker, LoginIntent, LoginSideEffect>(R.layout.fragment_onboarding_login) {

    @Inject
    internal lateinit var viewModelFactory: LoginViewModel.ViewModelFactory

    private val binding by viewBinding(FragmentOnboardingLoginBinding::bind)

    private val args by navArgs<LoginFragmentArgs>()

    /**
     * The deeplink data from the navigation arguments is handed to the factory, so it reaches the
     * view model and, through it, the side effects.
     */
    override fun getViewModel(): BaseViewModel<LoginNavigationMarker, LoginIntent, LoginSideEffect> =
        viewModelFactory.create(args.deeplinkData)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills viewModelFactory, and reading that lateinit field before this call would
        // throw.
        FragmentInjector.inject(this)
    }

    override fun onEffect(sideEffect: LoginSideEffect) {
        when (sideEffect) {
            is LoginSideEffect.ToHome -> {
                // This leaves onboarding for the main activity and forwards the deeplink data the
                // view model was created with.
                openMainActivity(sideEffect.deeplinkData)
            }

            is LoginSideEffect.ToLogin -> {
                navigateToLogin()
            }
        }
    }

    /**
     * The blockState argument is not read, and each call sets both Compose contents again with
     * click handlers that only forward intents.
     */
    override fun renderState(blockState: LoginNavigationMarker) {
        with(binding) {
            confirm.setContent {
                LoginContent(
                    onClick = { dispatchIntent(LoginIntent.ConfirmIntent) },
                )
            }

            skip.setContent {
                SkipContent(
                    onClick = { dispatchIntent(LoginIntent.SkipIntent) },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The status bar icon style follows the current light or dark mode each time the fragment
        // starts.
        updateLightStatusBars(isLightMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setInsetsListener()
    }

    /**
     * This opens the login screen and tags it with the onboarding source for analytics.
     */
    private fun navigateToLogin() {
        navigateWithDirections(
            ActionToLoginFragment(
                LoginScreenViewSource.ONBOARDING,
            ),
        )
    }
}
