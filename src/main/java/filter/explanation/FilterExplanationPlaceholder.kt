/*
 * Turns a FilterExplanation's content blocks into the ContentItem rows the explanation screen
 * shows, one row per block, in the same order.
 */
package filter.explanation

import app.article.block.ArticleBlock
import app.content.blocks.IntroductionContentBlock
import app.content.blocks.TextAndImageContentBlock
import app.content.blocks.TextContentBlock
import app.content.blocks.VideoContentBlock
import eu.telmetix.shop.search.filter.content.ContentItem
import search.FilterExplanation

/**
 * The filter explanation's content mapper (FilterExplanationViewModel's contentBlockViewStateMapper):
 * each block of the explanation as its content row.
 */
class FilterExplanationPlaceholder {
    /**
     * Introduction and text-and-image blocks pass imageId on as imageUrl, and a video block wraps
     * its id in an ArticleBlock.VideoBlock. This when is an expression with no else, so a new
     * block type needs its own branch before this compiles.
     */
    fun map(explanation: FilterExplanation): List<ContentItem> = explanation.contentBlocks.map { block ->
        when (block) {
            is IntroductionContentBlock -> ContentItem.Introduction(description = block.description, imageUrl = block.imageId)
            is TextContentBlock -> ContentItem.Text(title = block.title, description = block.description)
            is TextAndImageContentBlock -> ContentItem.TextAndImage(title = block.title, description = block.description, imageUrl = block.imageId)
            is VideoContentBlock -> ContentItem.Video(ArticleBlock.VideoBlock(block.youtubeVideoId))
        }
    }
}
