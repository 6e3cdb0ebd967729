/*
 * Immutable data for one second-chance product summary row. Nullable fields mark optional parts: a
 * null energy label, charger flag or collection state hides that view, while true and false select
 * different charger icons and text.
 */
package app.secondchance

import app.returns.inspection.AvailabilityStatus
import app.secondchance4.SecondChanceFenmeLioBlockState
import app.energylabel.DeliveryState
import eu.telmetix.designsystem.atoms.button.ButtonModel
import imagegallery.ProductImageGalleryViewState
import app.pricestock.PriceAndStockAvailabilityViewState
import reviewrating.state.ReviewRatingViewState
import app.product.viewstate.PostalCodeCheckViewState

/**
 * name serves as both the list identity in SecondChanceProductSummaryItem.isSameAs and the
 * argument of the title format.
 */
data class SecondChanceSummaryBlockState(
    val productId: String,
    val name: String,
    val productImageGalleryViewState: ProductImageGalleryViewState,
    val priceAndStockAvailabilityViewState: PriceAndStockAvailabilityViewState,
    val reviewRatingViewState: ReviewRatingViewState,
    val deliveryPropositionViewState: PostalCodeCheckViewState?,
    val availabilityState: AvailabilityStatus,
    val salesPrice: Double,
    val addToCartButtonViewState: ButtonModel,
    val energyLabel: DeliveryState?,
    val isChargerIncluded: Boolean?,
    val primaryImageId: String?,
    val fenmeLioViewState: SecondChanceFenmeLioBlockState?
)
