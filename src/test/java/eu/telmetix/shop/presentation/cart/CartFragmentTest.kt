package eu.telmetix.shop.presentation.cart

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartState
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
class CartFragmentTest {

    @Test
    fun theCartTabOpensTheWebCartAtItsViewModelsUrlCoveredUntilLoaded() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val state = screen.viewModel.state.value as CartState.Loaded
        val webView = screen.requireView().requireViewById<WebView>(R.id.web_view)
        assertTrue(webView.isShown)
        assertTrue(state.cartUrl.startsWith("http"))
        assertEquals(state.cartUrl, shadowOf(webView).lastLoadedUrl)
        assertEquals(state.userAgent, webView.settings.userAgentString)
        assertTrue(state.isLocked && screen.requireView().requireViewById<View>(R.id.loading_view).isShown)
    }
}
