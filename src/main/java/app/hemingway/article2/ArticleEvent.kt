/*
 * Defines the closed set of user actions an article screen can emit, as a sealed interface
 * extending UiAction. Each subtype is an immutable payload for one interaction. Most carry the
 * blockId of the content block that was touched, plus the view state or content behind it. Items
 * in lists or carousels also carry a position and the list size. Because the hierarchy is sealed,
 * a when over ArticleEvent can be exhaustive, so a new subtype stops when expressions without an
 * else branch from compiling until they handle it.
 */
package app.hemingway.article2

import app.analytics.events.ContentBlockEvent3
import app.analytics.events.ContentBlocksEvent
import app.article.block.ArticleBlock
import app.article.block.PillsBlockContent
import app.article.block.SiteMapCtaViewData
import app.collapsible.text.GarvoDexItem
import app.article.block.DetailedVisualEntrance
import app.content.model.LinkType
import storeinformation.StoreEvent
import tracking.TrackingData
import app.ui.buttonstate.LinkButtonViewState
import mvi.UiAction
import app.ui.state2.TextViewState
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData
import eu.telmetix.shop.selretec.presentation.model.store.AccessibilityBottomSheetViewData
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData

sealed interface ArticleEvent : UiAction {

    /**
     * entranceIndex is the clicked position and entranceAmount the number of entrances in the
     * block. This index-plus-size pairing recurs in ProductRowItemClicked, PillClicked,
     * ImageXEntranceClicked and other list clicks.
     */
    data class VisualEntranceClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
        val entranceIndex: Int,
        val entranceAmount: Int,
    ) : ArticleEvent

    data class VisualEntranceViewAllClicked(
        val blockId: String,
        val titleTextViewState: TextViewState,
        val url: String,
    ) : ArticleEvent

    data class VideoClicked(val blockId: String, val videoId: String, val videoTrackingData: TrackingData?) : ArticleEvent {
        /**
         * Secondary constructor for callers that only know the video: it fills blockId with an
         * empty string and leaves videoTrackingData null. By data class equality,
         * VideoClicked("v1") therefore equals VideoClicked("", "v1", null).
         */
        constructor(videoId: String) : this("", videoId, null)
    }

    /**
     * isExpanded travels with the clicked item, so one event type covers both states of the FAQ
     * entry.
     */
    data class FaqClicked(
        val blockId: String,
        val garvoDexItemData: GarvoDexItem,
        val isExpanded: Boolean,
    ) : ArticleEvent

    data class ProductRowItemClicked(
        val blockId: String,
        val productId: String,
        val productIndex: Int,
        val productListSize: Int,
    ) : ArticleEvent

    /**
     * articleSelectEnum takes a ContentBlocksEvent.ArticleListLayout value, so the same link click
     * can be told apart by the layout of the list it came from.
     */
    data class ArticleListLinkClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
        val articleIndex: Int,
        val articleListSize: Int,
        val articleSelectEnum: ContentBlocksEvent.ArticleListLayout,
    ) : ArticleEvent

    /**
     * Carries the same SiteMapCtaViewData as RelatedArticleClicked. Being a separate type lets a
     * when branch treat the two differently.
     */
    data class SiteMapLinkClicked(val siteMapCtaViewData: SiteMapCtaViewData) : ArticleEvent

    data class FaqLinkClicked(val linkButtonViewState: LinkButtonViewState) : ArticleEvent

    data class CollapsibleFaqLinkClicked(val linkButtonViewState: LinkButtonViewState) : ArticleEvent

    data class PillClicked(
        val blockId: String,
        val pillsBlockContent: PillsBlockContent,
        val selectedPillIndex: Int,
        val pillsListSize: Int,
    ) : ArticleEvent

    data class BigImageXEntranceClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
        val title: String?,
        val blockIndex: Int,
    ) : ArticleEvent

    data class ImageXEntranceClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
        val title: String?,
        val entranceIndex: Int,
        val entrancesListSize: Int,
    ) : ArticleEvent

    data class ProductRowCtaLinkClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
    ) : ArticleEvent

    data class DetailedVisualEntranceClicked(
        val blockId: String,
        val index: Int,
        val totalIndices: Int,
        val detailedVisualEntrancesEntranceContent: DetailedVisualEntrance,
    ) : ArticleEvent

    data class DetailedVisualEntranceCtaClicked(
        val blockId: String,
        val index: Int,
        val totalIndices: Int,
        val linkButtonViewState: LinkButtonViewState,
    ) : ArticleEvent

    data class DetailedVisualEntrancesViewAllLinkClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
    ) : ArticleEvent

    data class BrandClicked(
        val blockId: String,
        val index: Int,
        val garleVoBlockIndex: Int,
    ) : ArticleEvent

    data class HeaderPropositionLinkClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
        val blockIndex: Int,
    ) : ArticleEvent

    /**
     * selectNavigationSubFeatureEnum ties this event to a ContentBlockEvent3.NavigationSubFeature.
     * TextImagePillClicked and TextImageVisualEntranceClicked carry the same field.
     */
    data class TextImageContentLinkClicked(
        val blockId: String,
        val linkButtonViewState: LinkButtonViewState,
        val blockIndex: Int,
        val selectNavigationSubFeatureEnum: ContentBlockEvent3.NavigationSubFeature,
    ) : ArticleEvent

    data class TextImagePillClicked(
        val blockId: String,
        val pillsBlockContent: PillsBlockContent,
        val pillIndex: Int,
        val pillsListSize: Int,
        val selectNavigationSubFeatureEnum: ContentBlockEvent3.NavigationSubFeature,
    ) : ArticleEvent

    data class TextImagePreviewItemClicked(
        val textImageBlocks: ArticleBlock.TextImageBlock,
    ) : ArticleEvent

    data class RelatedArticleClicked(
        val siteMapCtaViewData: SiteMapCtaViewData,
    ) : ArticleEvent

    /**
     * Unlike VisualEntranceViewAllClicked, url is nullable here, so a handler has to cope with an
     * absent link; linkType travels alongside it.
     */
    data class TextImageVisualEntranceClicked(
        val blockId: String,
        val url: String?,
        val linkType: LinkType,
        val titleTextViewState: TextViewState,
        val entranceIndex: Int,
        val entrancesListSize: Int,
        val selectNavigationSubFeatureEnum: ContentBlockEvent3.NavigationSubFeature,
    ) : ArticleEvent

    data class EyeCatchersProductItemClicked(
        val blockId: String,
        val productId: String,
        val productIndex: Int,
        val productListSize: Int,
    ) : ArticleEvent

    /**
     * The eye-catcher and general energy-label events have identical fields, so only the subtype
     * distinguishes where the click came from.
     */
    data class EyeCatchersEnergyLabelClicked(val imageUrl: String) : ArticleEvent

    data class EyeCatchersEnergyLabelSpecificationsClicked(val specificationsUrl: String) : ArticleEvent
    data class EnergyLabelClicked(val imageUrl: String) : ArticleEvent

    data class EnergyLabelSpecificationsClicked(val specificationsUrl: String) : ArticleEvent

    data class InspirationalRoundedButtonClicked(
        val inspirationalSheetViewData: InspirationalSheetViewData,
    ) : ArticleEvent

    data class StoreEventClicked(val event: StoreEvent) : ArticleEvent

    data class StoreInformationOpeningHoursClicked(
        val openingHoursBottomSheetViewData: OpeningHoursBottomSheetViewData,
    ) : ArticleEvent

    data class StoreInformationAccessibilityReadMoreClicked(
        val accessibilityBottomSheetViewData: AccessibilityBottomSheetViewData,
    ) : ArticleEvent

    /**
     * As a data object this has a single instance with generated equals and toString.
     */
    data object NavigateBack : ArticleEvent

    /**
     * NoOp is a plain class rather than an object, so each NoOp() is a new instance and two of
     * them are not equal. Matching should use "is NoOp" rather than equality.
     */
    class NoOp : ArticleEvent
}
