package eu.telmetix.shop.login.ui

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LoginFragmentTest {

    @Test
    fun aSignedOutUserWhoFinishedOnboardingStartsOnTheIdentityServersLoginPage() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 10_000
        while (host.childFragmentManager.primaryNavigationFragment !is LoginFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        val screen = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        assertTrue(screen.requireView().isShown)
        assertNotEquals(R.id.loginFragment, host.navController.previousBackStackEntry?.destination?.id)
        // The page is the authorize request, with the state kept for matching the redirect.
        val page = shadowOf(screen.requireView().requireViewById<WebView>(R.id.view_login_content)).lastLoadedUrl.toHttpUrl()
        assertEquals("/connect/authorize", page.encodedPath)
        assertEquals(app.appComponent.cartApi.get().getAuthorizeState(), page.queryParameter("state"))
    }
}
