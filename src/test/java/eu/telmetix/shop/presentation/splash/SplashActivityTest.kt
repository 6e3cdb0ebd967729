/*
 * Checks that SplashActivity, once its startup work is done, starts MainActivity with the same
 * link and extras it was launched with and then finishes itself.
 */
package eu.telmetix.shop.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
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
class SplashActivityTest {

    @Test
    fun startupHandsTheLaunchLinkAndExtrasOverToTheMainScreenAndFinishes() {
        val link = Uri.parse("https://www.telmetix.eu/product/123")
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .setData(link)
            .putExtra("CAME_FROM_ONBOARDING", true)
        // setup drives the activity through create, start and resume, which sets the view model's
        // startup work going.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The view model waits for the remote flags off the main thread before it hands over.
        val deadline = System.currentTimeMillis() + 10_000
        // Advances the main looper by 50 ms of clock each round and sleeps 10 ms of real time,
        // until the activity finishes or 10 seconds pass. The assert below reports a timeout.
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        assertTrue(splash.isFinishing)
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity answers the intent that was handed to startActivity.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
        assertTrue(next.getBooleanExtra("CAME_FROM_ONBOARDING", false))
    }
}
