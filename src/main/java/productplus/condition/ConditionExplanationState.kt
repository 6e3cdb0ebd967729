/*
 * UI state for the condition explanation, either Loading or Content. In Content, productId is
 * always set, while condition, type and explanation text may each be null.
 */
package productplus.condition

import mvi.UiState

sealed interface ConditionExplanationState : UiState {
    data object Loading : ConditionExplanationState
    data class Content(
        val productId: String,
        val productState: ProductCondition?,
        val productType: ProductType?,
        val conditionExplanation: String?,
    ) : ConditionExplanationState
}
