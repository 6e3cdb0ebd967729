package app.product.ui

import app.stores.search.StoreStockItemState

/**
 * Gives null as the content type for every index. items[index] still throws for an index outside
 * the list.
 */
class IndexClickHandler(val items: List<StoreStockItemState>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every row shares the same content type.
        items[index]
        return null
    }
}
