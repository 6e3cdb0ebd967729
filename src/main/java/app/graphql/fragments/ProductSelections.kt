/*
 * Assembles the product description. productSelections lists id, name, image, review metadata,
 * sales and list price, energy label, personal price and brand, each nesting a smaller list
 * declared above it. distinctPropertiesSelections pairs "product" with "distinctProperties".
 * Several lists pair a "__typename" entry with a u_2 named after a single type, whose contents are
 * borrowed from CdnUrlDefaultSelections, RatingSummarySelections, PriceSelections or
 * PropertySelections. Properties initialize top to bottom, so the order of declarations must be
 * kept.
 */
package app.graphql.fragments

import app.graphql.BrandDefinition
import app.graphql.ListPriceKey
import app.graphql.EnergyLabelConstants
import app.graphql.IntScalarTypes
import app.graphql.PersonalPriceType
import app.graphql.PropertyTypeTypes
import app.graphql.ProductQueryKeys
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.FloatScalarType
import app.graphql.StringScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.UriType
import app.graphql.EnergyLabelSpecificationConstants
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ProductSelections{
    /**
     * The spread with toTypedArray copies the elements of
     * CdnUrlDefaultSelections.cdnUrlDefaultSelections into a fresh list for the u_2, so building
     * this property first forces that other object to initialize.
     */
    val imageFragment: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "Image",
            listOf("Image"),
            emptyList(),
            listOf(
                *CdnUrlDefaultSelections.cdnUrlDefaultSelections.toTypedArray(),
            )
        )
    )
    /**
     * Unlike the other u_2 entries here, this one receives RatingSummarySelections.selections as
     * the same list object rather than a spread copy.
     */
    val reviewMetaDataFragment: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2("ReviewMetaData", listOf("ReviewMetaData"), emptyList(),
            RatingSummarySelections.selections)
    )
    /**
     * Holds the same single "includingVat" entry as VatSelections.selections and the two VAT lists
     * in PriceSelections; salesPrice nests this list, and listPrice nests the next one.
     */
    val salesPriceVatSelections: List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Kept apart from salesPriceVatSelections, so the two prices can be changed independently.
     */
    val listPriceVatSelections: List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Holds the same entries as imageFragment, built by a second spread; energyLabelSelections
     * nests this list, while primaryImage nests imageFragment.
     */
    val imageSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        ),
        u_2("Image", listOf("Image"), emptyList(), listOf(
            *CdnUrlDefaultSelections.cdnUrlDefaultSelections.toTypedArray(),
        ))
    )
    /**
     * A single "absoluteUrl" entry with UriType.key passed bare, nested under "specification".
     */
    val specificationSelections: List<z_2> = listOf(
        t_2(
            "absoluteUrl",
            UriType.key,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * All three entries pass their types bare; "image" nests imageSelections and "specification"
     * nests specificationSelections, both declared above.
     */
    val energyLabelSelections: List<z_2> = listOf(
        t_2(
            "short",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "image",
            ImageParameterKeys.imageKey,
            null,
            emptyList(),
            emptyList(),
            imageSelections
        ),
        t_2(
            "specification",
            EnergyLabelSpecificationConstants.key,
            null,
            emptyList() ,
            emptyList(),
            specificationSelections
        )
    )

    /**
     * The u_2 named "PersonalPrice" receives a copy of PriceSelections.priceSelections, so price,
     * discount and labelText appear here.
     */
    val personalPriceSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "PersonalPrice", listOf("PersonalPrice"), emptyList(), listOf(
                *PriceSelections.priceSelections.toTypedArray()
            )
        )
    )
    /**
     * Nested under the "brand" entry of productSelections, whose type comes from
     * BrandDefinition.definition.
     */
    val brandSelections: List<z_2> = listOf(
        t_2(
            "name",
            StringScalarTypes.type,
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        )
    )
    /**
     * "id" uses IntScalarTypes here, unlike the string-typed id entries of the image lists; each
     * nested-list argument refers to a property declared earlier in this object.
     */
    val productSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(IntScalarTypes.type),
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        ),
        t_2(
            "name",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        ),
        t_2(
            "primaryImage",
            v_2.b(ImageParameterKeys.imageKey),
            null,
            emptyList(),
            emptyList(),
            imageFragment
        ),
        t_2(
            "reviewMetaData",
            ReviewMetaDataKey.key,
            null,
            emptyList(),
            emptyList(),
            reviewMetaDataFragment
        ),
        t_2(
            "salesPrice",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            salesPriceVatSelections
        ),
        t_2(
            "listPrice",
            ListPriceKey.key,
            null,
            emptyList(),
            emptyList(),
            listPriceVatSelections
        ),
        t_2(
            "energyLabel",
            EnergyLabelConstants.key,
            null,
            emptyList(),
            emptyList(),
            energyLabelSelections
        ),
        t_2(
            "personalPrice",
            PersonalPriceType.personalPrice,
            null,
            emptyList(),
            emptyList(),
            personalPriceSelections
        ),
        t_2(
            "brand",
            BrandDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            brandSelections
        )
    )
    /**
     * Same pair as summarySelections in PropertySummarySelections: "__typename" plus a u_2 named
     * "PropertyType" holding a copy of PropertySelections.selections.
     */
    val propertyTypeSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "PropertyType", listOf("PropertyType"), emptyList(), listOf(
                *PropertySelections.selections.toTypedArray()
            )
        )
    )

    /**
     * "product" nests the full productSelections, and "distinctProperties" wraps
     * PropertyTypeTypes.type first in v_2.b and then in v_2.a before nesting
     * propertyTypeSelections.
     */
    val distinctPropertiesSelections: List<z_2> = listOf(
        t_2(
            "product",
            ProductQueryKeys.productKey,
            null,
            emptyList(),
            emptyList(),
            productSelections,
        ),
        t_2(
            "distinctProperties",
            v_2.a(v_2.b(PropertyTypeTypes.type)),
            null,
            emptyList(),
            emptyList(),
            propertyTypeSelections
        )
    )
}
