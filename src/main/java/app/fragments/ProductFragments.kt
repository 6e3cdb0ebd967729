/*
 * Builds, on first access to the object, the nested selection lists that describe the product data
 * to request, from plain scalars down to prices, images, reviews, energy label and brand. Parent
 * entries take a child list as the last argument of their t_2 call, so productFields is the root
 * of a tree and every other public list here is one of its branches. All lists are assigned once
 * in the init block, children before the parents that nest them. Every image-bearing branch ends
 * in the same CdnUrlDefaultSelections.cdnUrlDefaultSelections list.
 */
package app.fragments

import app.graphql.AvailabilityState2
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.DeliveryPropositionType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.PersonalPriceType
import app.graphql.ProductTypeConstants
import app.graphql.PromoIconDefinition
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.StaffPickContentType
import app.graphql.StaffPickType
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.CdnUrlDefaultSelections
import app.graphql.fragments.RatingSummarySelections
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

/**
 * Compiled GraphQL selection sets of a product and its nested objects.
 * Fields are built as (name, type, alias, conditions, arguments, selections).
 */
object ProductFragments {

    @JvmField
    val productFields: List<z_2>

    @JvmField
    val brandFields: List<z_2>

    /**
     * Single content entry whose child list is titleFields; the product entry typed
     * StaffPickType.typeDescriptor nests it.
     */
    @JvmField
    val contentFields: List<z_2>

    @JvmField
    val deliveryPropositionFields: List<z_2>

    @JvmField
    val discountFields: List<z_2>

    /**
     * Three entries; its image child is thumbnailFields rather than primaryImageFields, so an
     * energy label image selects no id field.
     */
    @JvmField
    val energyLabelFields: List<z_2>

    @JvmField
    val listPriceFields: List<z_2>

    /**
     * Three entries: price and discount each carry their own one-field list, and labelText is a
     * scalar with an empty child list.
     */
    @JvmField
    val personalPriceFields: List<z_2>

    /**
     * Differs from thumbnailFields and promoImageFields only by the extra id entry, so editing one
     * of the three lists leaves the others unchanged.
     */
    @JvmField
    val primaryImageFields: List<z_2>

    @JvmField
    val priceFields: List<z_2>

    @JvmField
    val productTypeFields: List<z_2>

    @JvmField
    val promoIconFields: List<z_2>

    @JvmField
    val promoImageFields: List<z_2>

    @JvmField
    val reviewMetaDataFields: List<z_2>

    @JvmField
    val salesPriceFields: List<z_2>

    @JvmField
    val specificationFields: List<z_2>

    @JvmField
    val thumbnailFields: List<z_2>

    @JvmField
    val titleFields: List<z_2>

