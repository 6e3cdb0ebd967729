/*
 * Builds, once at load time, a tree of constant lists that name a product's fields and the
 * sub-fields under its object fields, typed with constants from app.graphql.
 * productFieldSelections is the root, and every other list here is reached from one of its
 * entries. Kotlin runs top-level initializers in declaration order, so each child list must be
 * declared above the list that uses it, or the parent captures null.
 */
package product.selections

import app.graphql.BooleanScalarType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.PersonalPriceType
import app.graphql.ProductTypeConstants
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.CdnUrlDefaultSelections
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

/**
 * Child list of listPrice. Each t_2 here takes a field name, a type value, null, two empty lists
 * and then a child list, which is empty for the scalar fields.
 */
public val includingVatPriceSelections: List<z_2> = listOf(t_2("includingVat",
        v_2.b(FloatScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()))

/**
 * Holds the same single includingVat entry as the list above, kept as its own list for salesPrice.
 */
public val includingVatSalesSelections: List<z_2> = listOf(t_2("includingVat",
        v_2.b(FloatScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()))

/**
 * Child list of priceSelections, which in turn sits under personalPrice.
 */
public val includingVatDefaultSelections: List<z_2> = listOf(t_2("includingVat",
        v_2.b(FloatScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()))

/**
 * Its type is SalesPriceKey.key wrapped by v_2.b, the same type value that salesPrice uses.
 */
public val priceSelections: List<z_2> = listOf(t_2("price",
        v_2.b(SalesPriceKey.key), null, emptyList(), emptyList(), includingVatDefaultSelections))

public val singularNameSelections: List<z_2> = listOf(t_2("singularName",
        v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()))

/**
 * Used by the image entry of highlightsSelections. __typename comes first, then a u_2 entry for
 * "Image" that brings in the fields from CdnUrlDefaultSelections.
 */
public val imageSelections: List<z_2> = listOf(t_2("__typename",
        v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        u_2("Image", listOf("Image"), emptyList(), CdnUrlDefaultSelections.cdnUrlDefaultSelections))

/**
 * Child list of specification. absoluteUrl passes UriType.key without v_2.b.
 */
public val shortSpecificationSelections: List<z_2> = listOf(t_2("absoluteUrl",
        UriType.key, null, emptyList(), emptyList(), emptyList()))

/**
 * Child list of energyLabel. Its image and specification entries reuse the two lists declared just
 * above.
 */
public val highlightsSelections: List<z_2> = listOf(t_2("short",
        StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("image", ImageParameterKeys.imageKey, null, emptyList(), emptyList(),
        imageSelections), t_2("specification", EnergyLabelSpecificationConstants.key, null,
        emptyList(), emptyList(), shortSpecificationSelections))

/**
 * Child list of reviewMetaData, holding averageRating and count.
 */
public val averageRatingSelections: List<z_2> = listOf(t_2("averageRating",
        v_2.b(FloatScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
        t_2("count", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(),
        emptyList()))

/**
 * Same content as imageSelections but a separate list, used by primaryImage.
 */
public val primaryImageSelections: List<z_2> = listOf(t_2("__typename",
        v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        u_2("Image", listOf("Image"), emptyList(),
        CdnUrlDefaultSelections.cdnUrlDefaultSelections))

/**
 * The root list, in field order. listPrice, hasUsbCChargerIncluded, personalPrice, energyLabel and
 * reviewMetaData pass their types without v_2.b, and highlights alone uses v_2.a. Keep each
 * wrapper as it is when editing a field, since it changes the type value the entry carries.
 */
public val productFieldSelections: List<z_2> = listOf(t_2("id",
        v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        t_2("name", v_2.b(StringScalarTypes.type), null, emptyList(),
        emptyList(), emptyList()), t_2("hasUsbCChargerIncluded",
        BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        t_2("listPrice", ListPriceKey.key, null, emptyList(), emptyList(),
        includingVatPriceSelections), t_2("salesPrice", v_2.b(SalesPriceKey.key),
        null, emptyList(), emptyList(), includingVatSalesSelections),
        t_2("personalPrice", PersonalPriceType.personalPrice, null, emptyList(),
        emptyList(), priceSelections), t_2("productType",
        v_2.b(ProductTypeConstants.key), null, emptyList(), emptyList(),
        singularNameSelections), t_2("energyLabel", EnergyLabelConstants.key, null,
        emptyList(), emptyList(), highlightsSelections), t_2("reviewMetaData",
        ReviewMetaDataKey.key, null, emptyList(), emptyList(), averageRatingSelections),
        t_2("primaryImage", v_2.b(ImageParameterKeys.imageKey), null, emptyList(),
        emptyList(), primaryImageSelections), t_2("highlights",
        v_2.a(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()))
