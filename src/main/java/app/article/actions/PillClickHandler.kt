/*
 * Turns a pill click in a text-image-video section into a TextImagePillClicked event and hands it
 * to the event consumer. The pill, its index and the list size come from each call, while the
 * content id and contentTypeLink are read from the section every time.
 */
package app.article.actions

import app.article.block.ArticleBlock.TextImageVideoWithEntrancesBlock
import app.article.block.PillsBlockContent
import app.hemingway.article.SelreTecEvent

class PillClickHandler(
    private val eventConsumer: (SelreTecEvent) -> Unit,
    private val sectionContent: TextImageVideoWithEntrancesBlock
) : Function3<PillsBlockContent, Int, Int, Unit> {

    override fun invoke(
        pillContent: PillsBlockContent,
        pillIndex: Int,
        pillsListSize: Int
    ) {
        val contentId = sectionContent.textImageVideoWithEntranceViewState.content.id
        val contentType = sectionContent.textImageVideoWithEntranceViewState.contentTypeLink

        val event = SelreTecEvent.TextImagePillClicked(
            contentId = contentId,
            pillContent = pillContent,
            pillIndex = pillIndex,
            pillsListSize = pillsListSize,
            articleNavigationFeature = contentType
        )
        eventConsumer(event)
    }
}
