/*
 * Describes the selection tree for a paged product-search result as nested, immutable lists of
 * field and fragment descriptors, rooted at searchResultsFields. The init block builds the lists
 * leaf first, and each parent embeds child lists by reference as the last argument of t_2 or u_2.
 * Polymorphic spots pair a __typename leaf with a u_2 fragment whose type condition names the
 * expected type. Some leaves reuse selection lists defined outside this object, such as
 * CdnUrlDefaultSelections, CdnUrlSelections, PromoContentSelections and
 * SearchResultProductSelections. Every list is a literal, and nothing changes it after init.
 */
package app.fragments

import app.graphql.AvailabilityState
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.DateTimeScalarType
import app.graphql.DeliveryPropositionType
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.ProductChoiceContentKind
import app.graphql.ProductChoiceContentType
import app.graphql.ProductChoiceSpecialistType
import app.graphql.ProductChoiceType
import app.graphql.ProductLabelType
import app.graphql.ProductQueryKeys
import app.graphql.PromotionalContentKey
import app.graphql.ReviewMetadataKey
import app.graphql.SalesPriceKey
import app.graphql.SearchDynamicHighlightType
import app.graphql.SearchEnergyLabelType
import app.graphql.SearchPrimaryPromoIconConstants
import app.graphql.SearchProductChoiceType
import app.graphql.SearchProductLabelConstants
import app.graphql.SearchProductSubscriptionConstants
import app.graphql.SearchProductTypeOperation
import app.graphql.SearchPromoIconType
import app.graphql.SearchResultProductDefinition
import app.graphql.SearchSecondaryPromoIconComposite
import app.graphql.SecondChanceProductMetadataType
import app.graphql.ShortTextType
import app.graphql.StoreStockKey
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.CdnUrlDefaultSelections
import app.graphql.fragments.CdnUrlSelections
import app.types.TypeWrappers as CompiledTypeUtils
import app.analytics.core.a0_2
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import arguments.ArgumentListFactory as ArgumentsBuilder

// Fields are t_2(name, type, alias, condition, arguments, selections);
// fragments are u_2(typeCondition, possibleTypes, condition, selections).
public object ProductSearchFields {
    /**
     * Used under each search-result product's salesPrice. The same single includingVat leaf is
     * also declared separately as listPriceFields and salesPriceFields, so editing one of the
     * three leaves the others unchanged.
     */
    public val priceFields: List<z_2>

    public val availabilityFields: List<z_2>

    public val brandFields: List<z_2>

    public val promotionalContentFields: List<z_2>

    public val imageFields: List<z_2>

    /**
     * Wraps imageFields under an image field. explanationFields embeds this list for the
     * specialist, so the image selection there is the very same list instance.
     */
    public val imageField: List<z_2>

    public val explanationFields: List<z_2>

    public val contentField: List<z_2>

    public val productFields: List<z_2>

    public val primaryImageFields: List<z_2>

    public val reviewMetadataFields: List<z_2>

    public val listPriceFields: List<z_2>

    public val productTypeFields: List<z_2>

    public val energyLabelImageFields: List<z_2>

    public val specificationFields: List<z_2>

    public val energyLabelFields: List<z_2>

    public val choiceFields: List<z_2>

    public val highlightsFields: List<z_2>

    public val primaryPromoIconContentFields: List<z_2>

    public val primaryPromoIconFields: List<z_2>

    public val secondaryPromoIconContentFields: List<z_2>

    public val secondaryPromoIconFields: List<z_2>

    public val productLabelImageFields: List<z_2>

    public val productLabelFields: List<z_2>

    public val deliveryPropositionTypeFields: List<z_2>

    public val deliveryPropositionFields: List<z_2>

    public val subscriptionFields: List<z_2>

    public val salesPriceFields: List<z_2>

    public val secondChanceFields: List<z_2>

    /**
     * The per-product selection set holds 24 fields followed by one fragment on
     * SearchResultProduct.
     */
    public val searchResultProductFields: List<z_2>

    /**
     * The root list holds four page-related integers plus the products field that carries the
     * whole per-product set.
     */
    public val searchResultsFields: List<z_2>

