/*
 * Drives the whole app under Robolectric against a ShopServer started for each test instance. A
 * signed-in customer opens the account tab and taps its orders entry. The tests then check the
 * overview list, its cancel flow, the cancel information, the empty and error states, and paging.
 * tapOrders builds MainActivity and returns the OrderOverviewFragment, and openOrders also waits
 * for the three orders the server starts with. Server answers arrive off the main thread, so every
 * check polls through waitFor, which advances the paused main looper between tries. Tests edit the
 * server's tables directly to force refusals, empty or longer lists, and stop releases the
 * activity and the server after each test.
 */
package eu.telmetix.shop.presentation.order

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.orders.cancel.CancelOrderDialogFragment
import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoEvent
import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
// A tall screen, so the three orders are laid out at once.
@Config(application = App::class, qualifiers = "w360dp-h1200dp")
class OrderOverviewFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server and
     * fresh tables.
     */
    private val server = ShopServer.start()

    @After
    fun stop() {
        // Destroys the activity, or later app-start tests lose their frames.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Runs the destruction callbacks queued on the paused main looper before the server goes
        // away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Set only inside tapOrders, so a test that fails earlier leaves it uninitialized, which is
     * why stop checks isInitialized first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private lateinit var main: MainActivity

    /**
     * Looked up afresh on every access, so it follows the activity currently held in main.
     */
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The fragment the nav host shows now; the !! throws if no fragment is primary.
     */
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls condition until it holds and fails with "waiting for <what>" after ten seconds of
     * wall-clock time. Each try advances the shadow main looper by 50 ms, so posted and delayed UI
     * work runs. It also sleeps 10 ms of real time so network threads can answer.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The account tab of a signed-in customer, its orders entry tapped (after [beforeTap]). */
    private fun tapOrders(beforeTap: () -> Unit = {}): OrderOverviewFragment {
        // Finishing the onboarding and saving the server's access token before the activity is
        // built makes the app start signed in.
        val application = RuntimeEnvironment.getApplication() as App
        application.appComponent.onboardingNavigator.get().finish()
        application.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the account tab by id navigates to the GartaTecFragment whose view model takes
        // the orders entry's click.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        // Runs after the account tab is shown but before the orders are requested, so a test can
        // change the server first.
        beforeTap()
        (screen as GartaTecFragment).viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.MY_ORDERS, 1, 14))
        // The click event goes straight to the account view model rather than through a view tap,
        // and idling lets the navigation to the overview finish before the cast below.
        shadowOf(Looper.getMainLooper()).idle()
        return screen as OrderOverviewFragment
    }

    /** The account tab's orders, once the customer's three orders are listed. */
    private fun openOrders(): RecyclerView {
        val list = tapOrders().requireView().requireViewById<RecyclerView>(R.id.order_overview_content)
        // Three children is the whole order table at the start, all laid out together thanks to
        // the tall screen qualifier.
        waitFor("the orders") { list.childCount == 3 }
        return list
    }

    /**
     * Reads each attached row's status text in screen order, so it covers only rows currently laid
     * out.
     */
    private fun RecyclerView.statuses() = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.item_order_status).text.toString() }

    private fun clickDialogButton(which: Int) {
        // The dialog is added under DIALOG_TAG to the activity's fragment manager, not the nav
        // host's, and may appear only after a server answer.
        waitFor("the dialog") { main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment }
        val dialog = (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment).dialog as AlertDialog
        // which is a DialogInterface button constant such as BUTTON_POSITIVE.
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAccountTabsOrdersListTheCustomersOrdersAndOpenAnOrdersDetail() {
        val list = openOrders()
        assertEquals(listOf("In progress", "Delivered", "Cancelled"), list.statuses())
        // Only the order in progress can be cancelled.
        assertEquals(listOf(true, false, false), (0 until 3).map { list.getChildAt(it).requireViewById<View>(R.id.view_cancel_order).isShown })

        // Row 1 is the delivered order, and tapping it replaces the overview with
        // OrderDetailFragment.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = screen as OrderDetailFragment
        val content = detail.requireView().requireViewById<LinearLayout>(R.id.view_order_detail_content)
        // The content layout holds more than one child only once the order has loaded.
        waitFor("the order") { content.childCount > 1 }
        val texts = (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() }
        // Checks the delivered order's number and its two lines, each with its quantity written
        // first.
        assertTrue(texts.toString(), "70010002" in texts && "1 × Wireless noise-cancelling earbuds" in texts && "2 × USB-C cable 1 m" in texts)
        assertTrue(texts.toString(), "Damrak 1\n1012 LG Amsterdam\nNL" in texts)
        main.finish()
    }

    @Test
    fun cancellingAnOrderCancelsItAtTheServerAndTheOverviewShowsItsNewStatus() {
        val list = openOrders()
        // Row 0 is the order in progress, the only row whose cancel view is shown.
        list.getChildAt(0).requireViewById<View>(R.id.view_cancel_order).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The question, then the confirmation, whose button reloads the orders.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the confirmation") {
            (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? CancelOrderDialogFragment)?.viewState?.kind ==
                CancelOrderDialogFragment.DialogType.OrderCanceledType
        }
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The first row, formerly In progress, reads Cancelled once the reloaded orders are bound.
        waitFor("the reloaded orders") { list.statuses().firstOrNull() == "Cancelled" }

        // Reading the server's row for 70010003 confirms the cancel happened at the server, not
        // only in the app.
        val order = server.data.table("customerOrders").single { it["orderId"] == "70010003" }
        assertEquals(false, order["cancelable"])
        // After the cancel no order is cancelable, so no row shows its cancel view.
        assertEquals(listOf(false, false, false), (0 until 3).map { list.getChildAt(it).requireViewById<View>(R.id.view_cancel_order).isShown })
        main.finish()
    }

    @Test
    fun aCancelTheServerRefusesShowsTheFailureAndLeavesTheOrderAsItWas() {
        val list = openOrders()
        // The order was sent meanwhile: the server no longer cancels it.
        val order = server.data.table("customerOrders").single { it["orderId"] == "70010003" }
        // The table changes after the list is shown, so the row still offers its cancel and the
        // server then refuses it.
        order["cancelable"] = false

        list.getChildAt(0).requireViewById<View>(R.id.view_cancel_order).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the failure") {
            (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? CancelOrderDialogFragment)?.viewState?.kind ==
                CancelOrderDialogFragment.DialogType.CancelFailedType
        }
        // The refused cancel leaves the server's status id at 1, and the overview keeps its three
        // statuses.
        assertEquals(1L, order["orderStatusId"])
        assertEquals(listOf("In progress", "Delivered", "Cancelled"), list.statuses())
        main.finish()
    }

    @Test
    fun theCancelInformationOpensOverTheOverviewAndLeadsToCustomerService() {
        val list = openOrders()
        list.getChildAt(0).requireViewById<View>(R.id.view_cancel_order_information).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The information screen is taken from the nav host's fragments rather than from screen,
        // because it opens over the overview.
        val information = host.childFragmentManager.fragments.filterIsInstance<CancelOrderInfoFragment>().single()
        assertEquals(
            information.getString(R.string.cancel_order_information_text),
            information.binding.text.text.toString(),
        )

        // The click goes to the information's view model, and the navigation it causes lands on
        // the web view destination.
        information.viewModel.onEvent(CancelOrderInfoEvent.CustomerServiceClicked)
        shadowOf(Looper.getMainLooper()).idle()
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        val url = entry.arguments!!.getString("url")!!
        // Only the end of the url is checked, so the host part may differ with locale and
        // configuration.
        assertTrue(url, url.endsWith("/" + main.getString(R.string.customer_service_path)))
        main.finish()
    }

    @Test
    fun aCustomerWithoutOrdersSeesTheEmptyOverview() {
        // Emptying customerOrders before the tap makes the server answer with no orders.
        server.data.table("customerOrders").clear()

        val view = tapOrders().requireView()
        // The empty view appears only after the answer, and the list then has no rows.
        waitFor("the empty overview") { view.requireViewById<View>(R.id.order_overview_empty).isShown }
        assertEquals(0, view.requireViewById<RecyclerView>(R.id.order_overview_content).childCount)
        main.finish()
    }

    @Test
    fun ordersTheServerCannotGiveShowTheErrorAndAreLoadedAgainWhenTheAppReturns() {
        // The port is kept so that a new server can later answer at the same address.
        val port = URI(server.url).port
        val orders = tapOrders {
            // The server stops answering at the address the app was given.
            server.stop()
            System.setProperty(ShopServer.PROPERTY, server.url)
        }
        val list = orders.requireView().requireViewById<RecyclerView>(R.id.order_overview_content)
        // The load failure uses the same CancelOrderDialogFragment class in its ErrorType kind,
        // under DIALOG_TAG.
        waitFor("the error") {
            (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? CancelOrderDialogFragment)?.viewState?.kind ==
                CancelOrderDialogFragment.DialogType.ErrorType
        }
        // While the error shows, the list has no rows and the empty view stays hidden, so a
        // failure is not shown as an empty order list.
        assertEquals(0, list.childCount)
        assertFalse(orders.requireView().requireViewById<View>(R.id.order_overview_empty).isShown)
        // The error's positive button only closes it; the orders come back through the lifecycle
        // steps below.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        // The server answers again; the app leaves and returns to the screen, which loads the orders.
        val again = ShopServer.start(port)
        try {
            // Pausing and stopping, then restarting and resuming the same activity makes the
            // overview load its orders again.
            controller.pause().stop()
            controller.restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
            waitFor("the orders") { list.childCount == 3 }
            assertEquals(listOf("In progress", "Delivered", "Cancelled"), list.statuses())
        } finally {
            // The second server is stopped here even when a wait fails, because stop in @After
            // reaches only the first.
            again.stop()
        }
        main.finish()
    }

    @Test
    fun scrollingToTheEndOfAFullPageListsTheNextPageOfOrders() {
        // Twelve orders: the server's first page holds ten.
        val orders = server.data.table("customerOrders")
        // The first row is copied nine times with ids 70020001 to 70020009 and new order dates,
        // giving 3 + 9 = 12 orders.
        val first = orders.first()
        (1..9).forEach { orders += first.toMutableMap().apply { this["orderId"] = "7002000$it"; this["orderDateISO8601"] = "2020-01-0${it}T10:00:00" } }

        val list = tapOrders().requireView().requireViewById<RecyclerView>(R.id.order_overview_content)
        // The check counts adapter items, not childCount, because not all twelve rows fit even on
        // the tall screen.
        waitFor("the first page") { list.adapter!!.itemCount == 10 }
        waitFor("the second page") {
            // Scrolls on every poll, since the next page is asked for only near the list's end and
            // the first page may still be binding.
            list.scrollBy(0, 1000)
            list.adapter!!.itemCount == 12
        }
        main.finish()
    }

    @Test
    fun aNextPageTheServerCannotGiveLeavesTheListedOrders() {
        val orders = server.data.table("customerOrders")
        val first = orders.first()
        (1..9).forEach { orders += first.toMutableMap().apply { this["orderId"] = "7002000$it"; this["orderDateISO8601"] = "2020-01-0${it}T10:00:00" } }

        val list = tapOrders().requireView().requireViewById<RecyclerView>(R.id.order_overview_content)
        waitFor("the first page") { list.adapter!!.itemCount == 10 }
        // With the server stopped the next page's request fails, and forty rounds of scrolling,
        // each advancing the looper, must leave exactly ten orders.
        server.stop()
        repeat(40) {
            list.scrollBy(0, 1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            assertEquals(10, list.adapter!!.itemCount)
        }
        // Unlike a failed first load, a failed later page raises no error dialog.
        assertFalse(main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment)
        main.finish()
    }
}
