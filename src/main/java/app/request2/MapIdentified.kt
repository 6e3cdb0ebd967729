package app.request2

/** Identifiable without an identifier whose data is a map of attributes. */
class MapIdentified(
    val attributes: Map<String, Any?>,
) : Identifiable {
    /**
     * Always null; entries in attributes are never read as an id.
     */
    override val id: String? get() = null
}
