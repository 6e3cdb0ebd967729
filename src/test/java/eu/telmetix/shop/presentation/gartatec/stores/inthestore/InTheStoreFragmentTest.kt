/*
 * Runs the whole app under its test runner, marks onboarding finished and stores an access token,
 * then starts MainActivity. The test moves to the camera permission screen with a global
 * navigation action. It grants the camera and delivers a granted result. Then it checks that the
 * in-the-store screen is the current destination, is shown, and carries its toolbar title and
 * continue-button text.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.mainscreen.ActionGlobalCameraPermissionFragmentInTheStore
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment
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
class InTheStoreFragmentTest {

    @Test
    fun allowingTheCameraOnTheCameraPermissionScreenOpensTheInTheStoreScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        // Both calls act on the application's shared component and must happen before the activity
        // starts.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The main activity's navigation host; its primary navigation fragment is the current
        // destination.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(ActionGlobalCameraPermissionFragmentInTheStore())
        shadowOf(Looper.getMainLooper()).idle()

        val permission = host.childFragmentManager.primaryNavigationFragment as CameraPermissionFragment
        // The permission is granted in the shadow application too, so any later permission check
        // agrees with the result delivered below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered straight to the fragment with request code 1, without a system
        // permission dialog.
        permission.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        // After idling, the navigation has replaced the permission screen as primary fragment.
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals(InTheStoreFragment::class.java, screen::class.java)
        // isShown also requires every parent up to the window to be visible.
        assertTrue(screen.requireView().isShown)
        val title = screen.requireView().requireViewById<TextView>(R.id.view_toolbar_title)
        assertEquals(app.getString(R.string.in_the_store_toolbar_title), title.text.toString())
        val button = screen.requireView().requireViewById<TextView>(R.id.atom_button_text)
        assertEquals(app.getString(R.string.in_the_store_continue_text_button), button.text.toString())
    }
}
