package app.content

import app.promo2.PromoBannerCardData
import app.ui.cards.CardList

/**
 * The loading, empty, error or loaded states of the dialog's content.
 */
sealed interface DialogContent {
    data class Content(val cardsSectionData: CardList.NoMoreButtonCards<PromoBannerCardData>) :
        DialogContent

    /** The promotional banners, as the in-store view model loads them. */
    data class Banners(val cards: CardList.NoMoreButtonCards<PromoBannerCardData>) : DialogContent

    /** No promotional banner to show. */
    object NoBanners : DialogContent

    object Empty : DialogContent
    object Error : DialogContent
    object Loading : DialogContent
}
