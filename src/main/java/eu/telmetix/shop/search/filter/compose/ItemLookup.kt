package eu.telmetix.shop.search.filter.compose

/**
 * Content type lookup for the lazy filter items: reads the item at the index and reports no content type.
 */
class ItemLookup(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read throws IndexOutOfBoundsException for an index outside items; every item gets a
        // null content type.
        items[index]
        return null
    }
}
