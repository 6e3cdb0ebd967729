package app.request2

/**
 * A payload that exposes an optional [id].
 *
 * Concrete implementations: [StringIdentified], [KeyedPayload], [KeyedData],
 * [MapIdentified], [EmptyIdentified], [ErrorIdentified].
 */
sealed interface Identifiable : Payload {
    /**
     * Null for the cases that carry no identifier; only the keyed and string cases set it.
     */
    val id: String?
}
