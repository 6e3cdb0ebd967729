/*
 * Adapts a store list into the per-index item lambda of a lazy list, rendering the store at each
 * index and reporting its id when selected.
 */
package app.postalcode

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import storeitem.storeItem
import storelist.StoreOption

class StoreItemRenderer(
    private val stores: List<StoreOption>,
    private val onStoreSelection: (String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within stores; the caller passes stores.size as the item count.
        val store = stores[index]
        // The lambda is kept across recompositions until the callback or the store changes; the
        // received name is ignored and the store id is passed instead.
        val onNameClick = remember(onStoreSelection, store) {
            { _: String -> onStoreSelection(store.id) }
        }
        storeItem(store, onNameClick, null)
    }
}
