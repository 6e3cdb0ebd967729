/*
 * Opens MainActivity with a saved fixed-string token, switches to the account tab and inspects the
 * GartaTecFragment's view model state, with no server started. The screen must be shown and the
 * login button state must hold a LogoutButton. totalIndices must equal the item count, the first
 * item must be the my_telmetix section header, and the last must be the RATE_OUR_APP main item.
 */
package eu.telmetix.shop.presentation.gartatec

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.gartatec.wiring.LogoutButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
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
class GartaTecFragmentTest {

    private fun openAccountTab(): GartaTecFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after the build, and again after selecting the tab, lets the fragment
        // transactions commit. Otherwise primaryNavigationFragment may not yet be the account
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()

        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
    }

    @Test
    fun theAccountTabOpensTheMenuWithALogoutButtonForASignedInUser() {
        val screen = openAccountTab()
        assertTrue(screen.requireView().isShown)
        val state = screen.viewModel.state.value!!
        assertTrue(state.loginButtonState!!.type is LogoutButton)
        val items = state.itemsViewState!!
        assertEquals(items.size, state.totalIndices)
        assertEquals(R.string.my_telmetix_item_section_my_telmetix, (items.first() as MyAccountUiModel.HeaderUiModel).titleResId)
        assertEquals(
            TelmetixItem.RATE_OUR_APP,
            ((items.last() as MyAccountUiModel.ItemUiModel).item as MyAccountItemSelection.MainItemId).item,
        )
    }
}
