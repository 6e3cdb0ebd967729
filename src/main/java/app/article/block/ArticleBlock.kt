package app.article.block

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One block of an article screen, in the order the article lists them. Written from its callers;
 * it holds the subtypes that files in the build use (the README names the rest and the version
 * that HemingwayBlockMapper builds).
 */
sealed class ArticleBlock {

    /**
     * A text with an image; articleId ties a tap on its call to action to the article it came from.
     */
    data class TextImageBlock(
        @JvmField val articleId: String,
        @JvmField val title: String,
        @JvmField val imageUrl: String?,
        @JvmField val content: String,
        @JvmField val siteMapCtaViewData: SiteMapCtaViewData?
    ) : ArticleBlock()

    @Parcelize
    data class VideoBlock(@JvmField val videoId: String) : ArticleBlock(), Parcelable
}
