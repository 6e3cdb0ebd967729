package app.article.block

import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState

/**
 * A detailed visual entrances block: its title, its entrances and the link that views them all.
 * Written from its callers: the article's renderer draws it (`app.article.entrances.DetailedVisualEntrances`)
 * and its click mappers report the block's id with the tapped entrance, its call to action or the view-all link.
 */
data class DetailedVisualEntrancesViewState(
    @JvmField val blockId: String,
    @JvmField val title: TextViewState?,
    @JvmField val entrances: List<DetailedVisualEntrance>,
    @JvmField val viewAllLinkButtonViewState: LinkButtonViewState?,
)
