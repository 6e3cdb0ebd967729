package eu.telmetix.shop.presentation.home

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class HomeFragmentTest {

    @Test
    fun theMainScreenOpensOnTheHomeScreenInjectedFromTheActivityGraph() {
        (RuntimeEnvironment.getApplication() as App).appComponent.onboardingNavigator.get().finish()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(home.requireView().isShown)
        // The fragment's own view model, from its store: the cold start has moved it past Loading.
        val homeViewModel = ViewModelProvider(home, home.homeViewModelFactory)[HomeViewModel::class.java]
        assertNotEquals(HomeBlockState.ContentState.Loading, homeViewModel.state.value.contentState)
    }
}
