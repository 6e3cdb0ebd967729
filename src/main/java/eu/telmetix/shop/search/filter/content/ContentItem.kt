/*
 * Sealed, parcelable view states for content rows, each subclass a data class: an introduction
 * whose image URL may be null, a titled text, a titled text with a non-null image URL, and a video
 * block.
 */
package eu.telmetix.shop.search.filter.content

import android.os.Parcelable

import app.article.block.ArticleBlock

import kotlinx.parcelize.Parcelize

sealed class ContentItem : Parcelable {
    @Parcelize
    data class Introduction(
        val description: String,
        val imageUrl: String?
    ) : ContentItem()

    @Parcelize
    data class Text(
        val title: String,
        val description: String
    ) : ContentItem()

    @Parcelize
    data class TextAndImage(
        val title: String,
        val description: String,
        val imageUrl: String
    ) : ContentItem()

    @Parcelize
    data class Video(
        val videoBlocks: ArticleBlock.VideoBlock
    ) : ContentItem()
}
