package eu.telmetix.shop.instore.presentation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.StoreOverviewContentState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class InStoreFragmentTest {
    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theStoresTabOpensTheStoresOverviewLoadingTheServersStores() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.inStoreNavGraph
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as InStoreFragment
        assertTrue(screen.requireView().isShown)
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.viewModel.state.value?.content == StoreOverviewContentState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val content = screen.viewModel.state.value?.content as StoreOverviewContentState.Content
        assertTrue(content.shouldShowSearchBar)
        assertEquals(listOf("Telmetix Utrecht", "Telmetix Rotterdam XXL"), content.storeViewStates.map { it.name })
    }
}
