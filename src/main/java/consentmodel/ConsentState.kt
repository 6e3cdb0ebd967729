package consentmodel

import app.mvi.UiState
import category.ConsentCategory

/**
 * The consent step's choices per cookie category. `consent.flow.ConsentCategories` builds the first one from the
 * selected country: [Detailed] where functional, analytics and personal cookies are asked for one
 * by one, [Standard] where standard cookies come as one category.
 */
sealed interface ConsentState : UiState {

    fun consentMap(): Map<ConsentCategory, Boolean>

    /** A state whose categories are known, so a toggle can be applied to it. */
    sealed interface Loaded : ConsentState

    data class Detailed(
        val categories: Map<ConsentCategory, Boolean>,
        val isGoogleOpen: Boolean,
    ) : Loaded {
        override fun consentMap() = categories
    }

    data class Standard(val categories: Map<ConsentCategory, Boolean>) : Loaded {
        override fun consentMap() = categories
    }
}
