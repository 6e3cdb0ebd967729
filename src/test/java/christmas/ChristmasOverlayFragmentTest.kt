/*
 * Hosts ChristmasOverlayFragment in a test activity whose injector hands it a view model built
 * around a fixed Christmas theme and a SoundPool shared with the test. Each shake call passes a
 * shake count to the fragment, reports the expected sound resource as loaded through the shadow
 * SoundPool, and idles the looper; the shadow then tells which resources were played. The single
 * test walks through counts 100, 40 and 41 in that order and checks the overlay's visibility and
 * the played sounds.
 */
package christmas

import android.media.SoundPool
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.action.OverlayViewModel
import app.action.ShakeableOverlayFragment
import app.common2.ViewModelFactory
import app.media.SoundManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import theme.AppTheme
import theme.ChristmasTheme
import theme.ThemeName
import theme.ThemeProvider
import usecase.GetAppThemeUseCase

@RunWith(RobolectricTestRunner::class)
class ChristmasOverlayFragmentTest {

    /** Hosts the overlay and injects it as the app's fragment injector does. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * Owned by the activity and reused by every SoundManager the injector builds, so the test
         * inspects one shadow for all playback.
         */
        val soundPool: SoundPool = SoundPool.Builder().build()

        /**
         * Every fragment this injector receives is cast to ShakeableOverlayFragment, so any other
         * fragment type fails the cast.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            fragment as ShakeableOverlayFragment
            // Each role gets its own raw resource, so the played resource tells which branch ran.
            val theme = ChristmasTheme(
                name = ThemeName.Christmas,
                startSound = R.raw.sleigh_bell_one,
                whistleDropSound = R.raw.kerstmis,
                shakeRepeatSound = R.raw.airhorn,
                holdToShowDelayInMs = 5000,
                shakingEnabled = true,
            )
            val themes = object : ThemeProvider {
                override fun resolveTheme(): AppTheme = theme
            }
            // The factory closes over this activity and its soundPool, so the view model plays
            // through the instance the test checks.
            fragment.viewModelProvider = ViewModelFactory {
                OverlayViewModel(SoundManager(this, soundPool), GetAppThemeUseCase(themes))
            }
        }
    }

    private fun shake(activity: HostActivity, fragment: ChristmasOverlayFragment, count: Int, sound: Int) {
        fragment.onShake(count)
        // Reports the given resource as successfully loaded through the shadow's load-complete
        // notification.
        shadowOf(activity.soundPool).notifyResourceLoaded(sound, true)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theHundredthShakePlaysTheWhistleDropEveryTwentiethTheStartSoundAndOthersTheRepeatSound() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ChristmasOverlayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // The overlay stays hidden until the first shake.
        assertEquals(View.GONE, fragment.overlayView.visibility)
        val sounds = shadowOf(activity.soundPool)

        // 100 picks the whistle-drop sound and not the start sound, and this first shake makes the
        // overlay visible.
        shake(activity, fragment, 100, R.raw.kerstmis)
        assertTrue(sounds.wasResourcePlayed(R.raw.kerstmis))
        assertFalse(sounds.wasResourcePlayed(R.raw.sleigh_bell_one))
        assertEquals(View.VISIBLE, fragment.overlayView.visibility)

        // 40 is a multiple of 20 but not of 100, so the start sound plays and the repeat sound has
        // not played yet.
        shake(activity, fragment, 40, R.raw.sleigh_bell_one)
        assertTrue(sounds.wasResourcePlayed(R.raw.sleigh_bell_one))
        assertFalse(sounds.wasResourcePlayed(R.raw.airhorn))

        // 41 is a multiple of neither, so the repeat sound plays.
        shake(activity, fragment, 41, R.raw.airhorn)
        assertTrue(sounds.wasResourcePlayed(R.raw.airhorn))
    }
}
