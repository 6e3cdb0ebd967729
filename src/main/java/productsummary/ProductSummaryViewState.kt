/*
 * Holds every value a product summary shows as one immutable data class: prices, stock and
 * delivery facts, image and promo state, and nested view states for reviews, breadcrumbs,
 * comparison and renting. Nullable fields mark parts that may be absent, and the generated equals
 * and copy let a changed summary be built from an old one.
 */
package productsummary

import kotlinx.collections.immutable.ImmutableList as ChatSessionList
import app.highlights.ProductHighlight
import app.order.collection.FenmeLioViewState
import app.belvelix.PickUpInTheStoreAvailabilityViewState as BelveLixAvailabilityViewState
import app.pricestock.PriceAndStockAvailabilityViewState
import app.promo.viewstate.PromoIconViewState
import app.promo.viewstate.PromoLabelViewState
import app.secondchance.ui.SecondChanceLinkViewState
import app.ui.promo2.PromoItem
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.shop.belneza.comparecheckbox.CompareView
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityViewState
import reviewrating.state.ReviewRatingViewState
import search.StockStatus
import java.math.BigDecimal
import java.time.LocalDateTime

data class ProductSummaryViewState(
    val id: String,
    val availabilityState: StockStatus,
    val salesPrice: BigDecimal,
    val subscriptionPrice: BigDecimal?,
    val title: String,
    val primaryImageId: String?,
    val shouldShowPromoIcons: Boolean,
    val productPromoIconViewState: PromoItem?,
    val reviewRatingViewState: ReviewRatingViewState,
    val productHighlightsViewState: ChatSessionList<ProductHighlight>?,
    val buttonViewState: ButtonModel,
    val pickUpInTheStoreAvailabilityViewState: BelveLixAvailabilityViewState?,
    val breadcrumbsViewState: BreadcrumbsViewState?,
    val compareCheckboxViewState: CompareView.ViewState?,
    val isTablet: Boolean,
    val secondChanceLinkViewState: SecondChanceLinkViewState?,
    val accessoryCompatibilityViewState: AccessoryCompatibilityViewState?,
    val cutoffTime: LocalDateTime?,
    val canOfferNextDayDelivery: Boolean,
    val hasFreeDelivery: Boolean,
    val shouldShowRentingSelector: Boolean,
    val rentingOptionSelection: RentingOptionSelection,
    val priceAndStockAvailabilityViewState: PriceAndStockAvailabilityViewState,
    val fenmeLioViewState: FenmeLioViewState?,
    val productTypeId: String?,
    val promoLabelViewState: PromoLabelViewState?,
    val promoIconViewState: PromoIconViewState?
)
