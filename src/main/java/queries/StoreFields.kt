/*
 * Declares the selection tree for storeById, which fetches a store by id and selects only the slug
 * inside its storeInformation. The lists nest bottom-up and must stay in declaration order,
 * because object properties initialize top to bottom.
 */
package queries

import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.QueryParameterKeys
import app.graphql.StoreDefinition
import app.graphql.StoreInformationKey
import app.graphql.StringScalarTypes
import arguments.ArgumentsFactory

object StoreFields {
    val slugSelection = listOf(
        FieldSelection(
            name = "slug",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
    )

    /**
     * storeInformation has no non-null wrapper and may be null, while the slug inside it is
     * non-null.
     */
    val storeInformationSelection = listOf(
        FieldSelection(
            name = "storeInformation",
            type = StoreInformationKey.key,
            condition = null,
            arguments = emptyList(),
            fields = slugSelection,
            directives = emptyList(),
        ),
    )

    /**
     * The argument key is idKey but the variable is named storeId, so request variables must
     * supply storeId, not id.
     */
    val storeByIdQuery: List<Selection2> = listOf(
        FieldSelection(
            name = "storeById",
            type = StoreDefinition.definition,
            condition = null,
            arguments = emptyList(),
            fields = storeInformationSelection,
            argumentList = ArgumentsFactory.of(QueryParameterKeys.idKey, GraphQLOptionalInputValue(VariableRef("storeId"))),
        ),
    )
}
