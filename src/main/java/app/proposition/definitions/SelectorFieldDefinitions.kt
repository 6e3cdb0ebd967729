/*
 * Builds a GraphQL selection set in code, from the innermost fields outward. Plain string fields
 * come first, then a header list that reuses them, then a top-level propositionsByRequest field
 * that reuses the header. Each val reads the one declared above it, so the declaration order
 * matters inside the object initializer.
 */
package app.proposition.definitions

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.PropositionCollectionTypes
import app.graphql.PropositionTypes
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import arguments.toArguments

object SelectorFieldDefinitions {
    val iconTextTypeProperties: List<Selection> =
        listOf(
            FieldSelection(
                responseKey = "icon",
                type = StringScalarTypes.type,
            ),
            FieldSelection(
                responseKey = "text",
                type = StringScalarTypes.type,
            ),
            FieldSelection(
                responseKey = "type",
                type = StringScalarTypes.type,
            ),
        )

    /**
     * The header type is a nullable list of non-null PropositionTypes, and each element selects
     * icon, text and type.
     */
    val headerProperties: List<Selection> =
        listOf(
            FieldSelection(
                responseKey = "header",
                type = TypeHelper.list(
                    TypeHelper.nonNull(
                        PropositionTypes.type,
                    ),
                ),
                selections = iconTextTypeProperties,
            ),
        )

    /**
     * Passes the request argument as an optional input bound to the request variable, keyed by
     * QueryParameterKeys.requestKey.
     */
    val propositionsByRequestProperties: List<Selection> =
        listOf(
            FieldSelection(
                responseKey = "propositionsByRequest",
                type = PropositionCollectionTypes.type,
                arguments = QueryParameterKeys.requestKey toArguments ArgumentValue.GraphQLOptionalInputValue(
                    value = VariableRef("request"),
                ),
                selections = headerProperties,
            ),
        )
}
