/*
 * Turns a visual entrance click in a text-image-video section into a
 * TextImageVisualEntranceClicked event for the event consumer. The index and list size come from
 * each call, and the section supplies the content id and contentTypeLink.
 */
package app.article.actions

import app.article.block.ArticleBlock.TextImageVideoWithEntrancesBlock
import app.article.block.VisualEntrancesContent
import app.hemingway.article.SelreTecEvent

class VisualEntranceClickHandler(
    private val eventConsumer: (SelreTecEvent) -> Unit,
    private val sectionContent: TextImageVideoWithEntrancesBlock
) : Function3<VisualEntrancesContent, Int, Int, Unit> {

    override fun invoke(
        visualEntrancesContent: VisualEntrancesContent,
        entranceIndex: Int,
        entrancesListSize: Int
    ) {
        val contentId = sectionContent.textImageVideoWithEntranceViewState.content.id
        val contentType = sectionContent.textImageVideoWithEntranceViewState.contentTypeLink

        // Only the url, link type and text of the entrance's link button are copied into the
        // event, not the entrance content itself.
        val event = SelreTecEvent.TextImageVisualEntranceClicked(
            contentId = contentId,
            url = visualEntrancesContent.linkButtonViewState.url,
            linkType = visualEntrancesContent.linkButtonViewState.linkType,
            textViewState = visualEntrancesContent.linkButtonViewState.textViewState,
            entranceIndex = entranceIndex,
            entrancesListSize = entrancesListSize,
            articleNavigationFeature = contentType
        )
        eventConsumer(event)
    }
}
