package app.request2

/** Identifiable carrying an id and a Map of attributes, distinct from [KeyedPayload]. */
class KeyedData(
    override val id: String,
    val attributes: Map<String, Any?>,
) : Identifiable
