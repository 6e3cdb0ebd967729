package eu.telmetix.shop.presentation.gartatec.languageandcountry

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.gartatec.wiring.SettingsSection
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.gartatec.submenu.tap
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The app settings' language and country: the chosen one is stored and the app starts in it again. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LanguageAndCountryFragmentTest {
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App
    private val processLocale = Locale.getDefault()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // A chosen locale is the process's default too: the next tests start from the system's.
        Locale.setDefault(processLocale)
        // finish() alone leaves both activities resumed and their AppCompat delegates registered (a later
        // night mode change recreates them on another test's looper) with frames still pending: they end here.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
    }

    /** Starts the app, opens the account tab's app settings and their language and country; its rows. */
    private fun openLanguageAndCountry(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.APP_SETTINGS, 8, 14))
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as GartaTecSubMenuFragment).tap(SettingsSection.LANGUAGE)
        val screen = host.childFragmentManager.primaryNavigationFragment as LanguageAndCountryFragment
        val rows = screen.requireView().requireViewById<RecyclerView>(R.id.view_language_content)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        return main to rows
    }

    private fun View.names() = requireViewById<TextView>(R.id.language_name).text.toString() + " / " +
        requireViewById<TextView>(R.id.country_name).text.toString()

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    private fun RecyclerView.marked() = rows().single { it.requireViewById<View>(R.id.item_selected).visibility == View.VISIBLE }.names()

    @Test
    fun theChosenLanguageAndCountryIsKeptAfterTheAppRestarts() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val (main, rows) = openLanguageAndCountry()
        // A device in English outside the shop's countries starts in English for the Netherlands.
        val englishNetherlands = main.getString(R.string.language_name_english) + " / " + main.getString(R.string.country_name_the_netherlands)
        val englishBelgium = main.getString(R.string.language_name_english) + " / " + main.getString(R.string.country_name_belgium)
        assertEquals(englishNetherlands, rows.marked())

        rows.rows().single { it.names() == englishBelgium }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.finish()
        shadowOf(Looper.getMainLooper()).idle()
        // The app starts again as a new process does, in the system's locale: only the stored choice carries over.
        Locale.setDefault(processLocale)

        val (restarted, rowsAfterRestart) = openLanguageAndCountry()
        assertEquals("en-BE", restarted.resources.configuration.locales[0].toLanguageTag())
        assertEquals(
            restarted.getString(R.string.language_name_english) + " / " + restarted.getString(R.string.country_name_belgium),
            rowsAfterRestart.marked(),
        )
        restarted.finish()
    }

    @Test
    fun choosingAnotherLanguageAndCountryRestartsTheAppInIt() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val (main, rows) = openLanguageAndCountry()
        val englishBelgium = main.getString(R.string.language_name_english) + " / " + main.getString(R.string.country_name_belgium)

        rows.rows().single { it.names() == englishBelgium }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The app restarts on a new task, whose main screen comes up in the chosen language and country.
        val restart = checkNotNull(shadowOf(main).nextStartedActivity)
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).also(started::add).setup().get()
        assertEquals("en-BE", restarted.resources.configuration.locales[0].toLanguageTag())
    }
}
