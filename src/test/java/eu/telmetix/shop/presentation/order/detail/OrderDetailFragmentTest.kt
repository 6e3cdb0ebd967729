/*
 * Drives the app under Robolectric against a ShopServer to test the order detail screen. openOrder
 * signs in, opens the account tab's order list, waits for its three orders and taps one, then
 * waits until the detail's view model holds content or an error. The order's text rows are read
 * from a LinearLayout. The action buttons, questions and snackbar are Compose nodes, reached
 * through the semantics tree of a ComposeView and clicked by invoking their OnClick action. Tests
 * edit the server's tables to force refusals and missing orders, check both the screen and the
 * server rows, and stop releases the activity and the server after each test.
 */
package eu.telmetix.shop.presentation.order.detail

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.notifications.preferences.NotificationPreferences.PushCategory
import app.order.events.OrderDetailContent
import app.order.events.asContent
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.order.OrderOverviewFragment
import eu.telmetix.shop.presentation.order.cancel.CancelOrderBlockState
import eu.telmetix.shop.presentation.order.cancel.CancelOrderDialogFragment
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
// A tall screen, so the three orders are laid out at once.
@Config(application = App::class, qualifiers = "w360dp-h1200dp")
class OrderDetailFragmentTest {
    /**
     * JUnit builds the class anew for each test, so each test gets its own server.
     */
    private val server = ShopServer.start()

    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Reads through controller, so it throws until openOrder has built the activity.
     */
    private val main: MainActivity get() = controller.get()

