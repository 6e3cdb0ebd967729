/*
 * Turns a link button click in a text-image-video section into a TextImageContentLinkClicked event
 * for the event consumer. The content id and contentTypeLink are read from the section on each
 * click, while position is fixed at construction.
 */
package app.article.actions

import app.article.block.ArticleBlock.TextImageVideoWithEntrancesBlock
import app.hemingway.article.SelreTecEvent
import app.ui.buttonstate.LinkButtonViewState

class ArticleItemClickHandler(
    private val eventConsumer: (SelreTecEvent) -> Unit,
    private val sectionContent: TextImageVideoWithEntrancesBlock,
    private val position: Int
) : (LinkButtonViewState) -> Unit {

    override fun invoke(it: LinkButtonViewState) {
        val contentId = sectionContent.textImageVideoWithEntranceViewState.content.id
        val contentType = sectionContent.textImageVideoWithEntranceViewState.contentTypeLink

        val event = SelreTecEvent.TextImageContentLinkClicked(
            contentId = contentId,
            buttonViewState = it,
            position = position,
            articleNavigationFeature = contentType
        )
        eventConsumer(event)
    }
}
