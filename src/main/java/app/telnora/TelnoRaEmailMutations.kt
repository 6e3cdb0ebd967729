package app.telnora

import app.analytics.core.Argument
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.BooleanScalarType
import app.graphql.TelnoRaMailResponseKey
import app.graphql.MutationTypes

/**
 * Field selections for the sendTelnoRaEmail mutation, built by hand as selection trees.
 */
object TelnoRaEmailMutations {
    /**
     * The response selects only a non-null Boolean isSuccess, so callers learn success or failure
     * and nothing more.
     */
    @JvmField
    val isSuccessFields: List<Selection2> = listOf(
        FieldSelection(
            "isSuccess",
            TypeHelper.notNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The three arguments read the variables telnoRaInput, language and subsidiary, so the
     * operation must declare and supply variables under exactly those names.
     */
    @JvmField
    val sendTelnoRaEmailFields: List<Selection2> = listOf(
        FieldSelection(
            "sendTelnoRaEmail",
            TelnoRaMailResponseKey.key,
            null,
            emptyList(),
            listOf(
                Argument(
                    MutationTypes.telnoRaInputArgument,
                    GraphQLOptionalInputValue.Present(VariableRef("telnoRaInput"))
                ),
                Argument(
                    MutationTypes.languageArgument,
                    GraphQLOptionalInputValue.Present(VariableRef("language"))
                ),
                Argument(
                    MutationTypes.subsidiaryArgument,
                    GraphQLOptionalInputValue.Present(VariableRef("subsidiary"))
                ),
            ),
            isSuccessFields
        )
    )

}
