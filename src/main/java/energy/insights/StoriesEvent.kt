/*
 * User actions on the stories screen; unlike the matching effect, the link-click URL here may be
 * null.
 */
package energy.insights

import mvi.UiAction

sealed interface StoriesEvent: UiAction {

    data object OnStoriesDismissed : StoriesEvent

    data object OnLoadingRetry : StoriesEvent

    data class OnSavingTipLinkClick(val url: String?) : StoriesEvent
}