    /**
     * Order matters here: a val read as a child list must already be assigned further up, or the
     * compiler rejects the read, so a new list goes above every list that nests it. No call in
     * this block sets an alias, condition or argument: every t_2 call passes null and two empty
     * lists in those places.
     */
    init {
        // salesPriceFields, listPriceFields, priceFields and discountFields each build their own
        // identical one-entry list for includingVat, so a change to one does not reach the other
        // three.
        salesPriceFields = listOf(t_2(
            "includingVat",
            v_2.b(FloatScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        listPriceFields = listOf(t_2(
            "includingVat",
            v_2.b(FloatScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        deliveryPropositionFields = listOf(t_2(
            "hasNextDayDelivery",
            BooleanScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Pairs __typename with a u_2 entry that names "Image" and carries the shared CDN URL
        // selections; the id entry between them is what sets this list apart.
        primaryImageFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "id",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "Image",
            listOf("Image"),
            emptyList(),
            CdnUrlDefaultSelections.cdnUrlDefaultSelections
        ))
        // Same __typename and "Image" entries as primaryImageFields but without id;
        // promoIconFields nests it, so it must be assigned first.
        promoImageFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "Image",
            listOf("Image"),
            emptyList(),
            CdnUrlDefaultSelections.cdnUrlDefaultSelections
        ))
        // The image entry takes promoImageFields as its child, which is why that list is assigned
        // just above.
        promoIconFields = listOf(t_2(
            "displayText",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "image",
            ImageParameterKeys.imageKey,
            null,
            emptyList(),
            emptyList(),
            promoImageFields
        ))
        priceFields = listOf(t_2(
            "includingVat",
            v_2.b(FloatScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        discountFields = listOf(t_2(
            "includingVat",
            v_2.b(FloatScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Reads priceFields and discountFields as the children of price and discount, so both are
        // assigned above this line.
        personalPriceFields = listOf(t_2(
            "price",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            priceFields
        ), t_2(
            "discount",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            discountFields
        ), t_2(
            "labelText",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Same __typename-plus-u_2 shape as the image lists, but the u_2 entry names
        // "ReviewMetaData" and takes RatingSummarySelections.selections instead of the CDN URL
        // list.
        reviewMetaDataFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "ReviewMetaData",
            listOf("ReviewMetaData"),
            emptyList(),
            RatingSummarySelections.selections
        ))
        titleFields = listOf(t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Nests titleFields under content, so titleFields has to be assigned first.
        contentFields = listOf(t_2(
            "content",
            StaffPickContentType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            titleFields
        ))
        productTypeFields = listOf(t_2(
            "productTypeId",
            IdScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Built the same way as promoImageFields, as a separate list; energyLabelFields nests it.
        thumbnailFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "Image",
            listOf("Image"),
            emptyList(),
            CdnUrlDefaultSelections.cdnUrlDefaultSelections
        ))
        specificationFields = listOf(t_2(
            "absoluteUrl",
            UriType.key,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Reads thumbnailFields and specificationFields, both assigned just above; short is a
        // scalar with an empty child list.
        energyLabelFields = listOf(
            t_2(
                "short",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), t_2(
                "image",
                ImageParameterKeys.imageKey,
                null,
                emptyList(),
                emptyList(),
                thumbnailFields
            ), t_2(
                "specification",
                EnergyLabelSpecificationConstants.key,
                null,
                emptyList(),
                emptyList(),
                specificationFields
            )
        )
        brandFields = listOf(t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "name",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Assigned last because eleven of its fifteen entries nest a list built above; id, name,
        // availabilityState and highlights have empty child lists. highlights is the only entry
        // whose type goes through v_2.a; the others pass their type bare or through v_2.b.
        productFields = listOf(t_2(
            "id",
            v_2.b(IntScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "name",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "availabilityState",
            v_2.b(AvailabilityState2.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "highlights",
            v_2.a(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "salesPrice",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            salesPriceFields
        ), t_2(
            "listPrice",
            ListPriceKey.key,
            null,
            emptyList(),
            emptyList(),
            listPriceFields
        ), t_2(
            "deliveryProposition",
            DeliveryPropositionType.type,
            null,
            emptyList(),
            emptyList(),
            deliveryPropositionFields
        ), t_2(
            "primaryImage",
            v_2.b(ImageParameterKeys.imageKey),
            null,
            emptyList(),
            emptyList(),
            primaryImageFields
        ), t_2(
            "promoIcon",
            PromoIconDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            promoIconFields
        ), t_2(
            "personalPrice",
            PersonalPriceType.personalPrice,
            null,
            emptyList(),
            emptyList(),
            personalPriceFields
        ), t_2(
            "reviewMetaData",
            ReviewMetaDataKey.key,
            null,
            emptyList(),
            emptyList(),
            reviewMetaDataFields
        ), t_2(
            "coolbluesChoice",
            StaffPickType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            contentFields
        ), t_2(
            "productType",
            v_2.b(ProductTypeConstants.key),
            null,
            emptyList(),
            emptyList(),
            productTypeFields
        ), t_2(
            "energyLabel",
            EnergyLabelConstants.key,
            null,
            emptyList(),
            emptyList(),
            energyLabelFields
        ), t_2(
            "brand",
            BrandDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            brandFields
        ))
    }
}