    @After
    fun stop() {
        // A test that fails before openOrder leaves controller uninitialized; the looper is idled
        // only when there was an activity to destroy.
        if (::controller.isInitialized) {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop()
    }

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls up to ten seconds of wall-clock time, advancing the shadow main looper by 50 ms and
     * sleeping 10 ms of real time on each try.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** A signed-in customer's account tab, its orders entry, then the tap on the order of [row] (newest first). */
    private fun openOrder(row: Int, beforeTheTap: () -> Unit = {}): OrderDetailFragment {
        // Signing in means finishing the onboarding and saving the server's token before the
        // activity starts.
        val application = RuntimeEnvironment.getApplication() as App
        application.appComponent.onboardingNavigator.get().finish()
        application.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        (screen as GartaTecFragment).viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.MY_ORDERS, 1, 14))
        // Lets the navigation to the order overview finish before its fragment is cast.
        shadowOf(Looper.getMainLooper()).idle()
        // Rows come newest first: in the tests below, row 0 is in progress, row 1 delivered and
        // row 2 cancelled.
        val list = (screen as OrderOverviewFragment).requireView().requireViewById<RecyclerView>(R.id.order_overview_content)
        waitFor("the orders") { list.childCount == 3 }
        // Runs once the list has loaded and before the tap, so a server change affects the
        // detail's own load and not the list's.
        beforeTheTap()
        list.getChildAt(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = screen as OrderDetailFragment
        // Content or Error ends the wait; any other content value means the order is still
        // loading.
        waitFor("the order") { detail.viewModel.state.value.content.let { it is OrderDetailContent.Content || it is OrderDetailContent.Error } }
        // One more idle lets the views draw the state just reached.
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    /**
     * Returns the detail's text rows in order; every child of the content layout must be a
     * TextView, or the cast throws.
     */
    private fun OrderDetailFragment.lines(): List<String> {
        val content = requireView().requireViewById<LinearLayout>(R.id.view_order_detail_content)
        return (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() }
    }

    /** The drawn nodes below the order's lines: its action buttons and its questions. */
    private fun OrderDetailFragment.nodes(): List<SemanticsNode> {
        // Idling first brings recompositions pending on the main looper into the tree.
        shadowOf(Looper.getMainLooper()).idle()
        val compose = requireView().requireViewById<ComposeView>(R.id.view_order_detail_actions)
        // The ComposeView's first child is its compose root, and the unmerged tree keeps text
        // nodes and click nodes separate.
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Walks the tree level by level: generateSequence yields the root's level, then all
        // children of that level, and stops at the first empty level. For example, a root with
        // children A and B, where A has child C, gives root, A, B, C.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    /**
     * Question texts from the view model's content, or an empty list when the content is not
     * Content or has no faq.
     */
    private fun OrderDetailFragment.questions(): List<String> =
        viewModel.state.value.content.asContent?.faq?.items?.map { it.questionText }.orEmpty()

    /** The action buttons' drawn nodes (the questions' rows are clickable too). */
    private fun OrderDetailFragment.buttons(): List<SemanticsNode> =
        nodes().filter { SemanticsActions.OnClick in it.config && it.label() !in questions() }

    /**
     * Every text value of every node, one entry per value.
     */
    private fun OrderDetailFragment.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Uses the node's own text, or else the first direct child that has one; several texts are
     * joined with ", ". firstNotNullOf throws NoSuchElementException when neither has any text.
     */
    private fun SemanticsNode.label(): String =
        (listOf(this) + children).firstNotNullOf { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    @Test
    fun anOrderInProgressOpensWithItsLinesAndTheCancelButtonAlone() {
        val detail = openOrder(0)
        val lines = detail.lines()
        assertTrue(lines.toString(), "70010003" in lines && "In progress" in lines && "1 × Telmetix 55\" OLED television" in lines)
        // The order in progress offers exactly one action, the cancel button.
        assertEquals(listOf(detail.getString(R.string.order_detail_cancel_order)), detail.buttons().map { it.label() })
    }

    @Test
    fun aDeliveredOrdersReturnOpensItsReturnPageInTheWebView() {
        val detail = openOrder(1)
        // The delivered order's single action is the return button.
        val returnButton = detail.buttons().single()
        assertEquals(detail.getString(R.string.return_your_order_button), returnButton.label())
        // Invoking the node's OnClick action runs the button's click handler directly, without a
        // touch event.
        returnButton.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        assertEquals(detail.getString(R.string.my_telmetix_tab_my_returns), entry.arguments!!.getString("title"))
        val url = entry.arguments!!.getString("url")!!
        // The return page is addressed by the order's number in a query parameter.
        assertTrue(url, url.endsWith("?order_number=70010002"))
        // The stand-in's return page (the web shop's host is its address here) lists the order's lines.
        val page = java.net.URL(url).readText()
        assertTrue(page, "Wireless noise-cancelling earbuds</td><td>1" in page && "USB-C cable 1 m</td><td>2" in page)
    }

    @Test
    fun anOrdersQuestionsFromTheServerOpenTheirAnswersWhenTapped() {
        val detail = openOrder(0)
        // Order 0's questions are the server's faq rows whose orderSummaryStatus is Paid, in table
        // order.
        val faq = server.data.table("orderFaqs").filter { it["orderSummaryStatus"] == "Paid" }
        assertEquals(faq.map { it["question"] }, detail.questions())
        val (question, answer) = faq.first().let { it["question"] as String to it["htmlAnswer"] as String }
        assertTrue(detail.texts().toString(), question in detail.texts())
        // An answer stays hidden until its question is tapped.
        assertFalse(answer in detail.texts())

        // The question's row is found among all nodes by its label, because buttons() leaves
        // questions out.
        detail.nodes().first { SemanticsActions.OnClick in it.config && it.label() == question }.config[SemanticsActions.OnClick].action!!()
        waitFor("the answer") { answer in detail.texts() }
        // Only the tapped question opens, so the last Paid row's answer stays hidden; this holds
        // only if the table has more than one Paid row.
        assertFalse(faq.last()["htmlAnswer"] in detail.texts())
    }

    @Test
    fun anOrderWithoutQuestionsAtTheServerShowsNoFaq() {
        val detail = openOrder(2)
        assertTrue(detail.lines().toString(), "Cancelled" in detail.lines())
        // With no questions at the server, faq is null rather than empty, and no faq title is
        // drawn.
        assertEquals(null, detail.viewModel.state.value.content.asContent!!.faq)
        assertFalse(detail.texts().contains(detail.getString(R.string.faq_block_title)))
    }

    /**
     * The cancel question dialog is a child of the nav host's fragment manager; this returns null
     * once the dialog has closed.
     */
    private fun cancelDialog() =
        host.childFragmentManager.fragments.filterIsInstance<CancelOrderDialogFragment>().singleOrNull()

    private fun clickDialogButton(which: Int) {
        // Waits until the fragment's AlertDialog is showing before pressing its button.
        waitFor("the dialog") { (cancelDialog()?.dialog as? AlertDialog)?.isShowing == true }
        (cancelDialog()!!.dialog as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCancelButtonAsksThenCancelsTheOrderAtTheServerAndTheDetailShowsItCancelled() {
        val detail = openOrder(0)
        detail.buttons().single().config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The description text view belongs to the dialog's own layout.
        val question = (cancelDialog()!!.dialog as AlertDialog)
        assertEquals(
            detail.getString(R.string.order_overview_cancel_order_dialog_description),
            question.requireViewById<TextView>(R.id.dialog_description).text.toString(),
        )

        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The dialog's view model reaches CANCEL_ORDER_CONFIRMATION only after the server has
        // answered, so the server row can be read right after.
        waitFor("the cancel") { cancelDialog()?.viewModel?.state?.value?.state == CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_CONFIRMATION }
        val order = server.data.table("customerOrders").single { it["orderId"] == "70010003" }
        assertEquals("Cancelled", order["orderStatus"])
        // The same button now closes the dialog.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the dialog to close") { cancelDialog() == null }

        // The detail loads the order again: cancelled, it can no longer be cancelled.
        waitFor("the cancelled order") { "Cancelled" in detail.lines() }
        // A cancelled order shows no action buttons.
        assertEquals(emptyList<String>(), detail.buttons().map { it.label() })
    }

    @Test
    fun aCancelTheServerRefusesSaysSoInTheDialogAndTheDetailShowsTheOrderAsItNowIs() {
        val detail = openOrder(0)
        // Meanwhile the order was shipped: the server no longer lets it be cancelled.
        val order = server.data.table("customerOrders").single { it["orderId"] == "70010003" }
        // Both fields change at the server only after the detail has loaded, so the cancel button
        // is still shown and gets pressed.
        order["cancelable"] = false
        order["orderStatus"] = "Shipped"
        detail.buttons().single().config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the refusal") { cancelDialog()?.viewModel?.state?.value?.state == CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_FAILURE }
        // The refused cancel leaves the server's status as the test set it.
        assertEquals("Shipped", order["orderStatus"])
        // The same button now closes the dialog, and the detail loads the order as it now is.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the order as it is") { cancelDialog() == null && "Shipped" in detail.lines() }
        // The reloaded Shipped order is not cancelable, so no button remains.
        assertEquals(emptyList<String>(), detail.buttons().map { it.label() })
    }

    @Test
    fun aCancelThatFailsOtherwiseClosesTheQuestionAndShowsTheError() {
        val detail = openOrder(0)
        detail.buttons().single().config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // Meanwhile the order left the server: its cancel answers 404, no refusal of the dialog's own.
        server.data.table("customerOrders").removeIf { it["orderId"] == "70010003" }

        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The error is shown by app.orders.cancel's CancelOrderDialogFragment, found by tag in the
        // activity's fragment manager. That class differs from the question dialog in the nav
        // host, which closes.
        waitFor("the error") {
            (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? app.orders.cancel.CancelOrderDialogFragment)?.viewState?.kind ==
                app.orders.cancel.CancelOrderDialogFragment.DialogType.ErrorType
        }
        waitFor("the question to close") { cancelDialog() == null }
    }

    @Test
    fun anOrderTheServerNoLongerHasShowsTheErrorAndNoActions() {
        // Removing the order before the tap makes the detail's own request fail while the list
        // still shows the order.
        val detail = openOrder(0) { server.data.table("customerOrders").removeIf { it["orderId"] == "70010003" } }
        assertEquals(OrderDetailContent.Error, detail.viewModel.state.value.content)
        // With Error content, the only text rows are the toolbar title and the error message.
        assertEquals(listOf(detail.getString(R.string.order_detail_toolbar_title), detail.getString(R.string.message_error)), detail.lines())
        assertEquals(emptyList<String>(), detail.buttons().map { it.label() })
    }

    @Test
    fun orderNotificationsThatComeBackOnAreConfirmedAndTheUndoTurnsThemOff() {
        // The customer has order notifications on, but the order opens offline: its information is restricted.
        val detail = openOrder(0) { main.component.notificationPreferences.addCategory(PushCategory.ORDER_INFO) }
        // The same preferences object serves the undo check and the cleanup.
        val stored = main.component.notificationPreferences
        try {
            // ORDER_INFO was added before the tap, so the loaded content carries the restriction.
            assertTrue(detail.viewModel.state.value.content.asContent!!.isOrderInfoRestricted)
            // The connection comes back while the app is in the background.
            val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
            val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            // Marks the active network as having internet access.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            // A full background-and-back cycle on the same activity lets the app see the
            // connection again and announce it in the snackbar.
            controller.pause().stop().restart().start().resume()

            val snackbar = main.requireViewById<ComposeView>(R.id.snackbar)
            waitFor("the confirmation") { main.getString(R.string.order_notification_notice_confirmation) in snackbar.texts() }
            // The undo is the snackbar's clickable node labelled with the undo string.
            snackbar.nodes().first { SemanticsActions.OnClick in it.config && it.label() == main.getString(R.string.order_notification_notice_undo) }
                .config[SemanticsActions.OnClick].action!!()
            // The undo removes ORDER_INFO from the stored categories.
            waitFor("the order notifications off") { PushCategory.ORDER_INFO !in stored.getCategories() }
        } finally {
            // Runs in finally, even when an assertion fails, so the category is not left set for
            // the next test.
            stored.removeCategory(PushCategory.ORDER_INFO)
        }
    }

    private fun ComposeView.nodes(): List<SemanticsNode> {
        // getChildAt(0) is null until something is composed, and the safe cast then yields no
        // nodes, so waitFor keeps polling instead of failing on a cast.
        val root = (getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    /**
     * Works like OrderDetailFragment.texts, but for any ComposeView, such as the snackbar.
     */
    private fun ComposeView.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
