package app.home3

import eu.telmetix.shop.common.Result

/**
 * Interface to obtain advanced home screen section order
 */
interface HomeScreenOrderRepository {

    /**
     * Fetch order of advanced home screen
     */
    suspend fun fetchOrder(): Result<List<HomeScreenSection>>
}
