/*
 * Callbacks for reporting store-mode actions: opening hours, favourite and closest store
 * selection, and view-all links.
 */
package app.di.factory2

interface StoreEvents {
    fun trackOpeningHoursClick()
    fun trackFavouriteStoreSelect(storeId: String, storeName: String)
    fun trackFavouriteStoreClick()
    fun trackClosestStoreSelect(storeId: String, storeName: String)
    fun trackClosestStoreClick()
    fun trackViewAllFavouriteStores()
    fun trackViewAllOpeningHours()
    fun trackViewAllStores()
}
