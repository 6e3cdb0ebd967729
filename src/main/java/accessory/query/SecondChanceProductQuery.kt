/*
 * Defines an Apollo query that fetches one second-chance product by id, together with the regular
 * product it is based on, and maps the JSON response onto nested data classes. A caller builds the
 * query with an id, an optional postal code and page-layout dimensions. The Apollo runtime writes
 * these through serializeVariables, sends the operation as document() or as the id() identifier,
 * and reads the reply through adapter() into Data. The nested classes mirror the selection set one
 * level per class. Each fragment spread becomes a wrapper that holds __typename plus the shared
 * fragment model.
 */
package accessory.query

import adapters.DeviceContextInputAdapter
import android.net.Uri
import app.catalog.search2.DeliveryPropositionFragment
import app.catalog.search2.SecondChanceProductInspectionDetails
import app.graphql.ProductPageLayoutSection
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.QueryParameterKeys
import app.graphql.SecondChanceProductContentState
import app.graphql.SecondChanceProductKind
import app.graphql.SecondChanceProductPackageState
import app.graphql.SecondChanceProductState
import app.graphql.SecondChanceProductStockState
import app.graphql.adapters2.SecondChanceProductAdapter
import app.graphql2.ProductPageSelections
import app.product.graphql.AccessoriesCategory
import app.product.graphql.HighAndLowImage
import app.product.graphql.ProductReview
import app.product.graphql.ProductReviewSummary
import app.product.graphql.ProductSpecifications
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Only id and pageLayoutInput are required. postalCode defaults to Optional.Absent, so a query
 * built without it leaves the variable out entirely instead of sending null.
 */
