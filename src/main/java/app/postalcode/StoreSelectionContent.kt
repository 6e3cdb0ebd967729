/*
 * Lays out the loaded store-selection screen: a weighted column holding the fact card and a
 * vertical list of stores, with a shadowed continue button below it. Row rendering is delegated to
 * StoreItemRenderer and row content type to ItemIndexGetter, both built from the same store list.
 */
package app.postalcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import orientation.OrientationType
import orientedlist.OrientedContainer
import app.button2.TopShadow
import app.storeselection.StoreListState.Content

@Composable
fun StoreSelectionScreen(
    state: Content,
    onStoreSelection: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column the height left after the button area, which keeps the
        // button at the bottom.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The day's opening hours serve as the card's fact; null shows the plural fallback
            // text.
            QuincyFactContent(state.currentDayOpeningHours)
            OrientedContainer(
                orientationType = OrientationType.VERTICAL,
            ) {
                val stores = state.storeList
                // count is stores.size, so every index passed to both helpers is in range;
                // ItemIndexGetter returns null for each index, giving all rows one content type.
                items(
                    count = stores.size,
                    contentType = ItemIndexGetter(stores),
                    itemContent = StoreItemRenderer(stores, onStoreSelection),
                )
            }
        }
        TopShadow(
            content = {
                StoreSelectionContinueButton(
                    state = state,
                    onClick = onContinueButtonClick,
                )
            },
        )
    }
}
