package app.graphql

/**
 * The TrackProductViewInput of the RegisterProductView mutation: the session that viewed the
 * product and the product's id.
 */
data class TrackProductViewInput(
    val sessionId: String,
    val productId: Int
)

/** TrackProductViewInput under the name that SessionProductInputAdapter gives it. */
typealias SessionProductInput = TrackProductViewInput

/** TrackProductViewInput under the name that the view registration gives it. */
typealias RegisterProductViewInput = TrackProductViewInput
