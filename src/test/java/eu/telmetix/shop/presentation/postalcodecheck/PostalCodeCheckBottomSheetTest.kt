/*
 * Robolectric tests for the postal code check that the home's postal code entry opens, run against
 * a local shop server. A test stores a locale in shared preferences before startHome launches
 * MainActivity, then finds the entry views by walking the home's view tree. It drives the bottom
 * sheet through check, which types a code, taps validate and idles. waitUntil polls the main
 * looper until the sheet shows an error or a notice, and the tests then assert on the sheet's
 * fields, the navigation destination and the stored postal code.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckEntryView
import java.time.Duration
import locale.SupportedLocale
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
class PostalCodeCheckBottomSheetTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Started per test instance and stopped in stop, so each test has its own server.
     */
    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Polls for up to 10 seconds, advancing the looper clock 50 ms and sleeping 10 ms per pass; a
     * timeout returns quietly and leaves the failure to the assertion that follows.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Marks onboarding finished and saves an access token before the activity is built, then idles
     * so the nav host holds its start destination.
     */
    private fun startHome(): NavHostFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Walks the tree depth first. An entry view is returned on its own, without searching inside
     * it, a group yields its children's entries in order, and any other view yields none.
     */
    private fun View.entries(): List<PostalCodeCheckEntryView> = (this as? PostalCodeCheckEntryView)?.let { listOf(it) }
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).entries() } }.orEmpty()

    /** The customer's chosen locale, as the language setting stores it (MainActivity applies it when it starts). */
    private fun chooseLocale(locale: SupportedLocale) {
        // commit writes synchronously, so the locale is stored before a later startHome builds the
        // activity.
        app.appComponent.sharedPreferences().edit().putString("USER_LOCALE_KEY", locale.name).commit()
    }

    /** Opens the check by a tap on the home's postal code entry (shown in a German locale) and hands back the sheet and the graph's host. */
    private fun openCheck(): Pair<PostalCodeCheckBottomSheet, NavHostFragment> {
        // A German locale, so the home shows the entry.
        chooseLocale(SupportedLocale.EN_DE)
        val host = startHome()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        waitUntil { home.requireView().entries().isNotEmpty() }
        // single fails the test unless the home shows exactly one entry.
        home.requireView().entries().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the nav host's fragment manager.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<PostalCodeCheckBottomSheet>().single()
        return sheet to host
    }

    @Test
    fun outsideTheGermanLocalesTheHomeShowsNoPostalCodeEntry() {
        chooseLocale(SupportedLocale.NL_NL)
        val home = startHome().childFragmentManager.primaryNavigationFragment as HomeFragment
        fun View.cards(): List<EmphasisedCard> = (this as? EmphasisedCard)?.let { listOf(it) }
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).cards() } }.orEmpty()
        // Waiting for the cards shows that the home has drawn its content, so the empty entry list
        // checked below does not just mean a home still loading.
        waitUntil { home.requireView().cards().isNotEmpty() }
        assertTrue(home.requireView().cards().isNotEmpty())
        assertEquals(emptyList<View>(), home.requireView().entries())
    }

    private fun PostalCodeCheckBottomSheet.check(postalCode: String) {
        // setText replaces the field's text, so later checks on the same sheet do not append to
        // the earlier code.
        this.postalCode.setText(postalCode)
        validateButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomesPostalCodeEntryChecksAPostalCodeTheShopDeliversToAndOneItDoesNot() {
        val (sheet, host) = openCheck()
        assertEquals(R.id.postalCodeCheckFragment, host.navController.currentDestination?.id)

        // No delivery region of the server covers 90000: the check answers an error.
        sheet.check("90000")
        waitUntil { sheet.postalCode.error != null }
        assertEquals(app.getString(R.string.user_notification_dialog_unknown_error_description), sheet.postalCode.error?.toString())
        // An error leaves the delivery notice hidden.
        assertEquals(View.GONE, sheet.notice.visibility)

        // 12345 lies in a region without restrictions: the notice tells when it is delivered.
        sheet.check("12345")
        waitUntil { sheet.notice.visibility == View.VISIBLE }
        val text = sheet.notice.requireViewById<TextView>(R.id.view_notice_secondary_text).text.toString()
        // The notice text is passed as the message so a failure shows what the notice said.
        assertTrue(text, text.startsWith("Order now and we deliver"))
        // The error of the earlier check is cleared.
        assertEquals(null, sheet.postalCode.error)

        // Continue closes the sheet and leaves the checked postal code stored.
        sheet.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.home, host.navController.currentDestination?.id)
        // Reads the stored code back through the store class over the same shared preferences.
        assertEquals("12345", postalcode.PreferencesPostalCodeStore(app.appComponent.sharedPreferences()).readPostalCode())
    }

    @Test
    fun aPostalCodeOfOtherThanFiveDigitsIsRejectedWithoutAsking() {
        val (sheet, _) = openCheck()
        // Four digits: the format error appears, not the unknown error that the server's refusal
        // of 90000 gives.
        sheet.check("1234")
        waitUntil { sheet.postalCode.error != null }
        assertEquals(app.getString(R.string.postal_code_data_format_error), sheet.postalCode.error?.toString())
    }

    @Test
    fun leavingTheHomeWithItsPostalCodeEntryShownOpensTheOtherTab() {
        chooseLocale(SupportedLocale.EN_DE)
        val host = startHome()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        waitUntil { home.requireView().entries().isNotEmpty() }
        val main = home.requireActivity()
        // Setting the selected item navigates as a tap on that tab does; the idle below lets the
        // navigation run.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cartFragment, host.navController.currentDestination?.id)
    }
}
