/*
 * Adapts one second-chance search result for a Groupie list by rendering it with Compose.
 * renderItem passes the item's state to SecondChanceContent and turns user taps into navigator and
 * tracker calls keyed on productId.
 */
package app.secondchance2

import androidx.compose.runtime.Composable
import com.xwray.groupie.Item
import app.compose.binding.ComposeBindableItem
import search.base.DeepLinkHandler
import navigation.ProductNavigator
import productui.ProductTheme
import tracking.Tracker

class SecondChanceComposable(
    val state: SecondChanceSearchResultItemViewState,
    val theme: ProductTheme,
    val navigator: ProductNavigator,
    val tracker: Tracker,
    val actions: DeepLinkHandler,
) : ComposeBindableItem() {
    @Composable
    override fun renderItem(position: Int) {
        // Product taps open the detail page and energy-label info, while the energy-label tap is
        // only tracked. All three use the same productId.
        SecondChanceContent(
            state = state,
            onProductNameClicked = { navigator.openProductDetailPage(state.productId) },
            onEnergyLabelClicked = { tracker.trackEnergyLabelClicked(state.productId) },
            onEnergyLabelInfoClicked = { navigator.openEnergyLabelInfo(state.productId) },
            onAddToCartClicked = actions
        )
    }

    /**
     * Identity depends only on productId, so two items for the same product count as the same row
     * even when their prices or button state differ.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is SecondChanceComposable && other.state.productId == state.productId
}
