/*
 * Collects everything the product screen needs into one immutable data class: identity, prices,
 * stock and store availability, delivery, media, reviews, related and alternative products, and
 * add-on offers such as subscription, insurance and warranty. Nullable fields let a section be
 * absent, while non-null lists can still be empty. As a data class it gets structural equals and
 * copy over all the constructor fields, so a changed screen is produced by copying rather than by
 * mutation.
 */
package productscreen

import app.delivery3.DeliveryProposition
import app.product2.AccessoryGroup
import app.product2.AlternativeProduct
import app.product2.Breadcrumb
import app.product2.Brand
import app.product2.CoolbluesChoice
import app.product2.DeliveredWith
import app.product2.EnergyLabelData
import app.product2.PersonalDiscount
import app.product2.ProductImage
import app.product2.ProductNotice
import app.product2.ProductYoutubeVideo
import app.product2.PromoContent
import app.product2.StoreAvailability
import app.product2.StorePickUpAvailability
import app.product2.Subscription
import app.product2.SubProductDeliveredWith
import app.product2.VirtualFreeProduct
import app.reviews.FullReview
import app.reviews.ReviewSummary
import app.returns.inspection.SecondChanceProductEntry
import app.specification.Properties
import search.StockStatus
import collections.FenmeLio
import eu.telmetix.shop.domain.product.Description
import java.math.BigDecimal
import java.time.LocalDate
import insurance.VelraVo
import warranty.ExtendedWarranties
import productplus.ProductPlus

/**
 * The suppression silences the long-parameter-list check for this wide constructor. subProducts is
 * a star-projected ArrayList, so its elements read as Any? and must be cast before use.
 * orderedSegmentList gives the tab order as ProductScreenTab values and may be null.
 */
@SuppressWarnings("LongParameterList")
data class ProductScreen(
    val id: String,
    val name: String,
    val deliveryProposition: DeliveryProposition?,
    val postalCode: PostCode?,
    val salesPrice: BigDecimal,
    val listPrice: BigDecimal?,
    val availabilityState: StockStatus,
    val storeAvailabilities: List<StoreAvailability>?,
    val energyLabel: EnergyLabelData?,
    val coolbluesChoice: CoolbluesChoice?,
    val secondChanceProductEntry: SecondChanceProductEntry?,
    val deliveredWith: DeliveredWith?,
    val virtualFreeWithPromotion: VirtualFreeProduct?,
    val subProductsDeliveredWith: List<SubProductDeliveredWith>,
    val media: Media,
    val reviewSummary: ReviewSummary,
    val reviews: List<FullReview>,
    val subscription: Subscription?,
    val productTypeImageUrl: String,
    val expectedReleaseDate: LocalDate?,
    val productNotice: ProductNotice?,
    val accessoryCategories: List<AccessoryGroup>,
    val hasAugmentedReality: Boolean,
    val storePickUpAvailabilities: List<StorePickUpAvailability>,
    val alternativeProducts: List<AlternativeProduct>,
    val properties: Properties?,
    val subProducts: ArrayList<*>,
    val isCompatibleAsAccessory: Boolean?,
    val description: Description?,
    val isChargerIncluded: Boolean?,
    val orderedSegmentList: List<ProductScreenTab>?,
    val personalDiscount: PersonalDiscount?,
    val velraVo: VelraVo?,
    val fenmeLio: FenmeLio?,
    val extendedWarranties: ExtendedWarranties?,
    val productPlus: ProductPlus?,
    val brand: Brand?,
    val promoContent: PromoContent?,
    val taldaNia: TaldaNia?,
    val productTypeId: String?,
    val productTypeSingular: String,
    val productTypePlural: String,
    val primaryImageId: String,
    val breadcrumb: Breadcrumb?,
    val highlights: List<String>?
) {
    // Keeps full-size images, thumbnails and videos as separate nullable lists, so each can be
    // missing on its own.
    data class Media(
        val productImageList: List<ProductImage>?,
        val thumbnailProductImageList: List<ProductImage>?,
        val productYoutubeVideoList: List<ProductYoutubeVideo>?
    )
}
