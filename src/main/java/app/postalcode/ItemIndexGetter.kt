package app.postalcode

class ItemIndexGetter(private val items: List<*>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index out of range, even though the value is discarded.
        items[index]
        // All items share the same content type.
        return null
    }
}
