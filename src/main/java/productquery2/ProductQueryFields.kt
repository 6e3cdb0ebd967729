/*
 * Builds, as static lists of field selections, the whole selection tree of a query that fetches a
 * product collection by product id. The tree starts at collectionFields and nests down through
 * collection values, their discriminating properties, product groups and products, to each gallery
 * image. Each FieldSelection takes a field name and its type descriptor, then two slots left as
 * null and empty here, a list of arguments and the list of nested selections. The tree is formed
 * by passing one set as the last argument of a field in the next. The lists are read-only values
 * exposed as static JVM fields.
 */
package productquery2

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef

import app.graphql.AvailabilityState2
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.CollectionAttributesDefinition
import app.graphql.CollectionOperation
import app.graphql.CollectionPropertyDefinition
import app.graphql.CollectionPropertyPresentationFormat
import app.graphql.CollectionPropertyValueDefinition
import app.graphql.CollectionType
import app.graphql.FloatScalarType
import app.graphql.GalleryItemKey
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.MediaGalleryType
import app.graphql.MsrpTypes
import app.graphql.ProductKey
import app.graphql.ProductPricesTypes
import app.graphql.ProductTypeConstants
import app.graphql.QueryParameterKeys
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.SubProductKey
import app.graphql.UriType

import queryhelpers.Arguments

// Selection sets of the collection-by-product query; nested sets are declared before the sets that use them.
object ProductQueryFields {

