/*
 * User and lifecycle actions that BlockViewModel handles. The view model sends OnInit to itself on
 * creation, and each other action maps to a navigation effect.
 */
package ui.blocks

import app.article.visual.VisualDetailedArticleLink
import app.mvi.UiAction
import app.ui.buttonstate.LinkButtonViewState

sealed interface BlockAction : UiAction {
    object OnInit : BlockAction

    /**
     * Carries the clicked link, but the view model does not read it.
     */
    data class OnVisualDetailedLinkClicked(val visualDetailedArticleLinkData: VisualDetailedArticleLink) : BlockAction

    object OnBackPressed : BlockAction

    data class OnVideoThumbnailClicked(val videoId: String) : BlockAction

    data class OnBlockLinkClicked(val linkButtonViewState: LinkButtonViewState) : BlockAction
}
