/*
 * Location permission step of onboarding. Buttons built with Compose send intents to the view
 * model, and the view model answers with side effects that this fragment carries out: it launches
 * the permission prompt or leaves the screen. The prompt's result goes back to the view model as
 * an intent, which closes the loop. The deeplink data comes from the navigation arguments and is
 * passed on to home or login. Injection in onCreate must run before the view model is first read,
 * because its factory uses the injected assisted factory.
 */
package eu.telmetix.shop.onboarding.presentation.location

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.databinding.FragmentLocationPermissionOnboardingBinding
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.Navigation.ToHome
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.Navigation.ToLogin
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.PermissionRequest.RequestLocationPermission
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent.RequestPermissionIntent
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent.SkipIntent
import extensions.isLightMode
import extensions.navigateWithDirections
import extensions.observeLiveData
import extensions.openMainActivity
import extensions.setInsetsListener as setInsetsListenerS
import extensions.updateLightStatusBars
import injection.FragmentInjector
import javax.inject.Inject
import navigator.Navigator
import app.onboarding.location.ActionLocationPermissionOnboardingFragmentToLoginFragment
import app.onboarding.location.LocationPermissionOnboardingFragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Onboarding screen that asks the user to share their location and passes the deeplink data on to the next screen.
 */
internal class LocationPermissionOnboardingFragment :
    Fragment(R.layout.fragment_location_permission_onboarding) {

    /**
     * Read by OnboardingViewModelFactory to give the view model its deeplink data.
     */
    val navArgs by navArgs<LocationPermissionOnboardingFragmentArgs>()

    private val binding by viewBinding(FragmentLocationPermissionOnboardingBinding::bind)

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var onboardingViewModelFactory: LocationPermissionOnboardingViewModel.Factory

    /**
     * Created lazily on first access through the custom factory, which needs the lateinit
     * onboardingViewModelFactory to be set already.
     */
    private val viewModel: LocationPermissionOnboardingViewModel by viewModels {
        OnboardingViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before onViewCreated and onResume, the first places that
        // touch viewModel, so the lateinit factory is set in time.
        FragmentInjector.inject(this)
    }

    /**
     * Requests the location permission and passes the result on to the view model.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.onIntent(OnboardingIntent.PermissionRequestResponseOnboardingIntent(isGranted))
    }

    override fun onResume() {
        super.onResume()
        // The view model only records a screen view for this intent. Because the permission dialog
        // pauses the fragment, returning from it resumes the fragment and records the screen
        // again.
        viewModel.onIntent(OnboardingIntent.NavigationIntent.CloseIntent)
    }

    override fun onStart() {
        super.onStart()
        // Chooses the status bar icon contrast for the current light or dark mode each time the
        // fragment starts.
        updateLightStatusBars(isLightMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setInsetsListenerS()

        with(binding) {
            // Share leads to the permission prompt through a RequestLocationPermission side
            // effect. Don't share skips straight to completing onboarding.
            viewButtonShareLocation.setContent { ShareButtonContent { viewModel.onIntent(RequestPermissionIntent) } }
            viewButtonDontShareLocation.setContent { DontShareButtonContent { viewModel.onIntent(SkipIntent) } }
        }

        // Every side effect emitted on events goes through performSideEffect.
        observeLiveData(viewModel.events, ::performSideEffect)
    }

    private fun performSideEffect(sideEffect: LocationPermissionOnboardingSideEffect) {
        when (sideEffect) {
            RequestLocationPermission -> {
                // The granted or denied result comes back through permissionLauncher's callback as
                // PermissionRequestResponseOnboardingIntent.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            is ToHome -> {
                // Leaves this activity for the main one, carrying the possibly null deeplink data.
                openMainActivity(sideEffect.deeplinkData)
            }
            is ToLogin -> {
                // Stays in the navigation graph and goes to login with the same deeplink data.
                navigateWithDirections(ActionLocationPermissionOnboardingFragmentToLoginFragment(sideEffect.deeplinkData))
            }
        }
    }
}
