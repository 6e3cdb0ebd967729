/*
 * Starts the real main navigation graph inside a test activity, entered straight at the
 * location-permission step of the onboarding graph. It then checks that the fragment shown is
 * visible and has reported its screen exactly once. HostActivity acts as the Dagger Android
 * injector: the fragment receives a navigator over this activity and a view-model factory. That
 * factory is wired to a recording tracker, feature flags that are all off, a user-property sink
 * that drops everything and onboarding state kept in shared preferences. onCreate must attach the
 * nav host before it sets the graph, and it idles the main looper so the start destination is in
 * place before setup() returns.
 */
package eu.telmetix.shop.onboarding.presentation.location

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.NodeValue
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.AppTestRunner
import navigator.Navigator
import onboarding.PreferencesOnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import screens.LocationPermissionOnboardingScreenTracker
import userproperties.UserProperty

@RunWith(AppTestRunner::class)
class LocationPermissionOnboardingFragmentTest {

    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        lateinit var navHost: NavHostFragment
        /**
         * Every screen passed to trackScreen, in call order; the test expects exactly one entry.
         */
        val screens = mutableListOf<BaseItemViewState>()

        private val tracker = object : Tracker {
            override fun trackEvent(event: shop.marker.Marker, vararg events: shop.marker.Marker) = Unit
            override fun trackScreen(screen: BaseItemViewState) { screens += screen }
        }

        private val flags = object : FeatureFlagProvider {
            // All flags report off, so any flag-gated branch takes its disabled path.
            override fun isEnabled(feature: FeatureFlag) = false
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            override fun getVariantName(feature: FeatureFlag) = ""
        }

        private val properties = object : NodeValue {
            override fun invoke(p1: UserProperty) = Unit
        }

        /**
         * Runs for each fragment the framework injects; the cast makes any other fragment type
         * that asks for injection here fail with ClassCastException.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            fragment as LocationPermissionOnboardingFragment
            fragment.navigator = Navigator(host.NavigationHost(this))
            // The lambda's argument fills the first constructor parameter, the one the view-model
            // test names deeplinkData.
            fragment.onboardingViewModelFactory = LocationPermissionOnboardingViewModel.Factory {
                LocationPermissionOnboardingViewModel(
                    it, tracker, properties, PreferencesOnboardingNavigator(getSharedPreferences("onboarding", Context.MODE_PRIVATE)), flags,
                )
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
            navHost = NavHostFragment()
            // commitNow attaches the NavHostFragment synchronously, so its navController can be
            // read on the next line.
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, navHost).commitNow()
            val navController = navHost.navController
            val graph = navController.navInflater.inflate(R.xml.main_nav_graph)
            // The outer graph starts at the onboarding graph, and that nested graph starts at the
            // location step, so LocationPermissionOnboardingFragment is the first destination
            // shown.
            graph.setStartDestination(R.id.onboardingGraph)
            (graph.findNode(R.id.onboardingGraph) as NavGraph).setStartDestination(R.id.locationPermissionOnboardingFragment)
            // The start destination receives this bundle as its arguments, with the deeplink under
            // deeplinkData.
            navController.setGraph(graph, bundleOf("deeplinkData" to "exampleshop://cart"))
            // Runs pending main-looper work, so the transaction that shows the start destination
            // completes inside onCreate.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theLocationScreenIsShownAndTrackedOnResume() {
        // setup() drives create, start and resume, so the screen has been tracked by the time
        // get() returns.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        val screen = activity.navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(screen is LocationPermissionOnboardingFragment)
        assertTrue(screen!!.requireView().isShown)
        // A single entry means the screen was tracked once, and with nothing else tracked before
        // it.
        assertEquals(listOf<BaseItemViewState>(LocationPermissionOnboardingScreenTracker), activity.screens)
    }
}
