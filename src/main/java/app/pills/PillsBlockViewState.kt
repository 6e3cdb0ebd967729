package app.pills

import app.article.block.PillsBlockContent

/**
 * A block of pills under an optional title, each pill a text that leads to a page. Written from
 * its callers: the article's renderer draws it (`app.article.pills.Pills`), its pill click
 * reports the block's id with the tapped pill ([app.article.actions.PillClickMapper]), and
 * `ui/blocks/BlockState.kt` holds one.
 */
data class PillsBlockViewState(
    @JvmField val blockId: String,
    @JvmField val title: String?,
    @JvmField val pills: List<PillsBlockContent>,
)
