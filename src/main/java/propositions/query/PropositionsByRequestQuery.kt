/*
 * Defines an Apollo GraphQL query that asks for the propositions tied to an optional request
 * input, with Data, Proposition and Header as its result types. The operation id, document and
 * name come from companion constants. serializeVariables writes the variables,
 * PropositionsByRequestAdapter parses the response, and rootField builds its selections from
 * SelectorFieldDefinitions.
 */
package propositions.query

import adapters.ProductSearchInputAdapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import app.graphql.PropositionRequestInput
import app.graphql.QueryParameterKeys
import app.proposition.definitions.SelectorFieldDefinitions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import proposition.graphql.PropositionsByRequestAdapter

/**
 * The propositions (USPs) that the server shows for a request: per proposition its header entries
 * (icon, text and type).
 */
data class PropositionsByRequestQuery(
    val request: Optional<PropositionRequestInput?> = Optional.Absent,
) : Query<PropositionsByRequestQuery.Data> {
    override fun id(): String = operationId

    override fun document(): String = operationDocument

    override fun name(): String = operationName

    override fun adapter(): Adapter<Data> = PropositionsByRequestAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An absent request is left out of the variables; a given one is written through its input adapter.
        if (request is Optional.Present) {
            writer.name("request")
            // Wrapping the adapter with nullable and present lets it unwrap the Optional itself,
            // so a present null is written as JSON null.
            ProductSearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, request)
        }
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryParameterKeys.rootType
    ).selections(selections = SelectorFieldDefinitions.propositionsByRequestProperties).build()

    /**
     * propositionsByRequest is null when the response holds no propositions for the request.
     */
    data class Data(
        val propositionsByRequest: Proposition?,
    ) : Query.Data

    /**
     * headers may be null, and so may each Header's icon, text and type.
     */
    data class Proposition(
        val headers: List<Header>?,
    )

    data class Header(
        val icon: String?,
        val text: String?,
        val type: String?,
    )

    companion object {
        /**
         * Returned by id() as the operation's identifier, next to the document below.
         */
        const val operationId: String = "2536364358ed94a655daef5f884c36bd42f1cffa10e4a064b5c8909a791254b8"

        const val operationDocument: String =
            "query PropositionsByRequest(\$request: PropositionRequestInput) { propositionsByRequest(request: \$request) { header { icon text type } } }"

        const val operationName: String = "PropositionsByRequest"
    }
}
