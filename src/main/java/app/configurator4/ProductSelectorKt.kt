/*
 * Draws one product list item as a selectable card whose selection state follows the item's
 * isSelected flag. Tapping the card calls onProductSelect, and the two energy label callbacks are
 * handed to ProductInfoContent.
 */
package app.configurator4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alternatives.ProductListItem

@Composable
fun ProductSelector(
    state: ProductListItem,
    onProductSelect: () -> Unit,
    onEnergyLabelImageClick: (energyLabelImageUrl: String?) -> Unit,
    onEnergyLabelSpecificationsClick: (energyLabelSpecificationsUrl: String?) -> Unit,
    onProductQuantityIncrement: () -> Unit,
    onProductQuantityDecrement: () -> Unit,
    modifier: Modifier,
) {
    app.ui.card2.SelectableStatusButton(
        selectionState = if (state.isSelected) app.selection.SelectionState.SELECTED else app.selection.SelectionState.NOT_SELECTED,
        onClick = onProductSelect,
        modifier = androidx.compose.foundation.layout.j_2.c(modifier, 1f),
    ) {
        // The image-click callback becomes onEnergyLabelClick, and the specifications callback
        // becomes onProductInfoLabelClick.
        ProductInfoContent(
            productListItem = state,
            onEnergyLabelClick = onEnergyLabelImageClick,
            onProductInfoLabelClick = onEnergyLabelSpecificationsClick,
        )
    }
}
