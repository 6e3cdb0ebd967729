package eu.telmetix.shop.webview.genericwebview.webview.ui

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.home.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WebViewFragmentTest {

    @Test
    fun theHomesRouteLoadsTheUrlInTheWebView() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
            HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit })
                .openWebView("https://example.org/product-information")
            val deadline = System.currentTimeMillis() + 10_000
            while (host.childFragmentManager.primaryNavigationFragment !is WebViewFragment && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }

            val web = (host.childFragmentManager.primaryNavigationFragment as WebViewFragment).requireView() as WebView
            assertEquals("https://example.org/product-information", shadowOf(web).lastLoadedUrl)
        } finally {
            main.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
