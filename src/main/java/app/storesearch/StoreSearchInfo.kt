/*
 * The text and location that StoreSearchFilter matches, ranks and measures against.
 */
package app.storesearch

data class StoreSearchInfo(val searchText: String, val storeLocation: StoreLocation)
