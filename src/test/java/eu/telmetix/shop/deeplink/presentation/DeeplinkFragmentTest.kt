package eu.telmetix.shop.deeplink.presentation

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.cart.CartFragment
import eu.telmetix.shop.presentation.home.HomeFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DeeplinkFragmentTest {

    private fun openDeeplink(vararg args: Pair<String, Any?>): NavHostFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.actionGlobalDeeplinkNavigation, bundleOf(*args))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aDeeplinkWithItsDestinationOpensThatScreenInPlaceOfTheDeeplinkScreen() {
        val host = openDeeplink("url" to "exampleshop://cart", "deeplinkDestination" to DeeplinkDestination.CartDestination)

        assertTrue(host.childFragmentManager.primaryNavigationFragment is CartFragment)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aUrlAloneLeavesTheDeeplinkScreenForTheOneBeforeAsNoResolverStandsHere() {
        val host = openDeeplink("url" to "exampleshop://cart")

        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }
}
