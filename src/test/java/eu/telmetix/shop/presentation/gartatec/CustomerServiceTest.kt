package eu.telmetix.shop.presentation.gartatec

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CustomerServiceTest {

    @Test
    fun theAccountMenusCustomerServiceItemOpensItsPageInTheWebView() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment

        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.CUSTOMER_SERVICE, 9, 14))
        shadowOf(Looper.getMainLooper()).idle()

        val url = (account.viewModel.events.value as GartaTecNavigation.ToCustomerService).url
        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
        assertEquals(main.getString(R.string.customer_service_title), host.navController.currentBackStackEntry!!.arguments!!.getString("title"))
        assertEquals(url, shadowOf(page.requireView().findViewById<WebView>(R.id.view_web_view_content)).lastLoadedUrl)
    }
}
