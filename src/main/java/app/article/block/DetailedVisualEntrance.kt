package app.article.block

import app.result2.ResourceOrUrl
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState

/**
 * One entrance of a detailed visual entrances block: an image, a title, an optional description
 * and the link the entrance opens (a click without a link opens nothing).
 */
data class DetailedVisualEntrance(
    val image: ResourceOrUrl,
    val title: TextViewState,
    val description: TextViewState?,
    val linkButtonViewState: LinkButtonViewState?,
)
