/*
 * Robolectric test of the order mock tool, a Compose screen reached from the debug tool and driven
 * through its semantics tree rather than through views. openOrderMockTool navigates there and
 * returns the fragment's root view. composeRoot finds the compose root under that view, nodes
 * collects every unmerged semantics node after idling, and click invokes the OnClick of the
 * nearest clickable ancestor of the node with the given text. The test turns mocking on and picks
 * Packed, then checks that both are stored in shared preferences. Reopening the tool shows Packed
 * selected and the toggle on.
 */
package eu.telmetix.shop.debugtool.presentation.ordermocktool.ui.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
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
class OrderMockToolFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Kept from openOrderMockTool so the test can pop back to the debug tool and reopen the mock
     * tool.
     */
    private lateinit var host: NavHostFragment

    @After
    fun stop() {
        server.stop()
    }

    /** The debug tool from the account tab's debug item (which a debug build lists), then its order mock tool. */
    private fun openOrderMockTool(): View {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.DEBUG, 15, 16))
        shadowOf(Looper.getMainLooper()).idle()
        // The debug fragment is taken as the primary navigation fragment without a cast, only to
        // reach its button.
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .requireViewById<Button>(R.id.open_order_mock_tool_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (host.childFragmentManager.primaryNavigationFragment as OrderMockToolFragment).requireView()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // Idling for 100 ms first lets pending main-looper work run before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Walks the unmerged tree, so child nodes keep their own text and Selected values instead
        // of being merged into a clickable parent.
        return allNodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Nodes without a Text property give an empty list rather than throwing.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.map { it.text }

    private fun click(view: View, text: String) {
        val node = nodes(view).first { text in it.texts() }
        // The search climbs the parents, starting with the node itself, to the first one that has
        // OnClick, because the node holding the text may have no click action.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theToolKeepsTheMockingChoicesAndShowsThemWhenOpenedAgain() {
        var tool = openOrderMockTool()
        val texts = nodes(tool).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Enable order mocking", "Paid", "Packed", "Out for delivery", "Delivered")))
        // Nothing stored yet: mocking off, the default status.
        assertEquals(false, nodes(tool).single { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On)

        // Invokes the toggle's own OnClick to turn mocking on.
        nodes(tool).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(tool, "Packed")

        val preferences = app.appComponent.sharedPreferences()
        assertEquals(true, preferences.getBoolean("ORDER_MOCKING_ENABLED_KEY", false))
        assertEquals("Packed", preferences.getString("ORDER_MOCKING_STATUS_KEY", null))

        // Back in the debug tool and into the order mock tool again: the stored choices show.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .requireViewById<Button>(R.id.open_order_mock_tool_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tool = (host.childFragmentManager.primaryNavigationFragment as OrderMockToolFragment).requireView()
        // Selected is read per node with a default of false, and the texts under each selected
        // node are gathered from its whole subtree.
        val selected = nodes(tool).filter { it.config.getOrElse(SemanticsProperties.Selected) { false } }
        assertEquals(listOf("Packed"), selected.flatMap { node -> allNodes(node).flatMap { it.texts() } })
        assertEquals(androidx.compose.ui.state.ToggleableState.On,
            nodes(tool).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
    }

    /**
     * Searches the view tree depth-first, checking children in order, for the first view
     * implementing ViewRootForTest, and returns null when none exists.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Lists a node and all its descendants in pre-order, each parent before its children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
