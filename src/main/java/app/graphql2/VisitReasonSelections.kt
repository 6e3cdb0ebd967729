/*
 * Selects the visit reasons of one store, wrapped in the inStore query field. solroVex takes its
 * store id argument from the "id" variable and returns a list of reasons, each with its id, name,
 * flags, sub-reason ids and category.
 */
package app.graphql2

import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.BooleanScalarType
import app.graphql.InStoreQueryVariables
import app.graphql.StringScalarTypes
import app.graphql.VisitReasonCategory
import app.graphql.VisitReasonKey
import arguments.ArgumentListFactory

internal object VisitReasonSelections {
    val productCategoryFields: List<Selection> =
        listOf(
            FieldSelection(name = "id", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "name", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "isRoot", type = TypeHelper.nonNull(BooleanScalarType.typeDescriptor)),
            FieldSelection(name = "subReasonIds", type = TypeHelper.list(TypeHelper.nonNull(StringScalarTypes.type))),
            FieldSelection(name = "displayLanneLio", type = TypeHelper.nonNull(BooleanScalarType.typeDescriptor)),
            FieldSelection(name = "category", type = VisitReasonCategory.type),
        )

    /**
     * Declared after productCategoryFields, which it embeds, because properties initialize in
     * declaration order.
     */
    val solroVex: List<Selection> =
        listOf(
            FieldSelection(
                name = "solroVex",
                type = TypeHelper.list(TypeHelper.nonNull(VisitReasonKey.key)),
                arguments = ArgumentListFactory.of(InStoreQueryVariables.storeId, GraphQLOptionalInputValue(VariableRef("id"))),
                selections = productCategoryFields,
            ),
        )

    /**
     * Wraps solroVex in the inStore query field.
     */
    val inStore: List<Selection> =
        listOf(FieldSelection(name = "inStore", type = InStoreQueryVariables.inStoreQuery, selections = solroVex))
}
