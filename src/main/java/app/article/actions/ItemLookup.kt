package app.article.actions

/**
 * Content type lookup for a lazy list: the index is checked against the items,
 * and every item has the default null content type.
 */
internal class ItemLookup(items: ArrayList<Any>) : (Int) -> Any? {
    private val items: List<Any> = items

    override fun invoke(index: Int): Any? {
        // Indexing throws IndexOutOfBoundsException for an index outside the list, even though the
        // value is unused.
        items[index]
        return null
    }
}
