/*
 * Describes, as static data, the nested field tree of a product query response: rootSelections is
 * the top level, its "products" field nests productSelections, and that list's "image" field nests
 * imageSelections. Each entry is a FieldSelection with a response name and a type. No entry has an
 * alias or a condition, and only the image "url" field carries arguments. Kotlin runs an object's
 * property initializers in declaration order, so each inner list must be declared above the list
 * that refers to it. If they were reordered, the outer list would capture null instead of its
 * children.
 */
package app.product.fragments

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.EmptyList
import app.functional.Lists
import app.graphql.CrossSellProductConstants
import app.graphql.FloatScalarType
import app.graphql.ImageRequestParameters
import app.graphql.IntScalarTypes
import app.graphql.StringScalarTypes
import app.graphql.UriType

object ProductSelections {
    /**
     * The leaf of the tree: a single "url" field with no sub-selections. It passes three fixed
     * arguments under the names held in ImageRequestParameters, each wrapped as an optional input
     * value: the string "Dimension60x60", the string "Png" and the boolean true. To ask for a
     * different size or format, edit these literals. Every product that uses this list gets the
     * same arguments.
     */
    val imageSelections: List<Selection2> =
        Lists.single(
            FieldSelection(
                responseName = "url",
                type = UriType.key,
                alias = null,
                condition = EmptyList,
                arguments = Lists.of(
                    Argument(
                        name = ImageRequestParameters.dimension,
                        value = ArgumentValue.GraphQLOptionalInputValue("Dimension60x60"),
                    ),
                    Argument(
                        name = ImageRequestParameters.format,
                        value = ArgumentValue.GraphQLOptionalInputValue("Png"),
                    ),
                    Argument(
                        name = ImageRequestParameters.transparent,
                        value = ArgumentValue.GraphQLOptionalInputValue(true),
                    ),
                ),
                selections = EmptyList,
            ),
        )

    /**
     * The per-product fields. Both prices use the float scalar, id uses the int scalar, and name
     * uses the string scalar. None of these is wrapped in TypeHelper.nonNull, unlike three of the
     * root fields below. "image" is the only entry with children, and it reuses imageSelections.
     * That list has to be initialized before this one, so it stays declared above.
     */
    val productSelections: List<Selection2> =
        Lists.of(
            FieldSelection(
                responseName = "priceIncludingVat",
                type = FloatScalarType.typeDescriptor,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "listPrice",
                type = FloatScalarType.typeDescriptor,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "id",
                type = IntScalarTypes.type,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "image",
                type = ImageRequestParameters.cdnImageKey,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = imageSelections,
            ),
            FieldSelection(
                responseName = "name",
                type = StringScalarTypes.type,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
        )

    /**
     * The top level of the tree. Here id, type and description are wrapped in TypeHelper.nonNull,
     * while shortTitle and title are not. "products" takes its type from TypeHelper.list around
     * CrossSellProductConstants.key and gets its children from productSelections. That reference
     * is the reason this list is declared last.
     */
    val rootSelections: List<Selection2> =
        Lists.of(
            FieldSelection(
                responseName = "id",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "products",
                type = TypeHelper.list(CrossSellProductConstants.key),
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = productSelections,
            ),
            FieldSelection(
                responseName = "shortTitle",
                type = StringScalarTypes.type,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "title",
                type = StringScalarTypes.type,
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "type",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
            FieldSelection(
                responseName = "description",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null,
                condition = EmptyList,
                arguments = EmptyList,
                selections = EmptyList,
            ),
        )
}
