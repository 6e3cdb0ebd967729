/*
 * Runs the whole App in Robolectric against a local ShopServer to check that an expired access
 * token is refreshed before the customer's wish list loads. Each test saves tokens through the app
 * component, finishes onboarding, builds MainActivity, navigates to the wish list and waits until
 * the screen has products. The server starts with each test instance and is stopped after each
 * test.
 */
package app.screen3

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.wishlist.WishListFragment
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TokenRefreshTest {
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The exp claim is 1000 seconds after the epoch, long past, so the token is expired. "h" and
     * "s" fill the header and signature parts.
     */
    private val expired = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"exp":1000}""".toByteArray()) + ".s"

    @After
    fun stop() {
        server.stop()
    }

    private fun openWishList(): WishListFragment {
        app.appComponent.onboardingNavigator.get().finish()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_global_WishList)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as WishListFragment
        // Polls for up to 10 seconds, moving the main looper on in 50 ms steps and sleeping 10 ms
        // of real time between steps. If products is still null at the deadline, the screen is
        // returned anyway and the caller's assertion decides.
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.products == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return screen
    }

    @Test
    fun anExpiredTokenIsRefreshedAtTheIdentityServerBeforeTheCustomersWishListLoads() {
        val tokens = app.appComponent.cartApi.get()
        tokens.saveAccessToken(expired)
        // The refresh token is the one the server hands out, so the server accepts the refresh.
        tokens.saveRefreshToken(server.refreshToken())

        val products = (openWishList().products as Result.Success).value

        // The loaded list is exactly product "103", so the request ran with a token the server
        // accepted.
        assertEquals(listOf("103"), products.map { it.id })
        // The stored access token changed, showing that the refresh wrote a new one.
        assertNotEquals(expired, tokens.getAccessToken())
    }

    @Test
    fun aRefusedRefreshLoadsNoCustomersWishList() {
        val tokens = app.appComponent.cartApi.get()
        tokens.saveAccessToken(expired)
        tokens.saveRefreshToken("unknown-refresh-token")

        val products = openWishList().products

        // Passes if products is null, a failure, or a success with any other list; only the
        // customer's list of "103" fails it.
        assertNotEquals(listOf("103"), (products as? Result.Success)?.value?.map { it.id })
    }
}
