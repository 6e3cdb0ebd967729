package b80

import app.factories.ConsentSource

/**
 * The consents of the privacy settings: [refresh] keeps each category's current choice (a stored
 * one, or else the country's default) as stored.
 */
class ConsentRepository(private val source: ConsentSource) {
    suspend fun refresh() {
        source.consents().forEach { (type, isGiven) -> source.update(type, isGiven) }
    }
}
