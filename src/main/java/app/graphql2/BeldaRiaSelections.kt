/*
 * Describes a beldaRia lookup as a GraphQL selection tree. The root field binds its path and
 * supportedPresentationFormats arguments to operation variables of those names. It asks for the
 * segment hierarchy around the matched node: the node itself, its parents and its children. Every
 * level selects __typename and reads the shared category fields only through an inline fragment on
 * Segment.
 */
package app.graphql2

import app.analytics.core.Argument
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.fragments.ProductCategoryFields
import app.graphql.QueryParameterKeys
import app.graphql.BeldaRiaTypes
import app.graphql.SegmentType
import app.graphql.StringScalarTypes
import app.handlers.TextUtils2

internal object BeldaRiaSelections {
    val segmentFragment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "Segment", possibleTypes = listOf("Segment"), fields = ProductCategoryFields.categorySelections),
        )

    val parentSegment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "Segment", possibleTypes = listOf("Segment"), fields = ProductCategoryFields.categorySelections),
        )

    /**
     * segmentFragment, parentSegment and childSegment hold the same selections as separate lists,
     * so changing what one level returns means editing that level's list alone.
     */
    val childSegment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "Segment", possibleTypes = listOf("Segment"), fields = ProductCategoryFields.categorySelections),
        )

    val segmentHierarchy: List<Selection> =
        listOf(
            FieldSelection(alias = "thisNode", name = "self", type = TypeHelper.nonNull(SegmentType.typeDescriptor), selections = segmentFragment),
            FieldSelection(name = "parents", type = TextUtils2.nonNullList(SegmentType.typeDescriptor), selections = parentSegment),
            FieldSelection(name = "children", type = TextUtils2.nonNullList(SegmentType.typeDescriptor), selections = childSegment),
        )

    val beldaRia: List<Selection> =
        listOf(
            FieldSelection(
                name = "beldaRia",
                type = BeldaRiaTypes.type,
                arguments =
                    listOf(
                        Argument(QueryParameterKeys.pathKey, GraphQLOptionalInputValue(VariableRef("path"))),
                        Argument(QueryParameterKeys.supportedPresentationFormatsKey, GraphQLOptionalInputValue(VariableRef("supportedPresentationFormats"))),
                    ),
                selections = segmentHierarchy,
            )
        )
}
