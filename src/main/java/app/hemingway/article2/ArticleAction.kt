package app.hemingway.article2

import app.mvi.SideEffect
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageDetailViewData
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData
import eu.telmetix.shop.selretec.presentation.model.store.AccessibilityBottomSheetViewData
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData
import storeinformation.StoreEvent

/**
 * What the article screen does once, in answer to an [ArticleEvent]: leave, open a link, a product
 * or a video, or show one of its sheets and overlays.
 */
sealed interface ArticleAction : SideEffect {
    data object Dismissed : ArticleAction

    data class OpenLink(val url: String) : ArticleAction

    /** A link that the screen opens as it is, outside its own navigation. */
    data class Ignore(val url: String) : ArticleAction

    data class OpenProductDetails(val productId: String) : ArticleAction

    data class OpenVideo(val videoId: String) : ArticleAction

    data class ShowEnergyLabelImage(val imageUrl: String) : ArticleAction

    data class ShowEnergyLabelSpecifications(val specificationsUrl: String) : ArticleAction

    data class ShowTextImageDetail(val textImageDetailViewData: TextImageDetailViewData) : ArticleAction

    data class ShowInspirationalDetails(val inspirationalSheetViewData: InspirationalSheetViewData) : ArticleAction

    data class ShowAccessibilitySheet(val accessibilitySheetViewData: AccessibilityBottomSheetViewData) : ArticleAction

    data class ShowOpeningHoursSheet(val openingHoursSheetViewData: OpeningHoursBottomSheetViewData) : ArticleAction

    data class ShowEventDetails(val event: StoreEvent) : ArticleAction
}
