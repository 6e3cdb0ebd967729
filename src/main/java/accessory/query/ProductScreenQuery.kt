/*
 * Describes a GraphQL query for the product screen as an Apollo-style Query object, fetching one
 * product's detail fields and the collection for that product in a single request. The constructor
 * properties are the operation's variables. serializeVariables writes them as JSON for the
 * request, and document() supplies the query text with every fragment appended after the
 * operation. The response is parsed through the adapter returned by adapter() into Data, and
 * rootField() exposes the root selection set. The nested data classes mirror the response shape;
 * many of them pair a __typename with the data of one named fragment.
 */
package accessory.query

import adapters.DeviceContextInputAdapter as ProductPageLayoutVisitDimensionsInputAdapter
import android.net.Uri
import app.catalog.search2.DeliveryPropositionFragment
import app.catalog.search2.PromotionalContent as PromotionalContentFragment
import app.graphql.AvailabilityState2
import app.graphql.CoolbluesChoiceContentType2
import app.graphql.ProductAccessoryCompatibility
import app.graphql.ProductPageLayoutSection
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.QueryParameterKeys as QueryRoot
import app.graphql.adapters2.ProductAndCollectionAdapter
import app.product.gallery.FenmeLioFragment
import app.product.graphql.PersonalDiscountFragment
import app.product.graphql.ProductAlternatives
import app.product.graphql.ProductReview
import app.product.graphql.ProductReviewSummary
import app.product.graphql.ProductSpecifications
import app.product.graphql.SubProduct as SubProductFragment
import app.product.graphql.Subscription as SubscriptionFragment
import app.analytics.core.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.insurance.PartnerInsurance as PartnerInsuranceFragment
import promotion.ProductPlusPromotion as ProductPlusPromotionFragment
import app.graphql2.ProductFieldSets
import warranty.query.ExtendedWarranty
import java.io.IOException
import java.time.LocalDate