    /**
     * The order inside this block matters: every list is assigned before any list that passes it
     * as selections. For example, imageFields comes before imageField, which comes before
     * explanationFields, then contentField, then productFields. Moving a parent above one of its
     * children would hand the parent a property that has not been assigned yet.
     */
    init {
        this.priceFields = listOf(
            t_2("includingVat", v_2.b(FloatScalarType.type), null, emptyList(), emptyList(), emptyList())
        )
        this.availabilityFields = listOf(
            t_2("availabilityState", v_2.b(AvailabilityState.type), null, emptyList(), emptyList(), emptyList()),
            t_2("stockLocationId", v_2.b(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList())
        )
        // The brand name uses the bare string type without v_2.b, unlike the name field on the
        // search-result product.
        this.brandFields = listOf(
            t_2("name", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
        )
        // The __typename leaf sits beside the fragment so the response records the concrete type.
        // Under GraphQL rules, the fragment's selections apply only when that type is
        // PromotionalContent, and they come from PromoContentSelections rather than being listed
        // here.
        this.promotionalContentFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2(
                "PromotionalContent",
                listOf("PromotionalContent"),
                emptyList(),
                PromoContentSelections.selections
            )
        )
        // Follows the same pattern as promotional content, but the Image fragment takes the
        // default CDN URL selections. primaryImageFields uses the sized variant for the same type
        // condition, so the two image paths select different URL fields.
        this.imageFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2(
                "Image",
                listOf("Image"),
                emptyList(),
                CdnUrlDefaultSelections.cdnUrlDefaultSelections
            )
        )
        this.imageField = listOf(
            t_2("image", ImageParameterKeys.imageFieldType, null, emptyList(), emptyList(), this.imageFields)
        )
        // Holds the content of the choice explanation: title, text, bullets, kind, and a
        // specialist whose selections go through imageField. Traced from the root, the path runs
        // searchResultsFields to products to product to choice to content to specialist to image
        // to the Image fragment. That is seven nesting steps down to CdnUrlDefaultSelections.
        this.explanationFields = listOf(
            t_2("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("explanation", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2(
                "explanationBullets",
                v_2.a(v_2.b(StringScalarTypes.type)),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2("type", ProductChoiceContentKind.type, null, emptyList(), emptyList(), emptyList()),
            t_2("specialist", ProductChoiceSpecialistType.type, null, emptyList(), emptyList(), this.imageField)
        )
        this.contentField = listOf(
            t_2("content", ProductChoiceContentType.type, null, emptyList(), emptyList(), this.explanationFields)
        )
        // Nested under each result's product field. Store availabilities pair availabilityState
        // with stockLocationId through availabilityFields. The choice entry here reaches the full
        // explanation tree, while the same-named entry in searchResultProductFields selects only a
        // title through choiceFields.
        this.productFields = listOf(
            t_2("availabilityState", v_2.b(AvailabilityState.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "storeAvailabilities",
                v_2.a(StoreStockKey.type),
                null,
                emptyList(),
                emptyList(),
                this.availabilityFields
            ),
            t_2("brand", BrandDefinition.type, null, emptyList(), emptyList(), this.brandFields),
            t_2(
                "promotionalContent",
                PromotionalContentKey.type,
                null,
                emptyList(),
                emptyList(),
                this.promotionalContentFields
            ),
            t_2("coolbluesChoice", ProductChoiceType.type, null, emptyList(), emptyList(), this.contentField)
        )
        // Unlike imageFields, this list selects id next to __typename and uses
        // CdnUrlSelections.cdnUrlSizedSelections. So the primary image and the specialist image do
        // not share a URL selection.
        this.primaryImageFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("id", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2(
                "Image",
                listOf("Image"),
                emptyList(),
                CdnUrlSelections.cdnUrlSizedSelections
            )
        )
        this.reviewMetadataFields = listOf(
            t_2("averageRating", v_2.b(FloatScalarType.type), null, emptyList(), emptyList(), emptyList()),
            t_2("count", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList())
        )
        this.listPriceFields = listOf(
            t_2("includingVat", v_2.b(FloatScalarType.type), null, emptyList(), emptyList(), emptyList())
        )
        this.productTypeFields = listOf(
            t_2("id", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
        )
        // The cdnUrl leaf is aliased to extendedEnergyLabelImage, so under GraphQL rules its
        // response key is the alias, not cdnUrl. Its four arguments pass width 600 and height 300,
        // a 2:1 box, with the transparent and max flags both true.
        this.energyLabelImageFields = listOf(
            t_2("id", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "cdnUrl",
                v_2.b(UriType.type),
                "extendedEnergyLabelImage",
                emptyList(),
                listOf(
                    p_2(ImageParameterKeys.widthKey, u0_2.b_2(600)),
                    p_2(ImageParameterKeys.transparentKey, u0_2.b_2(true)),
                    p_2(ImageParameterKeys.maxKey, u0_2.b_2(true)),
                    p_2(ImageParameterKeys.heightKey, u0_2.b_2(300))
                ),
                emptyList()
            )
        )
        this.specificationFields = listOf(
            t_2("absoluteUrl", UriType.type, null, emptyList(), emptyList(), emptyList())
        )
        // The image field passes energyLabelImageFields, so its URL comes back under the
        // extendedEnergyLabelImage alias with the 600 by 300 arguments. specification selects only
        // absoluteUrl.
        this.energyLabelFields = listOf(
            t_2(
                "image",
                v_2.b(ImageParameterKeys.imageFieldType),
                null,
                emptyList(),
                emptyList(),
                this.energyLabelImageFields
            ),
            t_2("shortText", v_2.b(ShortTextType.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "specification",
                EnergyLabelSpecificationConstants.type,
                null,
                emptyList(),
                emptyList(),
                this.specificationFields
            )
        )
        this.choiceFields = listOf(
            t_2("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
        )
        // Used for dynamicHighlights. Each entry has a key and a values list wrapped as
        // v_2.b(v_2.a(v_2.b(...))), the same wrapping as the plain highlights leaf on the product.
        this.highlightsFields = listOf(
            t_2("key", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "values",
                v_2.b(v_2.a(v_2.b(StringScalarTypes.type))),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Its content is identical to secondaryPromoIconContentFields, but it is a separate list,
        // so either icon's selections can change without touching the other.
        this.primaryPromoIconContentFields = listOf(
            t_2("type", v_2.b(SearchPromoIconType.type), null, emptyList(), emptyList(), emptyList()),
            t_2("text", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("imageId", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
        )
        // Both promo icon fields use a fragment on SearchLegacyPromoIcon. Under GraphQL rules, any
        // other concrete type contributes only __typename to the response.
        this.primaryPromoIconFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2(
                "SearchLegacyPromoIcon",
                listOf("SearchLegacyPromoIcon"),
                emptyList(),
                this.primaryPromoIconContentFields
            )
        )
        this.secondaryPromoIconContentFields = listOf(
            t_2("type", v_2.b(SearchPromoIconType.type), null, emptyList(), emptyList(), emptyList()),
            t_2("text", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("imageId", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
        )
        this.secondaryPromoIconFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2(
                "SearchLegacyPromoIcon",
                listOf("SearchLegacyPromoIcon"),
                emptyList(),
                this.secondaryPromoIconContentFields
            )
        )
        // Uses the same argument keys as the energy label image, but at 100 by 100, a square. The
        // alias productLabelImage becomes the response key in place of cdnUrl.
        this.productLabelImageFields = listOf(
            t_2("id", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "cdnUrl",
                v_2.b(UriType.type),
                "productLabelImage",
                emptyList(),
                listOf(
                    p_2(ImageParameterKeys.widthKey, u0_2.b_2(100)),
                    p_2(ImageParameterKeys.transparentKey, u0_2.b_2(true)),
                    p_2(ImageParameterKeys.maxKey, u0_2.b_2(true)),
                    p_2(ImageParameterKeys.heightKey, u0_2.b_2(100))
                ),
                emptyList()
            )
        )
        // The label image goes through productLabelImageFields, while type and text are plain
        // leaves. type is wrapped by v_2.b and text is not.
        this.productLabelFields = listOf(
            t_2("type", v_2.b(ProductLabelType.type), null, emptyList(), emptyList(), emptyList()),
            t_2("text", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2(
                "image",
                ImageParameterKeys.imageFieldType,
                null,
                emptyList(),
                emptyList(),
                this.productLabelImageFields
            )
        )
        this.deliveryPropositionTypeFields = listOf(
            t_2("hasFreeDelivery", BooleanScalarType.type, null, emptyList(), emptyList(), emptyList())
        )
        // The fragment on DeliveryProposition carries hasFreeDelivery. The arguments of the parent
        // field are set where this list is used in searchResultProductFields, not here.
        this.deliveryPropositionFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2(
                "DeliveryProposition",
                listOf("DeliveryProposition"),
                emptyList(),
                this.deliveryPropositionTypeFields
            )
        )
        this.subscriptionFields = listOf(
            t_2("installmentAmount", FloatScalarType.type, null, emptyList(), emptyList(), emptyList())
        )
        this.salesPriceFields = listOf(
            t_2("includingVat", v_2.b(FloatScalarType.type), null, emptyList(), emptyList(), emptyList())
        )
        // Second-chance metadata nests its own salesPrice with salesPriceFields. That list is
        // separate from priceFields, even though both select only includingVat.
        this.secondChanceFields = listOf(
            t_2("id", v_2.b(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("salesPrice", SalesPriceKey.type, null, emptyList(), emptyList(), this.salesPriceFields)
        )
        // deliveryProposition is the only entry built with ArgumentsBuilder.of. It binds
        // SearchResultProductDefinition.postalCodeArgument to a value wrapping a0_2("postalCode").
        // The only other fields with arguments in this object are the two nested cdnUrl leaves,
        // which use p_2 lists. The trailing u_2 merges
        // SearchResultProductSelections.productSelections in for the SearchResultProduct type.
        this.searchResultProductFields = listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("id", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("name", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("salesPrice", v_2.b(SalesPriceKey.type), null, emptyList(), emptyList(), this.priceFields),
            t_2("product", ProductQueryKeys.productKey, null, emptyList(), emptyList(), this.productFields),
            t_2(
                "primaryImage",
                v_2.b(ImageParameterKeys.imageFieldType),
                null,
                emptyList(),
                emptyList(),
                this.primaryImageFields
            ),
            t_2(
                "canBeDeliveredNextDay",
                v_2.b(BooleanScalarType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2("isComposed", v_2.b(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "reviewMetadata",
                v_2.b(ReviewMetadataKey.type),
                null,
                emptyList(),
                emptyList(),
                this.reviewMetadataFields
            ),
            t_2(
                "highlights",
                v_2.b(v_2.a(v_2.b(StringScalarTypes.type))),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2(
                "availableForPickupAtStores",
                v_2.b(v_2.a(v_2.b(StringScalarTypes.type))),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2("listPrice", ListPriceKey.type, null, emptyList(), emptyList(), this.listPriceFields),
            t_2(
                "productType",
                SearchProductTypeOperation.type,
                null,
                emptyList(),
                emptyList(),
                this.productTypeFields
            ),
            t_2("energyLabel", SearchEnergyLabelType.type, null, emptyList(), emptyList(), this.energyLabelFields),
            t_2("coolbluesChoice", SearchProductChoiceType.type, null, emptyList(), emptyList(), this.choiceFields),
            t_2(
                "dynamicHighlights",
                CompiledTypeUtils.nonNullList(SearchDynamicHighlightType.type),
                null,
                emptyList(),
                emptyList(),
                this.highlightsFields
            ),
            t_2(
                "primaryPromoIcon",
                SearchPrimaryPromoIconConstants.type,
                null,
                emptyList(),
                emptyList(),
                this.primaryPromoIconFields
            ),
            t_2(
                "secondaryPromoIcon",
                SearchSecondaryPromoIconComposite.type,
                null,
                emptyList(),
                emptyList(),
                this.secondaryPromoIconFields
            ),
            t_2(
                "productLabel",
                SearchProductLabelConstants.type,
                null,
                emptyList(),
                emptyList(),
                this.productLabelFields
            ),
            t_2(
                "deliveryProposition",
                DeliveryPropositionType.type,
                null,
                emptyList(),
                ArgumentsBuilder.of(
                    SearchResultProductDefinition.postalCodeArgument,
                    u0_2.b_2(a0_2("postalCode"))
                ),
                this.deliveryPropositionFields
            ),
            t_2(
                "subscription",
                SearchProductSubscriptionConstants.type,
                null,
                emptyList(),
                emptyList(),
                this.subscriptionFields
            ),
            t_2(
                "secondChanceProductMetadata",
                SecondChanceProductMetadataType.type,
                null,
                emptyList(),
                emptyList(),
                this.secondChanceFields
            ),
            t_2("expectedReleaseDate", DateTimeScalarType.type, null, emptyList(), emptyList(), emptyList()),
            t_2("hasUsbCChargerIncluded", BooleanScalarType.type, null, emptyList(), emptyList(), emptyList()),
            u_2(
                "SearchResultProduct",
                listOf("SearchResultProduct"),
                emptyList(),
                SearchResultProductSelections.productSelections
            )
        )
        // At the top of the tree, products uses CompiledTypeUtils.nonNullList, as
        // dynamicHighlights does, instead of the v_2 wrappers used elsewhere.
        this.searchResultsFields = listOf(
            t_2("resultCount", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("pageCount", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("currentPage", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("pageSize", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "products",
                CompiledTypeUtils.nonNullList(SearchResultProductDefinition.type),
                null,
                emptyList(),
                emptyList(),
                this.searchResultProductFields
            )
        )
    }
}
