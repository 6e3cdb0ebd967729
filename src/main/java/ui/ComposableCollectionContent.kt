/*
 * Wraps a product list as a compose-bindable list item. It keeps the order products view state and
 * the navigator and callback objects. When rendered, it passes them to ProductList inside a
 * horizontally padded Box.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adapters3.ProductNavigator
import app.compose.binding.ComposeBindableItem
import app.listcontent.ProductList
import app.order.list.OrderProductsListViewState
import app.order.list.Orientation
import app.orderdetail.ActionDispatcher
import app.orderdetail.OrderDetailContent
import app.theme12.LocalComponentDimens

class ComposableCollectionContent(
    private val uiModel: OrderProductsListViewState,
    private val actions: Orientation,
    private val navigator: ProductNavigator,
    private val callbacks: ActionDispatcher,
    private val scope: OrderDetailContent,
) : ComposeBindableItem() {

    @Composable
    override fun renderItem(position: Int) {
        // The position argument is ignored. Padding is read from LocalComponentDimens at
        // composition, so it follows whatever dimens the enclosing theme provides.
        Box(Modifier.padding(horizontal = LocalComponentDimens.current.horizontalPadding)) {
            ProductList(
                data = uiModel,
                propertySelectorCallback = actions,
                productNavigator = navigator,
                actionCallbacks = callbacks,
                scope = scope
            )
        }
    }
}
