/*
 * Composes AppFeaturesBlock into a Robolectric activity with one simple card, then walks the
 * Compose semantics tree to check the texts shown and to click the card. composeRoot finds the
 * Compose view inside the window's view tree. all flattens the semantics nodes in pre-order, and
 * texts collects their Text values in that order, so the assertions depend on the order in which
 * the block lays out its title and the card.
 */
package app.features

import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.result2.ResourceOrUrl
import app.ui.cards.CardState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import promo.PromoCardItem

@RunWith(RobolectricTestRunner::class)
class AppFeaturesBlockTest {
    /**
     * A minimal PromoCardItem whose parcel methods write nothing; the test never parcels it, it
     * only needs to be passed to the block and compared in the event.
     */
    private class Item(override val cardViewState: CardState) : PromoCardItem {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun theBlockShowsItsTitleAndTheCardAndReportsTheTappedCard() {
        val item = Item(
            CardState.SimpleCardState(
                ResourceOrUrl.ResourceRef(R.drawable.compare_illustration_in_the_store),
                TextViewState.StringState("Scan"),
                TextViewState.StringState("Scan a product in the store"),
            )
        )
        val events = mutableListOf<AppFeatureEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppFeaturesBlock(AppFeaturesBlockState(arrayListOf(item)), { events += it }, Modifier) }
        // Idling the main looper lets composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // Texts come in tree order: the block title first, then the card's title and description.
        assertEquals(listOf("App features item", "Scan", "Scan a product in the store"), texts(root))
        // single fails if no node or more than one node is clickable, so this also checks that the
        // card is the block's only click target.
        val card = all(root).single { SemanticsActions.OnClick in it.config }
        assertEquals(listOf("Scan", "Scan a product in the store"), texts(card))
        // Running the OnClick action calls the block's click lambda, which must report the same
        // item instance that was passed in.
        card.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(AppFeatureEvent.AppFeatureClicked(item)), events)
    }

    /**
     * A node without a Text property adds nothing, and a node with several text values adds each
     * of them in order.
     */
    private fun texts(node: SemanticsNode) = all(node).flatMap { n ->
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
    }

    /**
     * Pre-order traversal: each node comes before its children, and children keep their order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Depth-first search of the view tree for the first view implementing ViewRootForTest; it
     * returns null when the tree has no Compose view.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