data class SecondChanceProductQuery(
    val id: String,
    val postalCode: Optional<String?> = Optional.Absent,
    val pageLayoutInput: ProductPageLayoutVisitDimensions
) : Query<SecondChanceProductQuery.Data> {
    /**
     * Fixed identifier that Apollo can send in place of the full text for persisted queries. It
     * must stay paired with the exact string returned by document(), so any edit to the query text
     * has to come with a new identifier.
     */
    override fun id(): String =
        "41f940cb345663f21ec68618a3bb059b2c881862dca5c490f5f65e44bfe7d6af"

    /**
     * The operation text, followed by every fragment it spreads, directly or through other
     * fragments (for example SubProduct pulls in VirtualFreeWithPromotions, which pulls in Image).
     * A spread without a matching definition makes the document invalid. The \$ escapes stop
     * Kotlin from interpolating the GraphQL variables. Image sizes are fixed in the text: 300x600
     * for the energy label and 80x80 for the product type image.
     */
    override fun document(): String =
        "query SecondChanceProduct(\$id: ID!, \$postalCode: String, \$pageLayoutInput: ProductPageLayoutVisitDimensions!) { secondChanceProduct(id: \$id) { mainProduct { id name deliveryProposition(postalCode: \$postalCode) { __typename ...DeliveryProposition } personalPrice { price { includingVat } } salesPrice { includingVat } images { __typename id ...HighAndLowImage } energyLabel { short image { cdnUrl(width: 300, height: 600) } specification { absoluteUrl } } hasUsbCChargerIncluded pageLayout(dimensions: \$pageLayoutInput) { layouts { name sections { type } } } accessoryCategories { __typename ...AccessoriesCategory } reviewMetaData { __typename ...ProductReviewSummary } reviewCollection { __typename ...ProductReview } properties { __typename ...ProductSpecifications } galraNia { pros cons } mainText includedInBox manual { manualUrl } subProducts { __typename ...SubProduct } productType { image { cdnUrl(width: 80, height: 80) id } shouldShowConfigurator } primaryImage { __typename id ...HighAndLowImage } brand { name } } productConditions description salesPrice { includingVat } images { __typename id ...HighAndLowImage } stockState contentState state packageState type usage { bucketText } inspectionDetails { __typename ...SecondChanceProductInspectionDetails } } } " +
                " fragment DeliveryProposition on DeliveryProposition { cutOff deliveryDate hasRestrictionsForLocation hasNextDayDelivery hasFreeDelivery } " +
                " fragment HighAndLowImage on Image { large: cdnUrl(width: 1024, height: 768, max: true, transparent: true) small: cdnUrl(width: 200, height: 500, max: true, transparent: true) } " +
                " fragment PrimaryImage on Image { id cdnUrl(width: 500, height: 500) } " +
                " fragment AccessoriesCategory on AccessoryCategory { image { __typename ...PrimaryImage } previewProduct { primaryImage { __typename ...PrimaryImage } } name filterSetPath productCount } " +
                " fragment ProductReviewSummary on ReviewMetaData { averageRating count reviewAveragePerCategory { averageRating name } reviewCountPerRating { count stars } } " +
                " fragment ProductReview on Review { authorName cons createdAt id pros ratingAverage text title translatedFrom isExpertReview } " +
                " fragment Specification on PropertyType { propertyId displayName value hasExplanation } " +
                " fragment ProductSpecifications on Properties { summary { __typename ...Specification } propertyGroups { title properties { __typename ...Specification } } } " +
                " fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) } " +
                " fragment VirtualFreeWithPromotions on VirtualFreeWithPromotion { fullName price productId primaryImage { __typename ...Image } } " +
                " fragment ProductManual on ProductManual { manualUrl } " +
                " fragment ProductType on ProductType { singularName } " +
                " fragment SubProduct on SubProduct { id name includedInBox quantity virtualFreeWithPromotions { __typename ...VirtualFreeWithPromotions } primaryImage { __typename ...PrimaryImage } manual { __typename ...ProductManual } productType { __typename ...ProductType } product { id name includedInBox manual { __typename ...ProductManual } primaryImage { id } properties { __typename ...ProductSpecifications } reviewMetaData { __typename ...ProductReviewSummary } } } " +
                " fragment SecondChanceProductInspectionDetails on SecondChanceProductInspectionDetails { missingParts productDamages repairedParts packagingStateExtraDetails }"

    /**
     * Must equal the operation name written in document().
     */
    override fun name(): String =
        "SecondChanceProduct"

    /**
     * SecondChanceProductAdapter does the parsing of the response into Data; obj(false) wraps it
     * as an object adapter with the buffered flag off.
     */
    override fun adapter(): Adapter<Data> =
        SecondChanceProductAdapter.obj(false)

    /**
     * Selection tree rooted at the query type's "data" field, used by Apollo to walk response
     * fields, for example when writing to its cache. It has to describe the same fields as
     * document().
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            QueryParameterKeys.queryTypeKey
        ).selections(
            ProductPageSelections.secondChanceProductSelections
        ).build()

    /**
     * Writes the variables in the order id, postalCode, pageLayoutInput. With postalCode Absent
     * the output is {"id": ..., "pageLayoutInput": {...}}. With Optional.Present(null) an explicit
     * "postalCode": null is written instead.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)

        // postalCode is only sent when a value was given
        if (postalCode is Optional.Present) {
            writer.name("postalCode")
            // present() makes the nullable string adapter accept the Optional and write its
            // wrapped value, so Present(null) becomes JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, this@SecondChanceProductQuery.postalCode)
        }

        writer.name("pageLayoutInput")
        // The layout dimensions are written as a nested JSON object under pageLayoutInput, which
        // the document declares as a non-null variable.
        DeviceContextInputAdapter.obj(false).toJson(writer, customScalarAdapters, pageLayoutInput)
    }

    /**
     * secondChanceProduct is nullable, so callers must handle a reply whose field is null even
     * when the request succeeded.
     */
    data class Data(
        val secondChanceProduct: SecondChanceProduct?
    ) : Query.Data

    /**
     * The top-level salesPrice and images describe the second-chance item itself, while those
     * inside mainProduct describe the regular product it is based on. This is why the two price
     * classes, SalesPrice and SalesPriceValue, are kept separate.
     */
    data class SecondChanceProduct(
        val mainProduct: MainProduct,
        val productConditions: List<String>,
        val description: String?,
        val salesPrice: SalesPriceValue,
        val images: List<Image3>,
        val stockState: SecondChanceProductStockState,
        val contentState: SecondChanceProductContentState?,
        val state: SecondChanceProductState?,
        val packageState: SecondChanceProductPackageState?,
        val type: SecondChanceProductKind?,
        val usage: Usage?,
        val inspectionDetails: InspectionDetails?
    )

    /**
     * Nullability follows the selection: accessoryCategories and subProducts are non-null lists,
     * but subProducts may contain null entries. The images and reviewCollection lists may
     * themselves be null and hold nulls. id is an Int here while the query variable id is a
     * string.
     */
    data class MainProduct(
        val id: Int,
        val name: String,
        val deliveryProposition: DeliveryProposition?,
        val personalPrice: PersonalPrice?,
        val salesPrice: SalesPrice,
        val images: List<Image?>?,
        val energyLabel: EnergyLabel?,
        val hasUsbCChargerIncluded: Boolean?,
        val pageLayout: PageLayout?,
        val accessoryCategories: List<AccessoryCategory>,
        val reviewMetaData: ReviewMetaData?,
        val reviewCollection: List<ReviewCollection?>?,
        val properties: Properties?,
        val galraNia: GalraNia?,
        val mainText: String?,
        val includedInBox: List<String?>?,
        val manual: Manual?,
        val subProducts: List<SubProduct?>,
        val productType: ProductType,
        val primaryImage: PrimaryImage,
        val brand: Brand?
    )

    /**
     * Same shape as the other fragment wrappers in this file: the server's __typename plus the
     * parsed DeliveryProposition fragment fields.
     */
    data class DeliveryProposition(
        val __typename: String,
        val deliveryProposition : DeliveryPropositionFragment
    )

    /**
     * Nested price object; a missing personalPrice yields null, but when present its includingVat
     * is non-null.
     */
    data class PersonalPrice(
        val price: Price
    )

    data class Price(
        val includingVat: Double
    )

    data class SalesPrice(
        val includingVat: Double
    )

    /**
     * Used for mainProduct.images. highAndLowImage holds the large 1024x768 and small 200x500 URLs
     * requested by the HighAndLowImage fragment.
     */
    data class Image(
        val __typename: String,
        val id: String,
        val highAndLowImage: HighAndLowImage
    )

    data class EnergyLabel(
        val short: String?,
        val image: Image1?,
        val specification: Specification?
    )

    /**
     * Energy label image URL, requested at 300x600.
     */
    data class Image1(
        val cdnUrl: Uri
    )

    data class Specification(
        val absoluteUrl: Uri?
    )

    /**
     * Both the layouts list and its elements may be null, so readers need to skip nulls at each
     * level.
     */
    data class PageLayout(
        val layouts: List<Layout2?>?
    )

    data class Layout2(
        val name: String?,
        val sections: List<Section?>?
    )

    /**
     * type is nullable, so a section with no type arrives as null rather than failing the parse.
     */
    data class Section(
        val type: ProductPageLayoutSection?
    )

    data class AccessoryCategory(
        val __typename: String,
        val accessoriesCategory : AccessoriesCategory
    )

    data class ReviewMetaData(
        val __typename: String,
        val productReviewSummary : ProductReviewSummary
    )

    data class ReviewCollection(
        val __typename: String,
        val productReview : ProductReview
    )

    data class Properties(
        val __typename: String,
        val propertySummary : ProductSpecifications
    )

    /**
     * pros and cons are each nullable lists that may contain null strings.
     */
    data class GalraNia(
        val pros: List<String?>?,
        val cons: List<String?>?
    )

    /**
     * Unlike most fields here, manualUrl is non-null once a manual object is present.
     */
    data class Manual(
        val manualUrl: Uri
    )

    data class SubProduct(
        val __typename: String,
        val subProduct: app.product.graphql.SubProduct
    )

    /**
     * image is required for every product type; it holds the 80x80 URL and its id.
     */
    data class ProductType(
        val image: Image2,
        val shouldShowConfigurator: Boolean?
    )

    data class Image2(
        val cdnUrl: Uri,
        val id: String
    )

    /**
     * Same fields as Image, but MainProduct declares primaryImage non-null, so a reply missing it
     * cannot be mapped.
     */
    data class PrimaryImage(
        val __typename: String,
        val id: String,
        val highAndLowImage: HighAndLowImage
    )

    data class Brand(
        val name: String?
    )

    /**
     * includingVat is non-null, matching the non-null salesPrice on SecondChanceProduct.
     */
    data class SalesPriceValue(
        val includingVat: Double
    )

    /**
     * Element type of SecondChanceProduct.images. There the list and its entries are non-null,
     * unlike MainProduct.images.
     */
    data class Image3(
        val __typename: String,
        val id: String,
        val highAndLowImage: HighAndLowImage
    )

    /**
     * bucketText is the only selected usage field and may be null.
     */
    data class Usage(
        val bucketText: String?
    )

    /**
     * Wraps the inspection fragment, which carries missingParts, productDamages, repairedParts and
     * packagingStateExtraDetails.
     */
    data class InspectionDetails(
        val __typename: String,
        val inspectionDetails : SecondChanceProductInspectionDetails
    )
}
