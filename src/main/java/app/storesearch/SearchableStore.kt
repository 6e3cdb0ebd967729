/*
 * Lets StoreSearchFilter read search text and location from any store type.
 */
package app.storesearch

interface SearchableStore {
    val searchInfo: StoreSearchInfo
}
