/*
 * Describes, as nested selection lists, which fields a Collection query fragment asks for. The
 * lists are built bottom-up: the image selections feed the overarching product, which feeds the
 * overarching collection; the entrance product feeds the discriminant values; and selections joins
 * the overarching collection and the discriminants at the top. The object's properties are
 * initialised in declaration order when it is first used, so a list may only refer to lists
 * declared above it.
 */
package e40

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLObjectType
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.AvailabilityState2
import app.graphql.BooleanScalarType
import app.graphql.CollectionPropertyDefinition
import app.graphql.CollectionPropertyValueDefinition
import app.graphql.CollectionType
import app.graphql.GalleryItemKey
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.IntScalarTypes
import app.graphql.MediaGalleryType
import app.graphql.ProductQueryKeys
import app.graphql.ProductTypeConstants
import app.graphql.StringScalarTypes
import app.graphql.UriType

/**
 * The FenmeLioFragment on Collection: the overarching collection with its products (through the
 * OverarchingProduct fragment) and the discriminants' values with their products (through the
 * EntranceProduct fragment).
 */
object CollectionSelections {
    /**
     * This is the type of the overarchingCollection field. Unlike most top-level fields it is not
     * wrapped in nonNull, so that field stays nullable.
     */
    private val overarchingCollectionType = GraphQLObjectType("OverarchingCollection")

    /** OverarchingImage on ProductImage; the image is asked for at 70x70, transparent, as PNG. */
    val overarchingImageSelections: List<Selection2> = listOf(
        FieldSelection("label", StringScalarTypes.type),
        FieldSelection("image", TypeHelper.nonNull(ImageRequestParameters.cdnImageKey), selections = listOf(
            FieldSelection("url", UriType.key, arguments = listOf(
                Argument(ImageRequestParameters.dimension, ArgumentValue.GraphQLOptionalInputValue("Dimension70x70")),
                Argument(ImageRequestParameters.transparent, ArgumentValue.GraphQLOptionalInputValue(true)),
                Argument(ImageRequestParameters.format, ArgumentValue.GraphQLOptionalInputValue("Png")),
            )),
        )),
    )

    /**
     * These are the product fields of the overarching collection. id, name and availability are
     * non-null, and the mediaGallery items are a non-null list of non-null entries; an entry's
     * label and image are read only where its __typename resolves to ProductImage.
     */
    val overarchingProductSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("availabilityState", TypeHelper.nonNull(AvailabilityState2.type)),
        FieldSelection("mediaGallery", MediaGalleryType.typeDescriptor, selections = listOf(
            FieldSelection("items", TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(GalleryItemKey.key))), selections = listOf(
                FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
                InlineFragment(typeCondition = "ProductImage", possibleTypeNames = listOf("ProductImage"), selections = overarchingImageSelections),
            )),
        )),
    )

    /**
     * The discriminant values' products ask only for their availability and the product type's
     * singular name, much less than the overarching products ask for.
     */
    val entranceProductSelections: List<Selection2> = listOf(
        FieldSelection("availabilityState", TypeHelper.nonNull(AvailabilityState2.type)),
        FieldSelection("productType", TypeHelper.nonNull(ProductTypeConstants.key), selections = listOf(
            FieldSelection("singularName", TypeHelper.nonNull(StringScalarTypes.type)),
        )),
    )

    /**
     * title and both entrance texts are nullable. products is a nullable list whose entries pass
     * through the Product inline fragment, with __typename asked beside it so each entry can be
     * matched to that fragment.
     */
    val overarchingCollectionSelections: List<Selection2> = listOf(
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("entranceTitle", StringScalarTypes.type),
        FieldSelection("entranceDescription", StringScalarTypes.type),
        FieldSelection("products", TypeHelper.list(ProductQueryKeys.productKey), selections = listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(typeCondition = "Product", possibleTypeNames = listOf("Product"), selections = overarchingProductSelections),
        )),
    )

    /**
     * isValueOfCurrentProduct marks which value belongs to the product being shown. The value's
     * products use the smaller entrance product selection.
     */
    val valuesSelections: List<Selection2> = listOf(
        FieldSelection("isValueOfCurrentProduct", TypeHelper.nonNull(BooleanScalarType.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("products", TypeHelper.list(ProductQueryKeys.productKey), selections = listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(typeCondition = "Product", possibleTypeNames = listOf("Product"), selections = entranceProductSelections),
        )),
    )

    /**
     * This is the fragment's top selection. discriminants and each discriminant's values are both
     * non-null lists, and every value is read through valuesSelections.
     */
    val selections: List<Selection2> = listOf(
        FieldSelection("overarchingCollection", overarchingCollectionType, selections = overarchingCollectionSelections),
        FieldSelection("type", TypeHelper.nonNull(CollectionType.type)),
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("discriminants", TypeHelper.nonNull(TypeHelper.list(CollectionPropertyDefinition.definition)), selections = listOf(
            FieldSelection("values", TypeHelper.nonNull(TypeHelper.list(CollectionPropertyValueDefinition.definition)), selections = valuesSelections),
        )),
    )
}
