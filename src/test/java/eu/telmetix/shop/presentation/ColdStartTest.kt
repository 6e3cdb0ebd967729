/*
 * Runs a cold start through the real App. The launcher activity must hand over to MainActivity,
 * which must show its graph's start destination with the bottom navigation visible. The home
 * screen must then leave its loading state with a non-empty block order. Onboarding is marked
 * finished and an access token saved before any activity starts. Both waits poll with a ten-second
 * limit, advancing the main looper in 50 ms steps and sleeping briefly between steps so that work
 * on other threads can post back.
 */
package eu.telmetix.shop.presentation

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.home.HomeBlockState.ContentState
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.home.HomeViewModel
import eu.telmetix.shop.presentation.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ColdStartTest {

    @Test
    fun launcherHandsOverToTheMainScreenShowingItsStartDestinationAndBottomNavigation() {
        val app = RuntimeEnvironment.getApplication() as App
        // A returning, signed-in user: onboarding was finished and a token kept on an earlier start.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // Reads the manifest's launcher entry, so the test fails if the launcher is not
        // SplashActivity.
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        // Passing the launch intent gives SplashActivity the same intent a launcher start would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the splash finishes or ten seconds pass; a timeout is not reported here, but
        // the next line fails if no activity was started.
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val next = checkNotNull(shadowOf(splash).nextStartedActivity)
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // Starting with the splash's intent gives MainActivity whatever data and extras the splash
        // put into it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.bottomNavigationComponent).visibility)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val shown = navController.currentDestination as FragmentNavigator.Destination
        // The shown destination is the graph's start, and its class is the primary fragment's
        // class, so MainActivity did not redirect anywhere else.
        assertEquals(navController.graph.startDestinationId, shown.id)
        assertEquals(shown.className, host.childFragmentManager.primaryNavigationFragment?.javaClass?.name)

        // The home blocks load in the remote block order, leaving the loading state for the content.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Built on the fragment as its store owner, the provider returns the HomeViewModel the
        // fragment already holds instead of creating another one.
        val state = ViewModelProvider(home)[HomeViewModel::class.java].state
        val loaded = System.currentTimeMillis() + 10_000
        // Same polling as above; on a timeout the state is still Loading, and the assertion below
        // prints it.
        while (state.value.contentState is ContentState.Loading && System.currentTimeMillis() < loaded) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val content = state.value.contentState
        // The message is the state's toString, so a failure shows which state it ended in.
        assertTrue("$content", content is ContentState.Content && content.homeScreenOrder.isNotEmpty())
    }
}
