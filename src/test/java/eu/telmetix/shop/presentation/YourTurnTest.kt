/*
 * Drives the queue turn end to end: a signed-in user past onboarding is on the main screen, the
 * queue update is written into the app's shared preferences through QuincyStorage, and the test
 * checks that exactly one your-turn dialog and one notification follow. The shop server is started
 * per test instance and stopped in the teardown after the activity is destroyed.
 */
package eu.telmetix.shop.presentation

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.media.QuincyStorage
import app.notifications.preferences.LocalNotificationPreferences.LocalStoreType
import eu.telmetix.shop.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The store queue's turn: while the app runs, the visitor being served is told that it is their turn. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class YourTurnTest {
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var started: ActivityController<MainActivity>

    @After
    fun stop() {
        started.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
    }

    @Test
    fun theVisitorWhoseTurnItIsSeesTheDialogAndTheNotification() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = started.get()
        // The STORES opt-in is set before the queue update is written.
        main.component.localNotificationPreferences.addStore(LocalStoreType.STORES)
        shadowOf(Looper.getMainLooper()).idle()

        // The store's queue serves the visit, as QueueUpdateCollector stores the update: the state, then the position.
        val storage = QuincyStorage(app.appComponent.sharedPreferences())
        storage.saveCheckInState("SERVING")
        storage.saveQuincyPosition("0")
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is found by its tag; a count of exactly one also fails if the update opened
        // it twice.
        assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "quincy_your_turn_dialog" })
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Comparing the whole list means any other posted notification, or a different title,
        // fails the test.
        assertEquals(listOf(app.getString(R.string.quincy_your_turn_notification_title)), posted.map { shadowOf(it).contentTitle.toString() })
    }
}
