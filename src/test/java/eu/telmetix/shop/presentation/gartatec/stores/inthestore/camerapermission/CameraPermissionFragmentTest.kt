/*
 * Tests the camera permission screen in a bare activity that injects the fragment itself. The
 * activity's injector gives the fragment a view-model factory and navigator. The view model's
 * screen tracker and user-property effect append to lists the activity owns, which the tests then
 * read. launch adds the fragment and runs pending work. The tests then check the shown views, the
 * single tracked screen and the property a denied result records.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics6.CompositeTracker
import app.common2.ViewModelFactory
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import app.hemingway.fields.NodeValue
import app.presentation.camerapermission.CameraPermissionArgs
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import screens.CameraPermissionScreen
import shop.marker.Marker
import userproperties.CameraPermissionProperty
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class CameraPermissionFragmentTest {

    /** Hosts the screen and injects it as the app's fragment injector does. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * Every screen the tracker reports, in order; a single display must add exactly one entry.
         */
        val screens = mutableListOf<BaseItemViewState>()
        /**
         * Every user property the view model's effect receives, in order.
         */
        val properties = mutableListOf<UserProperty>()

        /**
         * Each injection builds a new tracker and effect, but all of them append to this
         * activity's lists. The cast fails for any injected object other than
         * CameraPermissionFragment.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            fragment as CameraPermissionFragment
            val tracker = CompositeTracker(
                object : EventTracker {
                    override fun trackEvent(event: Marker) = Unit
                },
                object : ScreenTracker {
                    override fun trackScreen(screen: BaseItemViewState) {
                        screens += screen
                    }
                },
            )
            val effects = object : NodeValue {
                override fun invoke(property: UserProperty) {
                    properties += property
                }
            }
            // The factory builds a new view model on each call, all wired to the same tracker and
            // effect.
            fragment.viewModelFactory = ViewModelFactory { CameraPermissionViewModel(tracker, effects) }
            fragment.navigator = CameraPermissionArgs(fragment, this)
        }
    }

    private fun launch(): Pair<HostActivity, CameraPermissionFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CameraPermissionFragment()
        // commitNow runs the transaction synchronously, so the fragment has its view before
        // idleMainLooper runs its posted work.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    @Test
    fun theScreenShowsItsExplanationAndIllustrationAndIsTracked() {
        val (activity, fragment) = launch()
        val view = fragment.requireView()

        val explanation = view.findViewById<TextView>(R.id.view_explanation)!!
        assertTrue(explanation.isShown)
        assertEquals(activity.getString(R.string.qr_camera_permission_explanation), explanation.text.toString())
        val illustration = view.findViewById<ImageView>(R.id.view_illustration)!!
        assertTrue(illustration.isShown)
        assertEquals(
            R.drawable.illustration_qr_camera_permission,
            shadowOf(illustration.drawable).createdFromResId,
        )
        assertEquals(listOf(CameraPermissionScreen), activity.screens)
    }

    @Test
    fun anEmptyPermissionResultCountsAsDenied() {
        val (activity, fragment) = launch()

        // An empty grant-results array carries no PERMISSION_GRANTED entry and must record the
        // camera as not allowed, once.
        fragment.onRequestPermissionsResult(1, arrayOf(android.Manifest.permission.CAMERA), IntArray(0))

        assertEquals(listOf(CameraPermissionProperty(allowed = false)), activity.properties)
    }
}
