package eu.telmetix.shop.presentation.product.accessories

import eu.telmetix.shop.common.Result

/**
 * Presents the accessories of the customer's device.
 */
interface AccessoriesPresenter {
    suspend fun getAccessories(): Result<AccessoriesView.ViewState>
}
