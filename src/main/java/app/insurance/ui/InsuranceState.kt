package app.insurance.ui

import app.mvi.UiState

/**
 * The insurance block's state: nothing loaded yet, or the content of one product's insurance.
 */
sealed interface InsuranceState : UiState {

    data object Initial : InsuranceState

    sealed interface Content : InsuranceState {

        data class DefaultContent(
            @JvmField val productId: String,
            @JvmField val productType: String,
        ) : Content

        data class PackageContent(
            @JvmField val productId: String,
            @JvmField val productType: String,
            @JvmField val packageId: String,
        ) : Content
    }
}
