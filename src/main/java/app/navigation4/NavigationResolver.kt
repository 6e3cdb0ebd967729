/*
 * Suspending lookup from a segment id to a BeldaRia, or null.
 */
package app.navigation4

interface NavigationResolver {
    suspend fun resolve(segmentId: String): BeldaRia?
}
