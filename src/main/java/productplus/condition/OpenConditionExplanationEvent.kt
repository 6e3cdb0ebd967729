/*
 * UI effect with a single case for opening the condition explanation, carrying no data.
 */
package productplus.condition

import mvi.UiEffect

internal sealed interface OpenConditionExplanationEvent : UiEffect {
    data object OpenConditionExplanation : OpenConditionExplanationEvent
}
