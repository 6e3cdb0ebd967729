/*
 * UI action for a condition-explanation link click, carrying the product id.
 */
package productplus.condition

import mvi.UiAction

sealed interface ConditionExplanationEvent : UiAction {
    data class ConditionExplanationLinkClick(val productId: String) : ConditionExplanationEvent
}
