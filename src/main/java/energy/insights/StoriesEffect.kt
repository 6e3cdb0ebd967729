/*
 * One-off effects for the stories screen: dismissal, or a saving-tip link click with a non-null
 * URL.
 */
package energy.insights

import mvi.UiEffect

sealed interface StoriesEffect : UiEffect {

    data object OnStoriesDismissed : StoriesEffect

    data class OnSavingTipLinkClick(val url: String) : StoriesEffect
}
