/*
 * Reads account information through wishlistStore and, on a Success carrying non-null data, copies
 * its preferred store into searchHistory. A failure leaves searchHistory unchanged, and a thrown
 * error is only logged.
 */
package search.base

import app.account.AccountInformation
import eu.telmetix.shop.common.Result

internal suspend fun BaseSearchViewModel.handleAccountInformation() {
    try {
        val result = wishlistStore()
        if (result is Result.Success) {
            val accountInformation: AccountInformation? = result.data as AccountInformation?
            if (accountInformation != null) {
                searchHistory = accountInformation.userPreferredStore
            }
        }
    } catch (t: Throwable) {
        logger.error("Error occurred while retrieving account information in search view model", t, emptyList())
    }
}
