package eu.telmetix.shop.presentation.search

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import java.time.Duration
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
class SearchFragmentTest {

    @Test
    fun theSearchTabOpensTheSearchScreenShowingItsViewModelsHintForNoAccount() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        assertTrue(screen.requireView().isShown)
        val input = screen.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        val deadline = System.currentTimeMillis() + 10_000
        while (input.hint == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(app.getString(R.string.atom_search_input_hint), input.hint)
        assertEquals(ToolbarState.ToolbarContent.Typing.TypingCleared, screen.viewModel.state.value?.toolbarViewState?.content)
    }
}
