/*
 * Reports a text image preview click by sending the whole clicked block to the sink in one event.
 */
package app.article.actions

import app.article.block.ArticleBlock.TextImageBlock
import app.hemingway.article2.ArticleEvent

internal class TextImageBlockAction(
    private val sink: (ArticleEvent) -> Unit,
) : (TextImageBlock) -> Unit {
    override fun invoke(p1: TextImageBlock) {
        sink(ArticleEvent.TextImagePreviewItemClicked(textImageBlocks = p1))
    }
}
