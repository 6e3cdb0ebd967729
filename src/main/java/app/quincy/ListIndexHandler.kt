package app.quincy

/** Content type lookup for the placeholder list; every item has the null content type. */
class ListIndexHandler(val list: ArrayList<*>) : (Any?) -> Any? {

    /**
     * Indexing keeps the out-of-range failure; the element value is ignored.
     */
    override fun invoke(index: Any?): Any? {
        list[(index as Number).toInt()]
        return null
    }
}
