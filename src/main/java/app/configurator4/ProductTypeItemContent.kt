/*
 * Builds the item lambda for a LazyRow of product options. Each index is looked up in the list and
 * drawn as a selectable button with the option's image centred. A tap reports that index through
 * onSlotClick.
 */
package app.configurator4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.selection.SelectionState
import m70.ProductType
import app.imageview.ImageView
import app.product.dimensions.productOptions
import app.result2.ResourceOrUrl
import app.ui.card2.SelectableStatusButton
import app.theme12.LocalComponentDimens

fun ProductTypeItemContent(
    items: List<ProductType>,
    onSlotClick: (Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit {
    // Indexing throws if index is outside items. The caller must pass a count no larger than the
    // list size.
    return { index ->
        val item = items[index]

        // The button's state mirrors item.selected. Tapping does not change it here, so the
        // highlight moves only after the caller updates the list.
        SelectableStatusButton(
            if (item.selected) SelectionState.SELECTED else SelectionState.NOT_SELECTED,
            { onSlotClick(index) },
            Modifier.size(LocalComponentDimens.current.productOptions.defaultWidth)
        ) {
            Box {
                ImageView(
                    ResourceOrUrl.Url(item.imageUrl),
                    Modifier
                        .size(LocalComponentDimens.current.productOptions.imageSize)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
