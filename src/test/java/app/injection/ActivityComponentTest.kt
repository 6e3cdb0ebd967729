/*
 * Starts MainActivity under Robolectric with the real App graph and checks that three screens get
 * their injected dependencies. The camera-permission screen is reached through navigation, the
 * Christmas overlay is added directly, and the opening-hours bottom sheet is built from bundle
 * arguments. The main looper is idled after each step, so pending fragment and navigation work has
 * run before the assertions.
 */
package app.injection

import android.os.Looper
import androidx.core.os.bundleOf
import app.openinghours.OpeningHoursWeekListViewState
import app.openinghours3.OpeningHoursListViewState
import androidx.navigation.fragment.NavHostFragment
import christmas.ChristmasOverlayFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.StoreInformationOpeningHoursBottomSheet
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ActivityComponentTest {

    @Test
    fun theMainScreenOpensTheCameraPermissionScreenAndTheThemeOverlayWithTheirDependencies() {
        val app = RuntimeEnvironment.getApplication() as App
        // Onboarding is finished and the token is saved before buildActivity, so the activity
        // starts with both already in place.
        app.appComponent.onboardingNavigator.get().finish()
        // Signed in: a signed-out user is sent to the login from each destination.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs queued main-thread work so the NavHostFragment exists before it is looked up by id.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        host.navController.navigate(R.id.cameraPermissionFragmentInTheStore)
        // Idling again lets the navigation transaction attach the destination fragment and create
        // its view.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as CameraPermissionFragment
        assertTrue(screen.requireView().isShown)
        // The navigator's host must be this exact activity instance, not merely an equal one.
        assertSame(main, screen.navigator.host)

        val overlay = ChristmasOverlayFragment()
        // commitNow attaches the overlay synchronously, so its injected viewModelProvider can be
        // checked right away.
        main.supportFragmentManager.beginTransaction().add(overlay, null).commitNow()
        assertNotNull(overlay.viewModelProvider)

        val week = OpeningHoursWeekListViewState(OpeningHoursListViewState(emptyList()), "1 Jan", "7 Jan")
        val hours = OpeningHoursBottomSheetViewData(week, week)
        val sheet = StoreInformationOpeningHoursBottomSheet()
        // The bundle key must match the argument name the sheet reads. The sheet's view model
        // state is then expected to expose equal view data.
        sheet.arguments = bundleOf("openingHoursBottomSheetViewData" to hours)
        main.supportFragmentManager.beginTransaction().add(sheet, null).commitNow()
        assertEquals(hours, sheet.getViewModel().state.value.viewData)
        // Drains any work the sheet queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
