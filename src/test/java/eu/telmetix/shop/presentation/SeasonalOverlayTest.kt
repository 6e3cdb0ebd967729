/*
 * Starts the main screen as a signed-in user whose onboarding is finished, with a Remote Config
 * default for the app theme, and checks which overlay fragment sits in the overlay container.
 * startWithTheme tears down any earlier activity first, so one test can start twice; stop tears
 * down the last one, clears the defaults so a theme does not carry into later tests, and stops the
 * shop server that each instance starts.
 */
package eu.telmetix.shop.presentation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import app.action.ShakeableOverlayFragment
import app.featureflag.FeatureFlag
import blackfriday.BlackFridayOverlayFragment
import christmas.ChristmasOverlayFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import shopserver.ShopServer

/** The season's overlay over the main screen: laid while the Remote Config flag `app_theme` names a season, shown by a shake. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SeasonalOverlayTest {
    private val server = ShopServer.start()
    /**
     * Null until a test starts the main screen, so both teardown paths use safe calls.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.stop()
    }

    /** Starts the app on the home with [theme] as the flag's value, and hands back the main screen's overlay. */
    private fun startWithTheme(theme: String): ShakeableOverlayFragment? {
        controller?.pause()?.stop()?.destroy()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.APP_THEME.key to theme))
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get().supportFragmentManager.findFragmentById(R.id.theming_main_overlay_container) as? ShakeableOverlayFragment
    }

    @Test
    fun withTheChristmasThemeAShakeShowsItsOverlay() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is added before the app starts, so it already exists when the main
        // screen is created.
        sensors.addSensor(accelerometer)
        val overlay = startWithTheme("christmas")
        assertTrue(overlay is ChristmasOverlayFragment)
        assertEquals(View.GONE, overlay!!.overlayView.visibility)

        // A shake of about 3 g.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(19.6f, 19.6f, 9.81f)).build(),
        )
        // The event's magnitude is √(19.6² + 19.6² + 9.81²) ≈ 29.4 m/s², and 29.4 / 9.81 ≈ 3 g;
        // idling lets the overlay respond before its visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, overlay.overlayView.visibility)
    }

    @Test
    fun aRecreatedMainScreenHoldsOneOverlay() {
        startWithTheme("christmas")
        controller!!.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one fragment in the container after recreate: a second one would mean an overlay
        // was laid again beside the restored one.
        assertEquals(1, controller!!.get().supportFragmentManager.fragments.count { it.id == R.id.theming_main_overlay_container })
    }

    @Test
    fun withTheBlackFridayThemeItsOverlayIsLaidAndWithoutASeasonNone() {
        assertTrue(startWithTheme("blackfriday") is BlackFridayOverlayFragment)
        // Starting again first destroys the Black Friday activity; with an empty theme nothing in
        // the container is a ShakeableOverlayFragment, so the cast gives null.
        assertNull(startWithTheme(""))
    }
}
