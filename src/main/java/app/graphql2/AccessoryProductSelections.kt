/*
 * Builds the selection tree for a product's accessory categories as nested lists of GraphQL
 * selections, assembled from the innermost level outward. The image fields sit inside each
 * category, the categories sit inside product, and product takes its id from the operation's "id"
 * variable. Each list is an object property, and object properties initialize top to bottom, so a
 * list must stay above any list that embeds it.
 */
package app.graphql2

import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.AccessoryCategoryType
import app.graphql.IntScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.CdnUrlDefaultSelections
import app.handlers.TextUtils2
import arguments.ArgumentListFactory

internal object AccessoryProductSelections {
    /**
     * __typename and id are read for any image type, while the CDN URL fields come through the
     * inline fragment only when the runtime type is Image.
     */
    val imageFragment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "id", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "Image", possibleTypes = listOf("Image"), fields = CdnUrlDefaultSelections.cdnUrlDefaultSelections),
        )

    val accessoryFields: List<Selection> =
        listOf(
            FieldSelection(name = "name", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "productCount", type = TypeHelper.nonNull(IntScalarTypes.type)),
            FieldSelection(name = "filterSetPath", type = TypeHelper.nonNull(UriType.key)),
            FieldSelection(name = "image", type = TypeHelper.nonNull(ImageParameterKeys.imageKey), selections = imageFragment),
        )

    /**
     * A single non-null list field, in which each category carries the four accessoryFields.
     */
    val accessoryCategories: List<Selection> =
        listOf(
            FieldSelection(name = "accessoryCategories", type = TextUtils2.nonNullList(AccessoryCategoryType.type), selections = accessoryFields),
        )

    val product: List<Selection> =
        listOf(
            FieldSelection(
                name = "product",
                type = ProductQueryKeys.productKey,
                arguments = ArgumentListFactory.of(QueryParameterKeys.idKey, GraphQLOptionalInputValue(VariableRef("id"))),
                selections = accessoryCategories,
            )
        )
}
