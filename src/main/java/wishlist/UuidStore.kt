/*
 * Supplies the session id used for logged-out wish-list calls.
 */
package wishlist

interface UuidStore {
    fun getUuid(): String
}
