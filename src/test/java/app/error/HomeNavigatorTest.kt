/*
 * Runs HomeNavigator's actions from a fragment hosted in a Robolectric activity and checks where
 * the main graph's nav controller ends up. navigate builds the host, attaches the controller to
 * the fragment's view and runs one action on a new navigator. Each test then reads the current
 * destination id.
 */
package app.error

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import errors.ErrorPresenter
import eu.telmetix.shop.R
import nav.mainGraphNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeNavigatorTest {

    /**
     * navigate builds a fresh activity, fragment and nav controller on every call, so a
     * destination from one test never leaks into another.
     */
    private fun navigate(open: HomeNavigator.() -> Unit): NavHostController {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment(android.R.layout.simple_list_item_1)
        // commitNow creates the fragment's view synchronously; requireView below would throw if
        // the transaction were still pending.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val navController = mainGraphNavController(activity)
        // The controller is stored on the fragment's root view, which is where a lookup that
        // starts from the fragment finds its nav controller.
        Navigation.setViewNavController(fragment.requireView(), navController)

        // The ErrorPresenter stub ignores retries, since these tests only exercise navigation.
        HomeNavigator(fragment, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).open()
        return navController
    }

    @Test
    fun `the home screen's basket opens the cart tab`() {
        assertEquals(R.id.cartFragment, navigate { openBasket() }.currentDestination!!.id)
    }

    @Test
    fun `the home screen's in-the-store entry opens the in-the-store screen by its route`() {
        assertEquals(R.id.inTheStoreFragment, navigate { openInTheStore() }.currentDestination!!.id)
    }
}
