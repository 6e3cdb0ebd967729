/*
 * Declares five tracking calls for the store flow, none of them returning a value.
 */
package quincy.store

interface StoreTracking {
    fun trackStoreSelected(storeId: String)
    fun trackStoreOpened()
    fun trackStoreSearched(s: String?)
    fun trackSuccess()
    fun trackStoreClosed()
}
