/*
 * Declares, as nested lists of FieldSelection values, the selection tree for a category navigation
 * GraphQL request. Each node level with a "children" field passes the list declared just above it
 * as that field's sub-selection, so the tree nests three node levels: category, section and page.
 * Each list is built from lists declared earlier, so the declaration order has to keep every child
 * list above the list that uses it. @JvmField exposes each list to Java as a plain static field
 * instead of through a getter.
 */
package app.graphql2

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.CategoryNavigationNodeKey
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import jp.ArgumentMaps

// Field selections for the category navigation query, from the leaf pages up to the root field.
object NavigationSchema {
    /**
     * Deepest level: it selects only non-null scalar fields and has no "children" field, so the
     * nesting stops here. The list is the sub-selection of the "children" field in sectionFields.
     */
    @JvmField
    val pageFields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IdScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "title",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "relativeUrl",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
    )

    /**
     * Middle level: the "children" field is typed as a list of non-null
     * CategoryNavigationNodeKey.key nodes, and it selects pageFields on each of those nodes.
     */
    @JvmField
    val sectionFields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IdScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "title",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "children",
            type =
                TypeHelper.list(
                    TypeHelper.nonNull(
                        CategoryNavigationNodeKey.key,
                    ),
                ),
            arguments = emptyList(),
            children = pageFields,
            directives = emptyList(),
        ),
    )

    /**
     * Only the id is selected under the "image" field in categoryFields, which is typed with
     * ImageRequestParameters.cdnImageKey.
     */
    @JvmField
    val imageFields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IdScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
    )

    /**
     * Top node level, selected on each node that the root field returns. Compared with
     * sectionFields, it adds "image" and "relativeUrl", and its "children" field selects
     * sectionFields.
     */
    @JvmField
    val categoryFields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IdScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "title",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "image",
            type = ImageRequestParameters.cdnImageKey,
            arguments = emptyList(),
            children = imageFields,
            directives = emptyList(),
        ),
        FieldSelection(
            name = "relativeUrl",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            arguments = emptyList(),
            children = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "children",
            type =
                TypeHelper.list(
                    TypeHelper.nonNull(
                        CategoryNavigationNodeKey.key,
                    ),
                ),
            arguments = emptyList(),
            children = sectionFields,
            directives = emptyList(),
        ),
    )

    /**
     * The only root selection. It sends the literal "MobileApp" under
     * QueryParameterKeys.useCaseKey, wrapped as an optional input value, and shapes each returned
     * node with categoryFields.
     */
    @JvmField
    val navigationFields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "categoryNavigation",
            type =
                TypeHelper.list(
                    TypeHelper.nonNull(
                        CategoryNavigationNodeKey.key,
                    ),
                ),
            arguments =
                ArgumentMaps.of(
                    QueryParameterKeys.useCaseKey,
                    ArgumentValue.GraphQLOptionalInputValue(
                        "MobileApp",
                    ),
                ),
            children = categoryFields,
            directives = emptyList(),
        ),
    )
}
