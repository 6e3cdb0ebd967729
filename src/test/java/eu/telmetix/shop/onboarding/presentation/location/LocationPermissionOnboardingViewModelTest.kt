/*
 * Drives LocationPermissionOnboardingViewModel directly with recording fakes and checks what each
 * answer leaves behind: user properties, analytics markers, the stored onboarding step and the
 * navigation side effects. The events, properties and sideEffects lists collect entries in call
 * order. The view model's events LiveData is observed forever from creation, so every emitted
 * effect is captured. Onboarding state lives in real shared preferences. The only flag the fake
 * honours is ENABLE_LOGIN_DURING_ONBOARDING, which each test sets.
 */
package eu.telmetix.shop.onboarding.presentation.location

import android.content.Context
import app.analytics.events.OnboardingEvent.OnboardingAnswerSelected
import app.analytics.events.OnboardingEvent.OnboardingQuestion.LOCATION_OPTIN
import app.analytics6.CompositeTracker
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.NodeValue
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.Navigation.ToHome
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingSideEffect.Navigation.ToLogin
import onboarding.OnboardingStep
import onboarding.PreferencesOnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shop.marker.Marker
import userproperties.LocationPermissionProperty
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class LocationPermissionOnboardingViewModelTest {

    /**
     * Markers passed to the event tracker; the screen tracker drops everything it is given.
     */
    private val events = mutableListOf<Marker>()
    private val properties = mutableListOf<UserProperty>()
    private val sideEffects = mutableListOf<LocationPermissionOnboardingSideEffect>()
    /**
     * The same object is handed to the view model and read afterwards for currentStep.
     */
    private val navigator = PreferencesOnboardingNavigator(
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE),
    )

    /**
     * Each call makes a new view model with the given flag; the deeplink passed here is the one
     * the side effects must carry.
     */
    private fun viewModel(loginDuringOnboarding: Boolean) = LocationPermissionOnboardingViewModel(
        deeplinkData = "exampleshop://cart",
        analyticsTracker = CompositeTracker(
            object : EventTracker {
                override fun trackEvent(event: Marker) {
                    events += event
                }
            },
            object : ScreenTracker {
                override fun trackScreen(screen: BaseItemViewState) = Unit
            },
        ),
        setUserPropertiesUseCase = object : NodeValue {
            override fun invoke(property: UserProperty) {
                properties += property
            }
        },
        onboardingStateHandler = navigator,
        mireNorManager = object : FeatureFlagProvider {
            // True only for the login-during-onboarding flag and only when the test asks for it;
            // every other flag is off.
            override fun isEnabled(feature: FeatureFlag) =
                feature == FeatureFlag.ENABLE_LOGIN_DURING_ONBOARDING && loginDuringOnboarding
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            override fun getVariantName(feature: FeatureFlag) = ""
        },
    ).also { it.events.observeForever { effect -> sideEffects += effect } }

    @Test
    fun aDeniedPermissionIsRecordedAndCompletesOnboardingForTheHomeScreen() {
        // Denied with login off: one false property, one marker with the answer denied, the step
        // COMPLETED and a ToHome effect that carries the deeplink.
        viewModel(loginDuringOnboarding = false)
            .onIntent(OnboardingIntent.PermissionRequestResponseOnboardingIntent(isGranted = false))

        assertEquals(listOf(LocationPermissionProperty(false)), properties)
        assertEquals(listOf<Marker>(OnboardingAnswerSelected(LOCATION_OPTIN, "denied")), events)
        assertEquals(OnboardingStep.COMPLETED, navigator.currentStep)
        assertEquals(listOf<LocationPermissionOnboardingSideEffect>(ToHome("exampleshop://cart")), sideEffects)
    }

    @Test
    fun skippingSetsNoPropertyAndGoesOnToLoginWhenLoginIsPartOfOnboarding() {
        // Skip sets no property but still sends a marker, with the answer not_set; with the flag
        // on, the effect is ToLogin rather than ToHome.
        viewModel(loginDuringOnboarding = true).onIntent(OnboardingIntent.SkipIntent)

        assertEquals(emptyList<UserProperty>(), properties)
        assertEquals(listOf<Marker>(OnboardingAnswerSelected(LOCATION_OPTIN, "not_set")), events)
        assertEquals(listOf<LocationPermissionOnboardingSideEffect>(ToLogin("exampleshop://cart")), sideEffects)
    }
}
