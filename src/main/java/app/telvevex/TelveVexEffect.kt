/*
 * One-time effects the block view model sends: opening a product by id, or opening the full
 * specifications with their state.
 */
package app.telvevex

import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import k01.UiEffect

sealed interface TelveVexEffect : UiEffect {

    data class ToProduct(val productId: String) : TelveVexEffect

    data class ToAllComposed(
        val telveVexSpecificationsScreenState: TelveVexSpecificationsBlockState
    ) : TelveVexEffect
}