    /**
     * Leaf set for the attributes field of valueFields: two booleans wrapped in notNull, with no
     * arguments or sub-selections.
     */
    @JvmField
    val attributeFields: List<Selection2> =
        listOf(
            FieldSelection(
                "isColorSeparated",
                TypeHelper.notNull(BooleanScalarType.typeDescriptor),
                null, emptyList(), emptyList(), emptyList()
            ),
            FieldSelection(
                "isShowingPriceDifference",
                TypeHelper.notNull(BooleanScalarType.typeDescriptor),
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Nested under productType in productFields; only the singular name of the product type is
     * fetched.
     */
    @JvmField
    val singularNameFields: List<Selection2> =
        listOf(
            FieldSelection(
                "singularName",
                TypeHelper.notNull(StringScalarTypes.type),
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Leaf set for a CDN image: its notNull id plus a url field whose three arguments fix
     * dimension, format and transparency. Each image URL selected through this object is therefore
     * requested with the same values (Dimension60x60, Png, transparent true). Unlike id, url is
     * not wrapped in notNull.
     */
    @JvmField
    val mediaFields: List<Selection2> =
        listOf(
            FieldSelection(
                "id",
                TypeHelper.notNull(IdScalarTypes.type),
                null, emptyList(), emptyList(), emptyList()
            ),
            FieldSelection(
                "url",
                UriType.key,
                null,
                emptyList(),
                listOf(
                    Argument(
                        ImageRequestParameters.dimension,
                        GraphQLOptionalInputValue("Dimension60x60")
                    ),
                    Argument(ImageRequestParameters.format, GraphQLOptionalInputValue("Png")),
                    Argument(ImageRequestParameters.transparent, GraphQLOptionalInputValue(true)),
                ),
                emptyList()
            )
        )

    /**
     * Selected inside the ProductImage fragment: the image with mediaFields as its sub-selection,
     * plus an optional label. Object properties are initialized in declaration order, so
     * mediaFields has to already hold its list when this initializer runs.
     */
    @JvmField
    val imageFields: List<Selection2> =
        listOf(
            FieldSelection(
                "image",
                TypeHelper.notNull(ImageRequestParameters.cdnImageKey),
                null, emptyList(), emptyList(), mediaFields
            ),
            FieldSelection(
                "label",
                StringScalarTypes.type,
                null, emptyList(), emptyList(), emptyList()
            )
        )

    /**
     * Selection for one gallery item. __typename is requested for every item so its concrete type
     * can be told apart. imageFields are read only through the inline fragment on ProductImage, so
     * an item of any other type yields just its typename.
     */
    @JvmField
    val productImageFields: List<Selection2> =
        listOf(
            FieldSelection(
                "__typename",
                TypeHelper.notNull(StringScalarTypes.type),
                null, emptyList(), emptyList(), emptyList()
            ),
            InlineFragment(
                "ProductImage",
                listOf("ProductImage"),
                emptyList(),
                imageFields
            )
        )

    /**
     * Sub-selection of mediaGallery: both the items list and its elements are wrapped in notNull,
     * and each element is read with productImageFields.
     */
    @JvmField
    val itemsFields: List<Selection2> =
        listOf(
            FieldSelection(
                "items",
                TypeHelper.notNull(TypeHelper.list(TypeHelper.notNull(GalleryItemKey.type))),
                null, emptyList(), emptyList(), productImageFields
            ),
        )

    /**
     * Selected under salesPrice: only includingVat, as a float wrapped in notNull.
     */
    @JvmField
    val salesPriceFields: List<Selection2> =
        listOf(
            FieldSelection(
                "includingVat",
                TypeHelper.notNull(FloatScalarType.typeDescriptor),
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Selected under listPrice; it has the same single includingVat field as salesPriceFields but
     * is kept as its own list.
     */
    @JvmField
    val listPriceFields: List<Selection2> =
        listOf(
            FieldSelection(
                "includingVat",
                TypeHelper.notNull(FloatScalarType.typeDescriptor),
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Reached from the product only through prices and then msrp, never directly; it again selects
     * only includingVat.
     */
    @JvmField
    val vatPriceFields: List<Selection2> =
        listOf(
            FieldSelection(
                "includingVat",
                TypeHelper.notNull(FloatScalarType.typeDescriptor),
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Sub-selection of the product's prices field: the msrp object, not wrapped in notNull, with
     * vatPriceFields inside. The path is prices, then msrp, then includingVat.
     */
    @JvmField
    val msrpFields: List<Selection2> =
        listOf(
            FieldSelection(
                "msrp",
                MsrpTypes.type,
                null, emptyList(), emptyList(), vatPriceFields
            ),
        )

    /**
     * Selected for each entry of subProducts; quantity is an integer not wrapped in notNull.
     */
    @JvmField
    val quantityFields: List<Selection2> =
        listOf(
            FieldSelection(
                "quantity",
                IntScalarTypes.type,
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Selected under brand; only the name, not wrapped in notNull.
     */
    @JvmField
    val brandFields: List<Selection2> =
        listOf(
            FieldSelection(
                "name",
                StringScalarTypes.type,
                null, emptyList(), emptyList(), emptyList()
            ),
        )

    /**
     * Fields fetched for each product of a product group: id, availability state and product type
     * with its singular name, the media gallery, sales and list prices, prices, sub-products and
     * brand. subProducts wraps only the list in notNull, so its elements stay nullable in the
     * declared type. Gallery items, by contrast, are wrapped on both levels.
     */
    @JvmField
    val productFields: List<Selection2> =
        listOf(
            FieldSelection("id", TypeHelper.notNull(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("availabilityState", TypeHelper.notNull(AvailabilityState2.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("productType", TypeHelper.notNull(ProductTypeConstants.key), null, emptyList(), emptyList(), singularNameFields),
            FieldSelection(
                "mediaGallery",
                MediaGalleryType.typeDescriptor,
                null, emptyList(), emptyList(), itemsFields
            ),
            FieldSelection("salesPrice", TypeHelper.notNull(SalesPriceKey.type), null, emptyList(), emptyList(), salesPriceFields),
            FieldSelection("listPrice", ListPriceKey.type, null, emptyList(), emptyList(), listPriceFields),
            FieldSelection("prices", ProductPricesTypes.type, null, emptyList(), emptyList(), msrpFields),
            FieldSelection(
                "subProducts",
                TypeHelper.notNull(TypeHelper.list(SubProductKey.type)),
                null, emptyList(), emptyList(), quantityFields
            ),
            FieldSelection("brand", BrandDefinition.definition, null, emptyList(), emptyList(), brandFields)
        )

    /**
     * One entry of a discriminant's values: id, name, description, two boolean flags and the
     * products list. The products list is not wrapped in notNull at all, so both the list and its
     * entries are declared nullable. Each product is read with productFields.
     */
    @JvmField
    val productGroupFields: List<Selection2> =
        listOf(
            FieldSelection("id", TypeHelper.notNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("name", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("description", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("isValueOfCurrentProduct", TypeHelper.notNull(BooleanScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("isRecommended", TypeHelper.notNull(BooleanScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
            FieldSelection(
                "products",
                TypeHelper.list(ProductKey.type),
                null, emptyList(), emptyList(), productFields
            )
        )

    /**
     * One discriminant property of a collection: id, display name, an optional reference id and
     * presentation format, and its values. The values list is notNull and each value is read with
     * productGroupFields.
     */
    @JvmField
    val optionFields: List<Selection2> =
        listOf(
            FieldSelection("id", TypeHelper.notNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("displayName", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("referenceId", IdScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("presentationFormat", CollectionPropertyPresentationFormat.type, null, emptyList(), emptyList(), emptyList()),
            FieldSelection(
                "values",
                TypeHelper.notNull(TypeHelper.list(CollectionPropertyValueDefinition.definition)),
                null, emptyList(), emptyList(), productGroupFields
            )
        )

    /**
     * Selection under collectionByProductId: id, active flag, optional title and collection type.
     * It also takes the attributes object through attributeFields and the discriminants list
     * through optionFields, which leads down to products.
     */
    @JvmField
    val valueFields: List<Selection2> =
        listOf(
            FieldSelection("id", TypeHelper.notNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("isActive", TypeHelper.notNull(BooleanScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("type", TypeHelper.notNull(CollectionType.type), null, emptyList(), emptyList(), emptyList()),
            FieldSelection(
                "attributes",
                TypeHelper.notNull(CollectionAttributesDefinition.definition),
                null, emptyList(), emptyList(), attributeFields
            ),
            FieldSelection(
                "discriminants",
                TypeHelper.notNull(TypeHelper.list(CollectionPropertyDefinition.definition)),
                null, emptyList(), emptyList(), optionFields
            )
        )

    /**
     * Root of the tree. collectionByProductId receives its product id argument, keyed by
     * QueryParameterKeys.productIdKey2, as a reference to the query variable named id. An
     * operation using this set must therefore declare and supply that variable. The field's result
     * type is not wrapped in notNull.
     */
    @JvmField
    val collectionFields: List<Selection2> = listOf(
        FieldSelection(
            "collectionByProductId",
            CollectionOperation.type,
            null,
            emptyList(),
            Arguments.argumentListOf(
                QueryParameterKeys.productIdKey2,
                GraphQLOptionalInputValue(VariableRef("id"))
            ),
            valueFields
        )
    )
}
