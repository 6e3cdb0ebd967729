package app.productspec.ui

/** Content type of the option items; all items share the same (null) type. */
class ListItemGetter(val items: List<*>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // Indexing still throws for an out-of-range position even though the result is unused.
        items[p1]
        return null
    }
}
