package app.request2

/** Identifiable carrying an id and a Map of attributes. */
class KeyedPayload(
    override val id: String,
    val attributes: Map<String, Any?>,
) : Identifiable
