package app.quincy

/** Content type lookup for the visit reason list; every item has the null content type. */
class ListIndexCallback(val list: List<*>) : (Any?) -> Any? {

    /**
     * Indexing keeps the out-of-range failure; the element value is ignored.
     */
    override fun invoke(index: Any?): Any? {
        list[(index as Number).toInt()]
        return null
    }
}
