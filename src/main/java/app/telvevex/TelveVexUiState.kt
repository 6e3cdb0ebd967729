/*
 * Block state is Loading before data, then Content with product id, sub-products and optional
 * specifications; null specifications make the all-specifications click do nothing.
 */
package app.telvevex

import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import k01.UiState

sealed interface TelveVexUiState : UiState {

    data object Loading : TelveVexUiState

    data class Content(
        val productId: String,
        val subProducts: ArrayList<*>,
        val telveVexSpecificationsScreenState: TelveVexSpecificationsBlockState?
    ) : TelveVexUiState
}
