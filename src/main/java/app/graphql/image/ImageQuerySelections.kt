/*
 * Declares nested field selections for a product query. Each t_2 entry gives a field name, a type
 * key and, as its last argument, the list of child selections. productFields ties the smaller
 * lists together for prices, product type, energy label and primary image. Each u_2 entry names
 * the Image type and attaches CdnUrlDefaultSelections.
 */
package app.graphql.image

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.fragments.CdnUrlDefaultSelections
import app.graphql.BooleanScalarType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.PersonalPriceType
import app.graphql.ProductTypeConstants
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.UriType

/**
 * listPrice, salesPrice and the personal price each select only includingVat, and each does so
 * through its own list.
 */
internal val listPriceSelections: List<z_2> = listOf(
  t_2(
    "includingVat",
    v_2.b(FloatScalarType.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
)

internal val salesPriceSelections: List<z_2> = listOf(
  t_2(
    "includingVat",
    v_2.b(FloatScalarType.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
)

/**
 * Must stay above personalPriceSelections, because top-level vals in one file initialize in
 * textual order and a list declared later would still be null when referenced.
 */
internal val includingVatSelections: List<z_2> = listOf(
  t_2(
    "includingVat",
    v_2.b(FloatScalarType.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
)

/**
 * Selects the price object and includingVat inside it, which gives the path
 * personalPrice.price.includingVat under productFields.
 */
internal val personalPriceSelections: List<z_2> = listOf(
  t_2(
    "price",
    v_2.b(SalesPriceKey.key),
    null,
    emptyList(),
    emptyList(),
    includingVatSelections,
  ),
)

internal val productTypeSelections: List<z_2> = listOf(
  t_2(
    "singularName",
    v_2.b(StringScalarTypes.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
)

/**
 * Requests __typename alongside the Image branch so the response shows which type came back before
 * the CDN URL fields are applied.
 */
internal val imageSelections: List<z_2> = listOf(
  t_2(
    "__typename",
    v_2.b(StringScalarTypes.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  u_2(
    "Image",
    listOf("Image"),
    emptyList(),
    CdnUrlDefaultSelections.cdnUrlDefaultSelections,
  ),
)

internal val absoluteUrlSelections: List<z_2> = listOf(
  t_2(
    "absoluteUrl",
    UriType.key,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
)

/**
 * Energy label children are the short text, an image shaped like imageSelections, and a
 * specification whose absoluteUrl is selected.
 */
internal val specificationSelections: List<z_2> = listOf(
  t_2(
    "short",
    StringScalarTypes.key,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  t_2(
    "image",
    ImageParameterKeys.imageType,
    null,
    emptyList(),
    emptyList(),
    imageSelections,
  ),
  t_2(
    "specification",
    EnergyLabelSpecificationConstants.key,
    null,
    emptyList(),
    emptyList(),
    absoluteUrlSelections,
  ),
)

/**
 * Has the same content as imageSelections but is kept as a separate list for primaryImage.
 */
internal val primaryImageSelections: List<z_2> = listOf(
  t_2(
    "__typename",
    v_2.b(StringScalarTypes.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  u_2(
    "Image",
    listOf("Image"),
    emptyList(),
    CdnUrlDefaultSelections.cdnUrlDefaultSelections,
  ),
)

/**
 * Top-level field set built from the lists above. Every nested list referenced here must be
 * declared earlier in this file for the same initialization-order reason.
 */
internal val productFields: List<z_2> = listOf(
  t_2(
    "id",
    v_2.b(IntScalarTypes.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  t_2(
    "name",
    v_2.b(StringScalarTypes.key),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  t_2(
    "listPrice",
    ListPriceKey.key,
    null,
    emptyList(),
    emptyList(),
    listPriceSelections,
  ),
  t_2(
    "salesPrice",
    v_2.b(SalesPriceKey.key),
    null,
    emptyList(),
    emptyList(),
    salesPriceSelections,
  ),
  t_2(
    "personalPrice",
    PersonalPriceType.personalPrice,
    null,
    emptyList(),
    emptyList(),
    personalPriceSelections,
  ),
  t_2(
    "productType",
    v_2.b(ProductTypeConstants.key),
    null,
    emptyList(),
    emptyList(),
    productTypeSelections,
  ),
  t_2(
    "energyLabel",
    EnergyLabelConstants.key,
    null,
    emptyList(),
    emptyList(),
    specificationSelections,
  ),
  t_2(
    "hasUsbCChargerIncluded",
    BooleanScalarType.key,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  t_2(
    "primaryImage",
    v_2.b(ImageParameterKeys.imageType),
    null,
    emptyList(),
    emptyList(),
    primaryImageSelections,
  ),
)
