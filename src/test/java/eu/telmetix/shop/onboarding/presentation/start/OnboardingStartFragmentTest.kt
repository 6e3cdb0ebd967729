/*
 * Hosts the main navigation graph in a test activity entered at the onboarding graph. It checks
 * that, when onboarding is already finished, the start screen is shown and launches MainActivity
 * with the deeplink. Unlike the other onboarding hosts, onCreate only attaches the nav host; the
 * graph is set later by startOnboarding, so the test can change the stored onboarding state first.
 * The view-model factory gets its navigator through OnboardingStartDependencies, which here
 * returns the activity's lazily created instance.
 */
package eu.telmetix.shop.onboarding.presentation.start

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.AppTestRunner
import onboarding.OnboardingNavigator
import onboarding.PreferencesOnboardingNavigator
import onboardingstart.OnboardingStartDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class OnboardingStartFragmentTest {

    /** Hosts MainActivity's navigation graph, entered at its onboarding graph, and injects as the app does. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        lateinit var navHost: NavHostFragment

        /**
         * lazy opens shared preferences only once the activity has a context, and it makes the
         * test's finish() and the injected view model act on the same object.
         */
        val navigator: OnboardingNavigator by lazy {
            PreferencesOnboardingNavigator(getSharedPreferences("onboarding", Context.MODE_PRIVATE))
        }

        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as OnboardingStartFragment).viewModelFactory =
                StartFactory(OnboardingStartDependencies { navigator })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
            navHost = NavHostFragment()
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, navHost).commitNow()
        }

        /**
         * Must be called after setup(), because navHost is set in onCreate; the nested graph keeps
         * its own start destination here.
         */
        fun startOnboarding(deeplink: String?) {
            val navController = navHost.navController
            val graph = navController.navInflater.inflate(R.xml.main_nav_graph)
            graph.setStartDestination(R.id.onboardingGraph)
            // The key here is onboardingDeeplinkData, not the deeplinkData used by the step tests;
            // a null deeplink is stored as a null value.
            navController.setGraph(graph, bundleOf("onboardingDeeplinkData" to deeplink))
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aFinishedOnboardingShowsTheStartScreenAndOpensTheMainScreenWithTheDeeplink() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Marks onboarding finished before the graph starts, which is the case this test covers.
        activity.navigator.finish()

        activity.startOnboarding("exampleshop://cart")

        val start = activity.navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(start is OnboardingStartFragment)
        assertTrue(start!!.requireView().isShown)
        // Robolectric records the started intent without launching it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("eu.telmetix.shop.presentation.MainActivity", opened.component?.className)
        assertEquals("exampleshop://cart", opened.dataString)
        // The default here is false, so the assertion fails if the extra is missing.
        assertTrue(opened.getBooleanExtra("CAME_FROM_ONBOARDING", false))
    }
}
