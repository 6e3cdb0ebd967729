/*
 * Starts VideoActivity under a test Application that supplies a Dagger injector for it. It then
 * checks that the player is shown, that the full-screen container is hidden, and that a click on
 * the cross finishes the activity.
 */
package eu.telmetix.shop.common.presentation

import android.app.Application
import android.view.View
import app.injection.RequestHelper
import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import eu.telmetix.shop.R
import javax.inject.Provider
import nav.AndroidInjectorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VideoActivityTest.InjectingApplication::class)
class VideoActivityTest {

    /** Hands VideoActivity the injector of the app's injector map (RequestHelper's). */
    class InjectingApplication : Application(), AndroidInjectorProvider {
        /**
         * The class map has one entry, VideoActivity's class with a RequestHelper as its factory
         * provider; the second map, keyed by string, is empty.
         */
        private val injector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
            ImmutableMap.of<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                VideoActivity::class.java, RequestHelper() as Provider<AndroidInjector.Factory<*>>
            ),
            ImmutableMap.of()
        )

        /**
         * Returns the same dispatching injector on every call.
         */
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    @Test
    fun showsThePlayerAndClosesOnTheCross() {
        val activity = Robolectric.buildActivity(VideoActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.youtube_player_view)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.full_screen_view_container)!!.visibility)

        activity.findViewById<View>(R.id.cross_image_view)!!.performClick()

        // isFinishing is true once finish() has been called, even before the activity is
        // destroyed.
        assertTrue(activity.isFinishing)
    }
}
