package app.article.block

import android.os.Parcelable
import app.collapsible.text.GarvoDexList
import app.facebook2.ProductCard
import app.openinghours.AccessibilityDetailsViewState
import app.openinghours.OpeningHoursViewState
import eu.telmetix.shop.selretec.presentation.blocks.introduction.IntroductionViewState
import garlevo.GarleVoViewState
import kotlinx.parcelize.Parcelize
import app.pills.PillsBlockViewState
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import proposition.header.HeaderPropositionViewState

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

    /** The article's header: its image, title and description, with the article's author and date. */
    data class HeaderBlock(
        @JvmField val imageUrl: String?,
        @JvmField val author: String?,
        @JvmField val lastModifiedDate: String?,
        @JvmField val title: String?,
        @JvmField val description: String?
    ) : ArticleBlock()

    /** The article's introduction: a title and the text that the article opens with. */
    internal data class IntroductionBlock(
        @JvmField val introductionViewState: IntroductionViewState
    ) : ArticleBlock()

    /** A text with a video and an optional call to action; a tap on the video plays it. */
    data class TextVideoBlock(
        @JvmField val title: String?,
        @JvmField val description: String?,
        @JvmField val videoId: String,
        @JvmField val siteMapCtaViewData: SiteMapCtaViewData?
    ) : ArticleBlock()

    /** A bar of brands, each a chip with its logo; a tap on one opens its brand's page. */
    data class GarleVoBlock(
        @JvmField val garleVoViewState: GarleVoViewState
    ) : ArticleBlock()

    /** A row of pills under an optional title; a tap on one opens its page. */
    data class PillsBlock(
        @JvmField val pillsBlockViewState: PillsBlockViewState
    ) : ArticleBlock()

    /** Entrances with an image, a title, a description and a call to action, and a link to all of them. */
    data class DetailedVisualEntrancesBlock(
        @JvmField val detailedVisualEntrancesViewState: DetailedVisualEntrancesViewState
    ) : ArticleBlock()

    /**
     * A row of product cards under an optional title, with a link to view them all; a tap on a card
     * opens its product. The fields as `HemingwayBlockMapper` builds it and the lowered
     * `app/compose8/ReportPageLoadAction.java` reads it (`app/promo/TelevisionBlocks.kt` names the
     * cards `cards`, another version).
     */
    data class ProductRowCardsBlock(
        @JvmField val blockId: String,
        @JvmField val productCardViewStates: List<ProductCard>,
        @JvmField val viewAllLinkButtonViewState: LinkButtonViewState?,
        @JvmField val titleTextViewState: TextViewState?
    ) : ArticleBlock()

    /** A block of image entrances under an optional title; a tap on one opens its link. */
    data class ImageXEntranceBlock(
        @JvmField val blockId: String,
        @JvmField val title: String?
    ) : ArticleBlock()

    /** A list of questions that expand to their answers (the article's FAQ). */
    data class FaqBlock(
        @JvmField val blockId: String,
        @JvmField val faqBlockViewState: GarvoDexList
    ) : ArticleBlock()

    /** The article's header: its image, description, selling points, link and timer. */
    data class HeaderPropositionBlock(
        @JvmField val headerPropositionViewState: HeaderPropositionViewState
    ) : ArticleBlock()

    /**
     * A store's information: its accessibility details (with the sheet that reads more of them)
     * and its opening hours (with this and next week's for the opening hours sheet).
     */
    data class StoreInformationBlock(
        @JvmField val accessibilityDetailsViewState: AccessibilityDetailsViewState?,
        @JvmField val openingHoursViewState: OpeningHoursViewState?
    ) : ArticleBlock()

    @Parcelize
    data class VideoBlock(@JvmField val videoId: String) : ArticleBlock(), Parcelable
}
