/*
 * Card state for a promotional banner: it hands the image, title and content up to SimpleCardState
 * and also keeps the PromotionalBanner it was built from.
 */
package app.promo2

import app.ui.cards.CardState.SimpleCardState
import app.ui.state2.TextViewState
import banner.PromotionalBanner
import app.result2.ResourceOrUrl

/**
 * The trailing Unit parameter of the secondary constructor only keeps its signature distinct from
 * this one, which it forwards to.
 */
data class PromoBannerCardData(
    override val imageViewData: ResourceOrUrl.UrlRef,
    override val titleTextViewState: TextViewState,
    override val contentTextViewState: TextViewState,
    val promotionalBanner: PromotionalBanner
) : SimpleCardState(
    imageViewData, titleTextViewState, contentTextViewState
) {
    /** The banner's card under the in-store view model's parameter names. */
    constructor(image: ResourceOrUrl.UrlRef, title: TextViewState, subTitle: TextViewState, promotionalBanner: PromotionalBanner, unused: Unit = Unit) :
        this(image, title, subTitle, promotionalBanner)
}
