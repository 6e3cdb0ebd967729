/*
 * Starts the main navigation graph in a test activity at the login step of onboarding. It checks
 * that skipping that step completes onboarding and starts MainActivity with the deeplink as its
 * data. HostActivity injects the fragment with a LoginViewModel built on onboarding state in
 * shared preferences, a login notifier whose condition is off and a tracker that drops everything.
 * The navigator is lazy and shared with the test, which sets the stored step before dispatching
 * the skip intent and reads it afterwards.
 */
package eu.telmetix.shop.onboarding.presentation.login

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.analytics6.Tracker
import app.auth.ConditionCheck
import app.customer.session.UserLoggedInNotifier
import app.executor.BaseItemViewState
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.AppTestRunner
import onboarding.OnboardingStep
import onboarding.PreferencesOnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shop.marker.Marker

@RunWith(AppTestRunner::class)
class LoginFragmentTest {

    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        lateinit var navHost: NavHostFragment

        /**
         * lazy defers getSharedPreferences until the activity has a context, and the same instance
         * goes to both the view model and the test.
         */
        val navigator by lazy { PreferencesOnboardingNavigator(getSharedPreferences("onboarding", Context.MODE_PRIVATE)) }

        private val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) = Unit
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }

        private val notifier = UserLoggedInNotifier(object : ConditionCheck { override fun isEnabled() = false })

        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as LoginFragment).viewModelFactory =
                LoginViewModel.ViewModelFactory { LoginViewModel(it, navigator, notifier, tracker) }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
            navHost = NavHostFragment()
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, navHost).commitNow()
            val navController = navHost.navController
            val graph = navController.navInflater.inflate(R.xml.main_nav_graph)
            graph.setStartDestination(R.id.onboardingGraph)
            (graph.findNode(R.id.onboardingGraph) as NavGraph).setStartDestination(R.id.loginFragment)
            navController.setGraph(graph, bundleOf("deeplinkData" to "exampleshop://cart"))
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun skippingTheLoginStepFinishesOnboardingAndOpensTheMainScreenWithTheDeeplink() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Finishes the stored state and then steps it back once, so the test starts short of
        // COMPLETED and the assertion below shows that the skip moved it there.
        activity.navigator.finish()
        activity.navigator.showPrevious()

        val screen = activity.navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        assertTrue(screen.requireView().isShown)
        // Sends the skip as the fragment's UI would; idling afterwards lets the resulting
        // navigation and activity start run.
        screen.dispatchIntent(LoginIntent.SkipIntent)
        ShadowLooper.idleMainLooper()

        assertEquals(OnboardingStep.COMPLETED, activity.navigator.currentStep)
        // Returns the most recent intent that Robolectric recorded from startActivity; if none was
        // started it is null, and the next line then throws.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("eu.telmetix.shop.presentation.MainActivity", opened.component?.className)
        assertEquals("exampleshop://cart", opened.dataString)
    }
}
