/*
 * Robolectric tests that open the notification preferences screen from the home screen through
 * HomeNavigator, the way the home's route does, and then read the screen's state through its view
 * model. The first test checks the four push groups, in order, and the first group's title. The
 * second sends a toggle intent for order info and waits for that category to be stored in the
 * component's notification preferences. The finally block then removes the category again and
 * destroys the activity. idleUntil never fails by itself; on a timeout the next assertion or cast
 * fails instead.
 */
package eu.telmetix.shop.presentation.gartatec.notificationpreferences

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import app.notificationpreferences.NotificationPreferencesIntent.OnPreferenceToggled
import app.notificationpreferences.NotificationPreferencesViewState.Content
import app.notifications.preferences.NotificationPreferences.PushCategory
import app.notifications.preferences.NotificationType
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.home.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class NotificationPreferencesFragmentTest {

    /**
     * Kept as the controller, not the activity, so the finally block can drive pause, stop and
     * destroy.
     */
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Polls for up to ten seconds, idling the main looper in 50 ms steps with 10 ms real sleeps so
     * work off the main thread can land; it returns quietly at the deadline.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts the app on its home and opens the route as the home's navigator does. */
    private fun openFromHome(): NotificationPreferencesFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        // The token is saved before the activity is built, so the app starts logged in with it.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // retry on the error presenter does nothing; only the navigation call matters, and since
        // it can land later the helper polls until the screen's view is shown.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openNotificationPreferences()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? NotificationPreferencesFragment)?.view?.isShown == true }
        return host.childFragmentManager.primaryNavigationFragment as NotificationPreferencesFragment
    }

    /** The state the fragment's screen content draws. */
    private val NotificationPreferencesFragment.state get() = screenContent.value.viewModel!!.state.value

    @Test
    fun theHomesRouteOpensTheNotificationGroups() {
        val screen = openFromHome()

        assertTrue(screen.requireView().isShown)
        // The cast fails unless the screen's state is Content.
        val groups = (screen.state as Content).pushNotificationGroups
        assertEquals(
            listOf(NotificationType.ORDER_INFO, NotificationType.PROMOTIONAL, NotificationType.PRODUCT_INFO, NotificationType.STORES),
            groups.map { it.type },
        )
        assertEquals(screen.getString(R.string.notification_preference_order_info_title), groups[0].title)
    }

    @Test
    fun switchingAPushGroupOnStoresItsCategory() {
        val screen = openFromHome()
        // The component's notification preferences, read and cleaned up by this test.
        val stored = main.get().component.notificationPreferences
        // Removing the category first makes the test start from order info being off, whatever an
        // earlier run stored.
        stored.removeCategory(PushCategory.ORDER_INFO)
        try {
            // The test expects this intent to end with ORDER_INFO stored and the first group,
            // order info, shown enabled.
            screen.sendIntent(OnPreferenceToggled(NotificationType.ORDER_INFO, isEnabled = false))
            idleUntil { PushCategory.ORDER_INFO in stored.getCategories() }

            assertTrue(PushCategory.ORDER_INFO in stored.getCategories())
            assertTrue((screen.state as Content).pushNotificationGroups[0].isEnabled)
        } finally {
            // The Airship stand-in's channel outlives the test, and the app's next start wants this one closed.
            stored.removeCategory(PushCategory.ORDER_INFO)
            // With no @After in this class, the activity is torn down here and the looper idled so
            // its pending work finishes.
            main.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
