/*
 * Modal UI state: Loading until content arrives, then one Loaded variant per offer type. Nespresso
 * and FreeWashing require a Consent block, while Norton requires a Default block, so the variant
 * fixes which content layout is shown.
 */
package app.productdetails

import app.ui.mvi.UiState

sealed interface ProductPlusModalState : UiState {
    data object Loading : ProductPlusModalState


    sealed interface Loaded : ProductPlusModalState {

        val productPlusModalBlockState: ProductPlusModalBlockState
        data class Nespresso(override val productPlusModalBlockState: ProductPlusModalBlockState.Consent) : Loaded


        data class Norton(override val productPlusModalBlockState: ProductPlusModalBlockState.Default) : Loaded
        data class FreeWashing(override val productPlusModalBlockState: ProductPlusModalBlockState.Consent) : Loaded
    }
}
