/*
 * Composes PrimaryBannerContent in a Robolectric activity with a big banner of one deeplink page
 * and one ad page, and records every BannerIntent it emits. Once the main looper idles, the events
 * must be a selection report for the deeplink page and a load failure for the ad slot. The test
 * then walks the compose semantics tree by hand to find the single clickable node and invokes its
 * click action. That click must report the fallback under HOME_BIG_BANNER1.
 */
package app.ads.banner

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PrimaryBannerContentTest {
    @Test
    fun theShownDeeplinkBannerIsReportedAndItsTapOpensTheFallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val deeplink = BannerItem.NavigationBannerItem.DeeplinkNavigation(R.drawable.fallback_inspiration_banner_2, "shop://deals")
        val state = BannerViewState.BigBannerViewState(listOf(deeplink, BannerItem.AdManager("/home/big/slot1/nl")), 120, 320)
        val events = mutableListOf<BannerIntent>()
        activity.setContent { PrimaryBannerContent(state) { events += it } }
        // Runs pending main-thread work so composition and its effects have emitted their events
        // before the first check.
        ShadowLooper.idleMainLooper()

        // The shown deeplink page is reported as selected, once though the ad page is composed beside
        // it; the ad page loads offline and fails.
        assertEquals(
            listOf(
                BannerIntent.BannerItemIntent.PrimaryFallback(1, "shop://deals", 2),
                BannerIntent.BannerLoadFailureIntent(1, 2, "/home/big/slot1/nl"),
            ),
            events,
        )
        // single fails if no node, or more than one node, has a click action.
        val card = all(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .single { SemanticsActions.OnClick in it.config }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(BannerIntent.OnFallbackBannerClicked(deeplink, BannerPlacement.HOME_BIG_BANNER1), events.last())
    }

    /**
     * Depth-first over the whole semantics tree, each parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Returns the first ViewRootForTest found in a depth-first search of the view hierarchy, or
     * null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