data class ProductScreenQuery(
    val id: String,
    val sessionId: String,
    val postalCode: Optional.Present<String?>,
    val userDeviceProductId: Optional<String?>,
    val userDeviceProductIdIsPresent: Boolean,
    val pageLayoutInput: ProductPageLayoutVisitDimensions,
    val productIdAsInt: Int
) : Query<ProductScreenQuery.Data> {
    /**
     * Must equal the operation name in document(), "query ProductScreen".
     */
    override fun name(): String = "ProductScreen"
    
    /**
     * A fixed string returned as the operation identifier; nothing in this class derives it from
     * document(), so the two are kept in step by hand.
     */
    override fun id(): String = "11f6ead6d354971872b9fb2e6ecc1c28019cda7dd40e61428f83d69322ad8497"
    
    /**
     * Variables marked ! (id, sessionId, userDeviceProductIdIsPresent, pageLayoutInput,
     * productIdAsInt) are required by the server, which is why serializeVariables writes them
     * unconditionally. Aliases request one image at two sizes: images { thumbnail: cdnUrl(width:
     * 200, height: 500) full: cdnUrl(width: 1024, height: 768) } fills ImageWithVariants.thumbnail
     * and ImageWithVariants.full.
     */
    override fun document(): String = "query ProductScreen(\$id: ID!, \$sessionId: ID!, \$postalCode: String, \$userDeviceProductId: ID, \$userDeviceProductIdIsPresent: Boolean!, \$pageLayoutInput: ProductPageLayoutVisitDimensions!, \$productIdAsInt: Int!) { product(id: \$id) { id name mainText primaryImage { id } images { id thumbnail: cdnUrl(width: 200, height: 500) full: cdnUrl(width: 1024, height: 768) } youtubeVideos { id thumbnail: image { id cdnUrl(width: 200, height: 500) } full: image { id cdnUrl(width: 1024, height: 768) } } salesPrice { includingVat } listPrice { includingVat } productType { productTypeId image { cdnUrl(width: 80, height: 80) id } singularName pluralName } deliveryProposition(postalCode: \$postalCode) { __typename ...DeliveryProposition } availabilityState energyLabel { short image { cdnUrl(width: 300, height: 600) } specification { absoluteUrl } } accessoryCategories { name productCount filterSetPath image { __typename id ...Image } } augmentedReality { screenDiagonal { cm inches } } coolbluesChoice { content { title explanation explanationBullets type specialist { image { __typename ...Image } } } } subscription { __typename ...Subscription } secondChanceProductMetadata { id salesPrice { includingVat } } includedInBox manual { manualUrl } subProducts { __typename ...SubProduct } reviewMetaData { __typename ...ProductReviewSummary } reviewCollection { __typename ...ProductReview } storeAvailabilities { availabilityState stockLocationId } availableForPickup { stockLocationId isAvailableForPickup } expectedReleaseDate notice { text linkTitle link } alternatives { __typename ...ProductAlternatives } properties { __typename ...ProductSpecifications } galraNia { pros cons } personalPrice { __typename ...PersonalDiscountFragment } compatibilityAsAccessory(mainProductId: \$userDeviceProductId) @include(if: \$userDeviceProductIdIsPresent) hasUsbCChargerIncluded pageLayout(dimensions: \$pageLayoutInput) { layouts { name sections { type } } } partnerInsurance(sessionId: \$sessionId) { __typename ...PartnerInsurance } insurance { __typename ...ExtendedWarranty } productPlusPromotions { __typename ...ProductPlusPromotion } brand { id name } promotionalContent { __typename ...PromotionalContent } navigation { breadcrumbs { title url urlIndexable } } highlights } collectionByProductId(productId: \$productIdAsInt) { __typename ...FenmeLioFragment } }  fragment DeliveryProposition on DeliveryProposition { cutOff deliveryDate hasRestrictionsForLocation hasNextDayDelivery hasFreeDelivery }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  fragment SubscriptionFAQ on SubscriptionFAQ { answer question }  fragment SubscriptionUSPs on SubscriptionUSP { title text iconName }  fragment Subscription on ProductSubscription { installmentAmount minimumDurationMonths oneTimePaymentAmount faq { __typename ...SubscriptionFAQ } usps { __typename ...SubscriptionUSPs } }  fragment VirtualFreeWithPromotions on VirtualFreeWithPromotion { fullName price productId primaryImage { __typename ...Image } }  fragment PrimaryImage on Image { id cdnUrl(width: 500, height: 500) }  fragment ProductManual on ProductManual { manualUrl }  fragment ProductType on ProductType { singularName }  fragment Specification on PropertyType { propertyId displayName value hasExplanation }  fragment ProductSpecifications on Properties { summary { __typename ...Specification } propertyGroups { title properties { __typename ...Specification } } }  fragment ProductReviewSummary on ReviewMetaData { averageRating count reviewAveragePerCategory { averageRating name } reviewCountPerRating { count stars } }  fragment SubProduct on SubProduct { id name includedInBox quantity virtualFreeWithPromotions { __typename ...VirtualFreeWithPromotions } primaryImage { __typename ...PrimaryImage } manual { __typename ...ProductManual } productType { __typename ...ProductType } product { id name includedInBox manual { __typename ...ProductManual } primaryImage { id } properties { __typename ...ProductSpecifications } reviewMetaData { __typename ...ProductReviewSummary } } }  fragment ProductReview on Review { authorName cons createdAt id pros ratingAverage text title translatedFrom isExpertReview }  fragment PersonalDiscountFragment on PersonalPrice { price { includingVat } discount { includingVat } labelText }  fragment ProductAlternatives on AlternativeProduct { product { id name primaryImage { __typename ...Image } reviewMetaData { __typename ...ProductReviewSummary } salesPrice { includingVat } listPrice { includingVat } energyLabel { short image { __typename ...Image } specification { absoluteUrl } } personalPrice { __typename ...PersonalDiscountFragment } brand { name } } distinctProperties { __typename ...Specification } }  fragment InsuranceQuote on VelraVoQuote { insuranceQuoteId title paymentType coverageType premiums { oneTime { includingVat } recurring { includingVat } yearly { includingVat } } }  fragment PartnerInsurance on VelraVoQuotePackage { usps { title icon } instructions { title description } inclusions { title description optional } exclusions { title } insuranceQuotes { __typename ...InsuranceQuote } }  fragment ExtendedWarranty on Insurance { description packages { products { usps salesPrice { includingVat } paymentType insuranceType } } }  fragment ProductPlusPromotion on ProductPlusPromotion { id products { priceIncludingVat listPrice id image { url(dimension: Dimension60x60, transparent: true, format: Png) } name } shortTitle title type description }  fragment PromoDetails on PromoDetails { title explanation }  fragment PromotionalContentPromoIcon on PromotionalContentPromoIcon { altText image { url(format: Png, dimension: Dimension1122x842, max: true, transparent: true) } details { __typename ...PromoDetails } }  fragment PromoLabel on PromoLabel { label details { __typename ...PromoDetails } }  fragment PromotionalContent on PromotionalContent { promoIcon { __typename ...PromotionalContentPromoIcon } promoLabel { __typename ...PromoLabel } }  fragment OverarchingImage on ProductImage { label image { url(dimension: Dimension70x70, transparent: true, format: Png) } }  fragment OverarchingProduct on Product { id name availabilityState mediaGallery { items { __typename ...OverarchingImage } } }  fragment EntranceProduct on Product { availabilityState productType { singularName } }  fragment FenmeLioFragment on Collection { overarchingCollection { title entranceTitle entranceDescription products { __typename ...OverarchingProduct } } type title id discriminants { values { isValueOfCurrentProduct name products { __typename ...EntranceProduct } } } }"
    
    /**
     * Parsing of the whole response into Data is delegated to ProductAndCollectionAdapter, wrapped
     * by obj(false) as an object adapter that does not buffer the JSON first.
     */
    override fun adapter(): Adapter<Data> = ProductAndCollectionAdapter.obj(false)
    
    /**
     * The root is named "data" and typed as the query root; its child selections come from
     * ProductFieldSets.collectionByProductIdFields rather than being built here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRoot.type
    ).selections(selections = ProductFieldSets.collectionByProductIdFields).build()

    /**
     * Writes one name/value pair per variable in declaration order. It does not open or close the
     * enclosing JSON object, so the caller must already be inside one.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("sessionId")
        StringAdapter.toJson(writer, customScalarAdapters, sessionId)
        writer.name("postalCode")
        // Because postalCode is always Present, the key is always written; a Present(null) value
        // goes out as JSON null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, postalCode)
        // Only sent when a device product id was given
        if (userDeviceProductId is Optional.Present) {
            writer.name("userDeviceProductId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, userDeviceProductId)
        }
        // Always written, since the document's @include directive needs a non-null Boolean.
        writer.name("userDeviceProductIdIsPresent")
        BooleanAdapter.toJson(writer, customScalarAdapters, userDeviceProductIdIsPresent)
        writer.name("pageLayoutInput")
        // The input object is serialized by the adapter imported under the
        // ProductPageLayoutVisitDimensionsInputAdapter alias.
        ProductPageLayoutVisitDimensionsInputAdapter.obj(false).toJson(writer, customScalarAdapters, pageLayoutInput)
        writer.name("productIdAsInt")
        // Sent as an Int to match the Int! declaration, while id goes out as a string for ID!.
        IntAdapter.toJson(writer, customScalarAdapters, productIdAsInt)
    }

    /**
     * Both top-level results are nullable, so a missing product does not prevent the collection
     * from being read, and the reverse also holds.
     */
    data class Data(
        val product: Product?,
        val collectionByProductId: CollectionByProductId?
    ) : Query.Data
    
    data class Product(
        val id: Int,
        val name: String,
        val mainText: String?,
        val primaryImage: PrimaryImage,
        val images: List<ImageWithVariants?>?,
        val youtubeVideos: List<YoutubeVideo?>?,
        val salesPrice: SalesPrice,
        val listPrice: ListPrice?,
        val productType: ProductType,
        val deliveryProposition: DeliveryProposition?,
        val availabilityState: AvailabilityState2,
        val energyLabel: EnergyLabel?,
        val accessoryCategories: List<AccessoryCategory>,
        val augmentedReality: AugmentedReality?,
        val storeChoice: Choice?,
        val subscription: Subscription?,
        val secondChanceProductMetadata: SecondChanceProductMetadata?,
        val includedInBox: List<String?>?,
        val manual: Manual?,
        val subProducts: List<SubProduct?>,
        val reviewMetaData: ReviewMetaData?,
        val reviewCollection: List<ReviewCollection?>?,
        val storeAvailabilities: List<StoreAvailability?>?,
        val availableForPickup: List<AvailableForPickup?>?,
        val expectedReleaseDate: LocalDate?,
        val notice: Notice?,
        val alternatives: List<Alternative>?,
        val properties: Properties?,
        val galraNia: GalraNia?,
        val personalPrice: PersonalPrice?,
        val compatibilityAsAccessory: ProductAccessoryCompatibility?,
        val hasUsbCChargerIncluded: Boolean?,
        val pageLayout: PageLayout?,
        val partnerInsurance: PartnerInsurance?,
        val insurance: Insurance?,
        val productPlusPromotions: List<ProductPlusPromotion?>?,
        val brand: Brand?,
        val promotionalContent: PromotionalContent?,
        val navigation: Navigation?,
        val highlights: List<String?>?
    )

    /**
     * One entry of accessoryCategories. filterSetPath is held as a Uri, and image carries the
     * typename, id and Image fragment data.
     */
    data class AccessoryCategory(
        val name: String,
        val productCount: Int,
        val filterSetPath: Uri,
        val image: TypedImage
    )

    /**
     * Follows the wrapper pattern used throughout: __typename from the response plus the parsed
     * fragment, here ProductAlternatives.
     */
    data class Alternative(
        val __typename: String,
        val productAlternatives: ProductAlternatives
    )

    /**
     * Both screen diagonal units are nullable independently, so either may be present without the
     * other.
     */
    data class AugmentedReality(
        val screenDiagonal: ScreenDiagonal?
    )

    /**
     * Pairs a stock location id with a pickup flag; the list and its entries are nullable in
     * Product.
     */
    data class AvailableForPickup(
        val stockLocationId: String,
        val isAvailableForPickup: Boolean
    )

    data class Brand(
        val id: String,
        val name: String?
    )

    data class Breadcrumb(
        val title: String,
        val url: String,
        val urlIndexable: Boolean?
    )

    /**
     * Result of collectionByProductId, parsed through FenmeLioFragment.
     */
    data class CollectionByProductId(
        val __typename: String,
        val fenmeLioFragment: FenmeLioFragment
    )

    /**
     * Every field is nullable, including the explanationBullets list, though its entries are
     * non-null Strings.
     */
    data class Content(
        val title: String?,
        val explanation: String?,
        val explanationBullets: List<String>?,
        val type: CoolbluesChoiceContentType2?,
        val specialist: Specialist?
    )

    data class Choice(
        val content: Content?
    )

    /**
     * Wraps the DeliveryProposition fragment; the postal code argument shapes this result.
     */
    data class DeliveryProposition(
        val __typename: String,
        val deliveryProposition: DeliveryPropositionFragment
    )

    data class EnergyLabel(
        val shortText: String?,
        val image: CdnUrlImage?,
        val specification: Specification?
    )

    /**
     * The full-size image of a YouTube video, requested at 1024x768.
     */
    data class Full(
        val id: String,
        val cdnUrl: Uri
    )

    /**
     * Both Uris come from aliased cdnUrl calls on the same image: thumbnail at 200x500 and full at
     * 1024x768.
     */
    data class ImageWithVariants(
        val id: String,
        val thumbnail: Uri,
        val full: Uri
    )

    /**
     * The productType image, requested at 80x80.
     */
    data class CdnImage(
        val cdnUrl: Uri,
        val id: String
    )

    /**
     * The energy label image, requested at 300x600; no id is selected for it.
     */
    data class CdnUrlImage(
        val cdnUrl: Uri
    )

    /**
     * Used for accessory category images, where the selection asks for id alongside the Image
     * fragment.
     */
    data class TypedImage(
        val __typename: String,
        val id: String,
        val image: app.product.graphql.Image
    )

    /**
     * Same as TypedImage but without id, because the specialist image selection only includes the
     * Image fragment.
     */
    data class TypedImageRef(
        val __typename: String,
        val image: app.product.graphql.Image
    )

    /**
     * Wraps the ExtendedWarranty fragment selected under the insurance field.
     */
    data class Insurance(
        val __typename: String,
        val extendedWarranty: ExtendedWarranty
    )

    /**
     * One named layout from pageLayout; both the section list and its entries may be null.
     */
    data class Layout2(
        val name: String?,
        val sections: List<Section?>?
    )

    data class ListPrice(
        val includingVat: Double
    )

    data class Manual(
        val manualUrl: Uri
    )

    data class Navigation(
        val breadcrumbs: List<Breadcrumb?>?
    )

    /**
     * text is required while linkTitle and link are optional, so a notice can appear without a
     * link.
     */
    data class Notice(
        val text: String,
        val linkTitle: String?,
        val link: Uri?
    )

    /**
     * Result of pageLayout for the pageLayoutInput dimensions.
     */
    data class PageLayout(
        val layouts: List<Layout2?>?
    )

    /**
     * Wraps the PartnerInsurance fragment; the request scopes it by the sessionId variable.
     */
    data class PartnerInsurance(
        val __typename: String,
        val partnerInsurance: PartnerInsuranceFragment
    )

    data class PersonalPrice(
        val __typename: String,
        val personalDiscountFragment: PersonalDiscountFragment
    )

    /**
     * Only the id of the primary image is selected, so no URL is available from it.
     */
    data class PrimaryImage(
        val id: String
    )

    data class ProductPlusPromotion(
        val __typename: String,
        val productPlusPromotion: ProductPlusPromotionFragment
    )

    /**
     * productTypeId is nullable while both display names are required.
     */
    data class ProductType(
        val productTypeId: String?,
        val image: CdnImage,
        val singularName: String,
        val pluralName: String
    )

    /**
     * The fragment property is named contentFragment rather than following the fragment name as
     * other wrappers do.
     */
    data class PromotionalContent(
        val __typename: String,
        val contentFragment: PromotionalContentFragment
    )

    data class Properties(
        val __typename: String,
        val productSpecifications: ProductSpecifications
    )

    data class GalraNia(
        val pros: List<String>?,
        val cons: List<String>?
    )

    data class ReviewCollection(
        val __typename: String,
        val productReview: ProductReview
    )

    data class ReviewMetaData(
        val __typename: String,
        val productReviewSummary: ProductReviewSummary
    )

    data class SalesPrice(
        val includingVat: Double
    )

    /**
     * Kept apart from SalesPrice because this price is nullable inside
     * SecondChanceProductMetadata, whereas the product's own salesPrice is required.
     */
    data class SecondChanceSalesPrice(
        val includingVat: Double
    )

    data class ScreenDiagonal(
        val cm: Double?,
        val inches: Double?
    )

    data class SecondChanceProductMetadata(
        val id: String,
        val salesPrice: SecondChanceSalesPrice?
    )

    /**
     * A null type can occur when a section entry has no recognised type value.
     */
    data class Section(
        val type: ProductPageLayoutSection?
    )

    data class Specialist(
        val image: TypedImageRef?
    )

    data class Specification(
        val absoluteUrl: Uri?
    )

    /**
     * Availability per stock location; both fields are required within an entry.
     */
    data class StoreAvailability(
        val availabilityState: AvailabilityState2,
        val stockLocationId: String
    )

    data class SubProduct(
        val __typename: String,
        val subProduct: SubProductFragment
    )

    data class Subscription(
        val __typename: String,
        val subscription: SubscriptionFragment
    )

    /**
     * The thumbnail image of a YouTube video, requested at 200x500.
     */
    data class Thumbnail(
        val id: String,
        val cdnUrl: Uri
    )

    /**
     * The video id and both image variants are nullable, so a video entry may carry none of them.
     */
    data class YoutubeVideo(
        val id: String?,
        val thumbnail: Thumbnail?,
        val full: Full?
    )
}
